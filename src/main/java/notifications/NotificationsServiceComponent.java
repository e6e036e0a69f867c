/*
 * Declares the injection point that fills the push messaging service's injected members.
 */
package notifications;

import lt.telnolor.pildyk_main.utils.notifications.NotificationsMessagingService;

/**
 * Injects the push messaging service.
 */
public interface NotificationsServiceComponent {

    void inject(NotificationsMessagingService service);
}
