/*
 * Dependency graph for screens shown inside the home screen. HomeController builds it in
 * createComponent by extending the activity component with a HomeModule, then injects itself
 * through setUpDagger. It has two kinds of members. The inject methods fill @Inject fields of the
 * named controllers. The plus methods return nested components that child screens extend for their
 * own dependencies. Each nested component can therefore use whatever this graph provides,
 * including the HomeController instance from HomeModule.
 */
package lt.telnolor.pildyk_main.controller.home;

import lt.telnolor.pildyk_main.controller.top_up.bank.BankListComponent;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListModule;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoComponent;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicComponent;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeComponent;
import lt.telnolor.pildyk_main.controller.overview.OverviewComponent;
import lt.telnolor.pildyk_main.controller.overview.OverviewModule;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationComponent;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewModule;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanComponent;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanComponent;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewInitComponent;
import lt.telnolor.pildyk_main.controller.statement.StatementComponent;
import lt.telnolor.pildyk_main.controller.more.HomeMoreComponent;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsComponent;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpCreditCardComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherComponent;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuComponent;

import torderia.TordeRiaComponent;

public interface HomeControllerComponent {

  /**
   * Called from HomeController.setUpDagger. It sets homePresenter and shortcutManager, plus the
   * base-controller fields.
   */
  void inject(HomeController homeController);

  /**
   * These two controllers are injected straight from this graph rather than through a nested
   * component of their own.
   */
  void inject(ConfirmationController confirmationController);

  void inject(PaymentConfirmationController paymentConfirmationController);

  /**
   * The argument-free plus methods need nothing beyond what this graph and its parents supply.
   */
  TopUpVoucherComponent plusTopUpVoucherComponent();

  MyRequestsComponent plusMyRequestsComponent();

  MyRequestsFormComponent plusMyRequestsFormComponent();

  MyRequestsTopicComponent plusMyRequestsTopicComponent();

  MyRequestsChatComponent plusMyRequestsChatComponent();

  LanguageChangeComponent plusLanguageComponent();

  ThemeComponent plusThemeComponent();

  TopUpMenuComponent plusTopUpMenuComponent();

  CustomPlanComponent plusCustomPlanComponent();

  PlanOrderComponent plusPlanOrderComponent();

  StatisticsComponent plusStatisticsComponent();

  HomeMoreComponent plusHomeMoreComponent();

  StatementComponent plusStatementComponent();

  /**
   * This factory takes a module instance from the caller. A caller must build the
   * SpecialOfferPreviewModule first and pass it in.
   */
  SpecialOfferPreviewComponent plusSpecialOfferPreviewComponent(SpecialOfferPreviewModule specialOfferPreviewModule);

  ReviewInitComponent plusReviewInitComponent();

  ReviewFeedbackComponent plusReviewFeedbackComponent();

  NumberRegistrationInfoComponent plusNumberRegistrationInfoComponent();

  TopUpAccountComponent plusTopUpAccountComponent();

  /**
   * As with the special-offer preview, the caller supplies the module instance.
   */
  AdditionalServicePreviewComponent plusAdditionalServicePreviewComponent(AdditionalServicePreviewModule additionalServicePreviewModule);

  /**
   * The overview component is likewise built from a module the caller creates.
   */
  OverviewComponent plusOverviewComponent(OverviewModule overviewModule);

  TopUpCreditCardComponent plusTopUpCreditCardComponent();

  /**
   * This nested component comes from the torderia package rather than from this app's controller
   * packages.
   */
  TordeRiaComponent plusTordeRiaComponent();

  OtherPlanComponent plusOtherPlanComponent();

  PlanComponent plusPlanComponent();

  ReservationComponent plusReservationComponent();

  /**
   * The bank list component also needs a caller-supplied module.
   */
  BankListComponent plusBankListComponent(BankListModule bankListModule);
}
