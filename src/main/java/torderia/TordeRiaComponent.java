/*
 * Dagger component interface that lists the internet security controllers it can inject. Each
 * inject overload fills the members of the controller passed to it. Java picks the overload by the
 * argument's static type, so a controller without an overload here cannot be injected through this
 * component.
 */
package torderia;

import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController;
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsController;
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsController;
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsController;
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsController;
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsController;

/**
 * Injects the internet security screens opened from the home screen.
 */
public interface TordeRiaComponent {

    void inject(TordeRiaSettingsController controller);

    void inject(TordeRiaStatisticsController controller);

    void inject(TordeRiaEntertainmentExceptionsController controller);

    void inject(TordeRiaDomainsController controller);

    void inject(TordeRiaController controller);

    void inject(TordeRiaNotificationsController controller);
}
