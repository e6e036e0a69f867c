/*
 * Declares what the activity-scoped injector offers: one members-injection method for
 * MainActivity, and factory methods that return child components for the screens it hosts. The
 * no-argument factories need nothing from the caller. Those that take a module need the caller to
 * construct that module and pass it in.
 */
package di;

import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.controller.cancellation.PlansCancellationComponent;
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsComponent;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationComponent;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.home.HomeModule;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.AddCardWebviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.AddCardWebviewModule;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationComponent;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinComponent;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;

/**
 * Activity-level subcomponent of AppComponent. MainActivity injects itself through it, and the
 * controllers it hosts create their own components from it.
 */
public interface ActivityComponent {

    MainActivity inject(MainActivity activity);

    PlansCancellationComponent plusPlansCancellationComponent();

    /**
     * Returns the component for the new-password step; the old-password step has its own method
     * further down.
     */
    ChangeNewPasswordComponent plusChangePasswordComponent();

    TabsComponent tabsComponent();

    WheelGameWinComponent plusGameComponent();

    /**
     * The two overloads named plus are told apart only by their module parameter: HomeModule here
     * and AddCardWebviewModule below.
     */
    HomeControllerComponent plus(HomeModule homeModule);

    ExpiredCardComponent plusExpiredCardComponent();

    ChangeOldPasswordComponent changeOldPasswordComponent();

    RecurringRefillsCancellationComponent recurringRefillsCancellationComponent();

    PlanOrderComponent plusPlanOrderComponent();

    ReservationComponent plusReservationComponent();

    /**
     * Built from a MarketingMessageModule and returns MarketingMessageComponent, although the
     * method name refers to special offers.
     */
    MarketingMessageComponent plusSpecialOfferComponent(MarketingMessageModule module);

    SpecialOfferPreviewComponent plusSpecialOfferPreviewComponent(SpecialOfferPreviewModule module);

    AddCardWebviewComponent plus(AddCardWebviewModule module);
}
