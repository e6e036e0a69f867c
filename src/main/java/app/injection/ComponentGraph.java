/*
 * Builds the app's dependency graph using Dagger's DoubleCheck and Preconditions helpers.
 * ComponentGraph.builder() collects the modules, build() fills in defaults and passes all five to
 * AppComponentImpl, and its constructor turns them into a fixed set of raw providers in
 * initialize(). Providers wrapped in DoubleCheck act as singletons for the whole graph, while each
 * private create, inject and repository method builds new objects on every call. Each nested
 * subcomponent class serves one screen or flow and keeps a reference to the root, plus
 * ActivityCImpl and the home-level FragmentCImpl where needed; it reaches shared state only
 * through the root's static accessors. Because the constructor runs initialize() before returning,
 * every provider field is set before any inject method or subcomponent factory can run.
 */
package app.injection;

import com.google.gson.Gson;
import android.content.Context;
import app.credentials.HelpRepository;
import app.credentials.MarketingRepository;
import app.identification.repository.TariffsRepository;
import app.migration.AccountMigrator;
import app.migration.LegacyAccount;
import app.util.BuglifeInitializer;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateRepository;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewControllerV2;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewControllerV2_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewControllerV2;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewControllerV2_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.changepassword.ChangePassFormValidator_Factory;
import lt.telnolor.pildyk_main.controller.more.changepassword.ChangePasswordComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.ChangePasswordController;
import lt.telnolor.pildyk_main.controller.more.changepassword.ChangePasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.changepassword.ChangePasswordPresenter;
import lt.telnolor.pildyk_main.controller.more.changepassword.ChangePasswordPresenter_Factory;
import lt.telnolor.pildyk_main.controller.more.settings.ThemeModeDialog;
import lt.telnolor.pildyk_main.controller.more.settings.ThemeModeDialog_MembersInjector;
import lt.telnolor.pildyk_main.controller.success_api.SuccessApiComponent;
import lt.telnolor.pildyk_main.controller.success_api.SuccessControllerApi;
import lt.telnolor.pildyk_main.controller.success_api.SuccessControllerApiPresenter;
import lt.telnolor.pildyk_main.controller.success_api.SuccessControllerApiPresenter_Factory;
import lt.telnolor.pildyk_main.controller.success_api.SuccessControllerApi_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.SuccessComponent;
import lt.telnolor.pildyk_main.controller.top_up.SuccessController;
import lt.telnolor.pildyk_main.controller.top_up.SuccessController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListComponent;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListController;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListModule;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListModule_ProvideBankListProviderFactory;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListPresenter;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankListPresenter_Factory;
import javax.inject.Provider;
import di.ActivityComponent;
import analytics.events.EventDispatcher;
import application.AppMembersInjector;
import password.PasswordExpirationReminderUseCase;
import app.banner.BannerPresenter;
import banner.BannersMembersInjector;
import app.banner.CardExpiryBannerProvider;
import app.banner.FupBannerProvider;
import cache.CacheDao;
import cache.CacheManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.activity.maintenance.MaintenanceActivity;
import lt.telnolor.pildyk_main.banners.BannersView;
import lt.telnolor.pildyk_main.banners.result.BannerResultPresenter;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultControllerMembersInjector;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.RecurringPricePlanRepository;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberComponent;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordComponent;
import lt.telnolor.pildyk_main.controller.login.update_password.UpdatePasswordComponent;
import lt.telnolor.pildyk_main.controller.login.update_password.UpdatePasswordController;
import lt.telnolor.pildyk_main.controller.login.update_password.UpdatePasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.login.update_password.UpdatePasswordPresenter;
import lt.telnolor.pildyk_main.controller.login.update_password.UpdatePasswordPresenter_Factory;
import lt.telnolor.pildyk_main.controller.login.update_password.UpdatePasswordPresenter_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationComponent;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialComponent;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialModule;
import lt.telnolor.pildyk_main.controller.language.LanguageChangePresenter;
import lt.telnolor.pildyk_main.controller.login.AuthRepository_Factory;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsComponent;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsComponent;
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent;
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager_Factory;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsComponent;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter_Factory;
import lt.telnolor.pildyk_main.controller.overview.InternetDataMeasureUnitResolver_Factory;
import lt.telnolor.pildyk_main.controller.overview.TranslationsRepository;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketsInnerDialog;
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketsInnerDialog_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderPresenter;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderView;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderView_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsPresenter;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository_Factory;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateRepository_Factory;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameComponent;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberComponent;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordComponent;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialComponent;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import lt.telnolor.pildyk_main.controller.review.ReviewInitComponent;
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.SelectedStatementViewFactory;
import lt.telnolor.pildyk_main.controller.statistics.StatementView;
import lt.telnolor.pildyk_main.controller.statistics.StatementView_MembersInjector;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsComponent;
import lt.telnolor.pildyk_main.controller.more.HomeMenuMoreController;
import lt.telnolor.pildyk_main.controller.more.HomeMenuMoreController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.HomeMoreComponent;
import lt.telnolor.pildyk_main.controller.more.HomeMorePresenter;
import lt.telnolor.pildyk_main.controller.more.HomeMorePresenter_Factory;
import lt.telnolor.pildyk_main.controller.more.HomeMorePresenter_MembersInjector;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsController;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsPresenter_Factory;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository_Factory;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;
import lt.lanvifen.storage.database.Tele2Database;
import maintenance.MaintenanceMembersInjector;
import maintenance.MaintenancePresenter;
import app.di.ExceptionMapper;
import app.di.NetworkModule;
import app.di.NetworkModule_ProvideApiRetrofitFactory;
import app.di.NetworkModule_ProvideApiRetrofitWithoutAuthFactory;
import app.di.NetworkModule_ProvideAuthBrandTierRetrofitFactory;
import app.di.NetworkModule_ProvideAuthClientFactory;
import app.di.NetworkModule_ProvideBaseAuthBrandTierApiFactory;
import app.di.NetworkModule_ProvideBaseClientFactory;
import app.di.NetworkModule_ProvideBrandTierApiFactory;
import app.di.NetworkModule_ProvideBrandTierRetrofitFactory;
import app.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import app.di.NetworkModule_ProvideGsonFactory;
import app.di.NetworkModule_ProvideHttpClientFactory;
import app.di.NetworkModule_ProvideLoggingInterceptorFactory;
import app.di.NetworkModule_ProvideNotificationApiFactory;
import app.di.NetworkModule_ProvidePildykApiWithoutAuthFactory;
import app.di.NetworkModule_ProvideReviewApiFactory;
import app.di.NetworkModule_ProvideSessionInterceptorFactory;
import app.di.NetworkModule_ProvideTokenManagerFactory;
import notifications.NotificationsServiceComponent;
import persistence.DatabaseModule;
import persistence.DatabaseModule_ProvideCacheDaoFactory;
import persistence.DatabaseModule_ProvideCacheManagerFactory;
import persistence.DatabaseModule_ProvideDatabaseFactory;
import persistence.PreferencesModule;
import persistence.PreferencesModule_ProvideAppPreferencesFactory;
import app.util.AppPreferences;
import app.credentials.AccountRepository;
import repository.MaintenanceRepository;
import app.credentials.VasRepository;
import schedulers.SchedulersModule;
import schedulers.SchedulersModule_ProvideIoSchedulerFactory;
import schedulers.SchedulersModule_ProvideMainSchedulerFactory;
import storage.AppStorage;
import app.translations.ApiTranslations;
import app.banner.BannersComponent;
import app.banner.ChangeListener;
import app.auth.ConfigProvider;
import notification.NotificationRepository;
import settings.SettingsProvider;
import app.ui.feedback.ErrorPresenter;
import app.util.PhoneFormatter;
import app.util.SettingsStore;
import app.util.SpecialOffersLoader;
import app.widget.WidgetComponent;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivityInjector;
import lt.telnolor.pildyk_main.controller.cancellation.PlansCancellationComponent;
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsComponent;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationComponent;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.home.HomeModule;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeComponent;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodComponent;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodModule;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberComponent;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberModule;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsComponent;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebComponent;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeComponent;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.login.LoginComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordController;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager;
import lt.telnolor.pildyk_main.controller.more.main.MoreComponent;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.SpecialOfferBackgroundResolver;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.AddCardWebViewPresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.AddCardWebview;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.AddCardWebviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.AddCardWebviewModule;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.AddCardWebview_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationComponent;
import lt.telnolor.pildyk_main.controller.overview.wheel.GameBannerController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGamePresenter_Factory;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameRepository;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinComponent;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsController;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsMoreInfoController;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsMoreInfoController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsMoreInfoPresenter_Factory;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsPresenter_Factory;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackController;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackPresenter;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackPresenter_Factory;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackPresenter_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewInitPresenter;
import lt.telnolor.pildyk_main.controller.review.ReviewInitPresenter_Factory;
import lt.telnolor.pildyk_main.controller.review.ReviewInitPresenter_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController;
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewRepository;
import lt.telnolor.pildyk_main.controller.statistics.ChartView;
import lt.telnolor.pildyk_main.controller.statistics.ChartView_MembersInjector;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsFormatter_Factory;
import lt.telnolor.pildyk_main.networking.NotificationApi;
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;
import lt.telnolor.pildyk_main.utils.notifications.NotificationsMessagingService;
import lt.telnolor.pildyk_main.utils.notifications.NotificationsMessagingServiceInjector;
import lt.telnolor.pildyk_main.widget.PildykWidget;
import lt.telnolor.pildyk_main.widget.PildykWidgetBright;
import lt.telnolor.pildyk_main.widget.PildykWidgetInjector;
import lt.telnolor.pildyk_main.widget.PildykWidgetInjector2;
import lt.telnolor.pildyk_main.widget.WidgetPresenterProvider;
import torderia.TordeRiaRepository;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationController;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationPresenter;
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsController;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationController;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationViewModelFactory;
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationViewModelFactory;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.home.HomeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.home.HomePresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageBannerController;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageBannerController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule_ProvideSpecialOfferProviderFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesPresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewPresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory;
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationController;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationPresenter;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationPresenter_Factory;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationController;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationPresenter;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationPresenter_Factory;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationRepository;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameLoseController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameLoseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameLosePresenter;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinPresenter;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardController;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardPresenter;
import lt.telnolor.pildyk_main.controller.plan.PlanOrderUseCase;
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewViewModelFactory;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationViewModelFactory;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import torderia.TordeRiaComponent;
import torderia.TordeRiaLoader;
import lt.telnolor.pildyk_main.controller.identification.info.FetchCustomerDataUseCase;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoComponent;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoController;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoViewModelFactory;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory;
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsController;
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsController;
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsController;
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsController;
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsController;
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicComponent;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeComponent;
import lt.telnolor.pildyk_main.controller.overview.OverviewComponent;
import lt.telnolor.pildyk_main.controller.overview.OverviewModule;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewModule;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanComponent;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanComponent;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanComponent;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanController;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanPresenter;
import lt.telnolor.pildyk_main.controller.statement.StatementComponent;
import lt.telnolor.pildyk_main.controller.statement.StatementController;
import lt.telnolor.pildyk_main.controller.statement.StatementController_MembersInjector;
import lt.telnolor.pildyk_main.controller.statement.StatementPresenter;
import lt.telnolor.pildyk_main.controller.statement.StatementsRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpCreditCardComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherComponent;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuComponent;
import app.identification.repository.IdentificationRepository;
import repository.StatisticsRepository;
import app.util.NavigationRouter;
import app.di.NetworkHandler;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeController;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.plan.HonestUsagePolicyScreen;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanController;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuController;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuPresenter_Factory;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpCreditCardPresenter;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebController;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherController;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherPresenter;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherRepository;
import app.credentials.DisabledFeaturesRepository;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberController;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberController_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberPresenter;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberRepository;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordController;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordPresenter_Factory;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordRepository;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordController;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordPresenter;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordRepository;
import lt.telnolor.pildyk_main.controller.home.HomeModule_ProvideHomeControllerFactory;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesPresenter;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqHtmlPreviewFormatter;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewPresenter;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesPresenter;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeViewModelFactory;
import lt.telnolor.pildyk_main.controller.overview.OverviewController;
import lt.telnolor.pildyk_main.controller.overview.OverviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.OverviewPresenter;
import lt.telnolor.pildyk_main.controller.overview.balances.BalancesLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.OffersLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.plans.ActivePlansLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewController;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewPresenter;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankTopUpRepository;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountController;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModelFactory;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.BankTopUpObjectMapper;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuPresenter_Factory;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository;
import schedulers.SchedulersProvider2;
import app.util.LoginStatus;
import app.util.LoginValidator;
import verification.VerificationCodeRetriever;
import credentials.ConsentsRepository;
import app.credentials.LiveChatRepository;
import app.credentials.ExternalAuthRepository;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationViewModelFactory;
import lt.telnolor.pildyk_main.controller.login.AuthRepository;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsController;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsPresenter;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsController;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsPresenter;
import lt.telnolor.pildyk_main.controller.more.help.HelpController;
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController;
import lt.telnolor.pildyk_main.controller.more.help.HelpRootControllerPresenter;
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.main.MoreController;
import lt.telnolor.pildyk_main.controller.more.main.MoreController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.main.MorePresenter;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsController;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsPresenter;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsController;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsPresenter;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberController;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberPresenter;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberRepository;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationConfirmRepository;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordPresenter;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialController;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialPresenter;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordController;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordPresenter;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordRepository;
import auth.login.FacebookAttachUseCase;
import auth.login.FacebookDetachUseCase;
import auth.login.GoogleAttachOutcome;
import auth.login.GoogleAttachUseCase;
import auth.login.GoogleDetachUseCase;
import auth.login.SmsCodeMapper;
import auth.login.SocialStatusUseCase;
import app.activity.SplashActivity_MembersInjector;
import auth.login.PasswordLoginUseCase;
import auth.login.SmsLoginUseCase;
import lt.telnolor.pildyk_main.activity.SplashActivity;
import lt.telnolor.pildyk_main.activity.MainActivityPresenter;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeController;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule_ProvideIdentificationCodeSessionFactory;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodController;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationController;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsController;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule_ProvidePaymentProviderFactory;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingController;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialController;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.web.AddCookiesUseCase;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebController;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule_ProvideUrlFactory;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebViewModelFactory;
import lt.telnolor.pildyk_main.controller.login.LoginController;
import lt.telnolor.pildyk_main.controller.login.LoginController_MembersInjector;
import lt.telnolor.pildyk_main.controller.login.LoginPresenter;

/**
 * Holds only the builder entry point and the private implementation classes. It is abstract and
 * has no instance state, so outside code reaches the graph only through builder() and the
 * AppComponent that build() returns.
 */
public abstract class ComponentGraph {

    /**
     * Each call returns a new, empty Builder. Module settings made on one builder never affect
     * another, so two graphs can be configured independently.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules for one graph. Only the app module and the network module have setters
     * here, so the preferences, schedulers and database modules are always created by build() with
     * their no-argument constructors.
     */
    public static final class Builder {

        /**
         * Required binding source for the whole graph; build() stops while this is still null. It
         * holds the AppComponent2 instance that app-level factories such as NavigatorFactory,
         * DeviceInfoFactory and ControllerDependencies are given.
         */
        private AppComponent2 appModule;

        /**
         * This and the three module fields below stay null unless a setter ran. preferencesModule,
         * schedulersModule and databaseModule have no setter in this builder, so build() always
         * replaces their null with a new default module.
         */
        private PreferencesModule preferencesModule;

        private NetworkModule networkModule;

        private SchedulersModule schedulersModule;

        private DatabaseModule databaseModule;

        /**
         * Rejects null at once through Preconditions.checkNotNull, so a missing app module fails
         * here with a NullPointerException instead of later in build(). Calling it twice keeps the
         * last value, and the method returns this for chaining.
         */
        public Builder appComponent2(AppComponent2 appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws if appComponent2 was never called. The app module has no default.
         */
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming AppComponent2. No other
            // module is checked, because each of the remaining four can be defaulted below.
            Preconditions.checkBuilderRequirement(appModule, AppComponent2.class);
            // Modules that were not set explicitly fall back to their defaults.
            if (preferencesModule == null) {
                this.preferencesModule = new PreferencesModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (schedulersModule == null) {
                this.schedulersModule = new SchedulersModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // Passes all five modules to the root, whose constructor builds every provider before
            // returning, so the component is ready to inject at once. A second build() on the same
            // builder reuses the same module objects, since the defaults are stored in the fields,
            // but creates a new root with its own memoized singletons.
            return new AppComponentImpl(
                    appModule,
                    preferencesModule,
                    networkModule,
                    schedulersModule,
                    databaseModule);
        }

        /**
         * The only module besides AppComponent2 that a caller can supply. Like the app-module
         * setter it rejects null immediately; a call made after build() changes only later builds,
         * not the graph already returned.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Private, so builders are created only through ComponentGraph.builder().
         */
        private Builder() {

        }
    }

    /**
     * Root of the graph. It keeps the five modules, one raw provider field per shared binding, and
     * small private factory methods that create unscoped objects on demand. Subcomponents hold a
     * reference to this one instance and use the static accessors further down to reach its
     * providers and factory methods.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Kept because cacheDao() and cacheManager() call the database module's static provide
         * methods directly instead of going through the provider fields, so the module must stay
         * reachable after initialize().
         */
        private final DatabaseModule databaseModule;

        /**
         * Read by the private builders that need the translations context through
         * ControllerDependencies.proxyProvideAppContext, and handed to subcomponents through the
         * static appModule accessor.
         */
        private final AppComponent2 appModule;

        /**
         * Kept so presenters can be given the module's main-thread scheduler directly through
         * SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler, instead of through
         * the memoized SchedulersProvider2.
         */
        private final SchedulersModule schedulersModule;

        /**
         * Self reference passed into each subcomponent constructor from the factory methods below;
         * it always equals this.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Memoized in initialize(); the application injection and UpdatePasswordComponentImpl cast
         * its value to LegacyAccount. It is declared first but assigned after appStorageProvider,
         * because the migrator lambda handed to its factory reads that provider.
         */
        private Provider appInitializerProvider;

        /**
         * Feeds the preferences, HTTP client, database, update service, error presenter, live chat
         * and bitmap decoder factories. It comes from the same NavigatorFactory.create call as
         * navigatorProvider but is not wrapped in DoubleCheck.
         */
        private Provider contextProvider;

        /**
         * Memoized, so every screen, service and repository in this graph that asks for
         * AppPreferences gets the same instance.
         */
        private Provider appPreferencesProvider;

        /**
         * Neither scheduler provider is memoized, so each get() asks the schedulers module again.
         * Only SchedulersFactory (for the memoized SchedulersProvider2) and, for the io scheduler,
         * the brand-tier retrofit read them; other code calls the module's main-scheduler method
         * directly.
         */
        private Provider ioSchedulerProvider;

        private Provider mainSchedulerProvider;

        /**
         * Memoized SchedulersProvider2 shared across the graph. Presenters that take the whole
         * provider use this; others instead get only its mainThread() scheduler or the module's
         * own main scheduler.
         */
        private Provider schedulersProviderProvider;

        /**
         * Memoized logging interceptor; httpClientProvider is its only consumer.
         */
        private Provider loggingInterceptorProvider;

        /**
         * Memoized base HTTP client. The auth brand-tier retrofit, the auth client, the base
         * client and the no-auth retrofit all receive this same provider, so every network chain
         * starts from one client instance.
         */
        private Provider httpClientProvider;

        /**
         * One Gson instance serves both the converter factory and every CacheManager, whether
         * built by cacheManager() or by cacheManagerProvider.
         */
        private Provider gsonProvider;

        private Provider gsonConverterFactoryProvider;

        /**
         * Retrofit for the base-auth API. It is built on the plain HTTP client rather than on the
         * auth client that carries the session interceptor.
         */
        private Provider authBrandTierRetrofitProvider;

        /**
         * Memoized base-auth API used by AuthRepository, the maintenance repository and the two
         * temporary-password repositories.
         */
        private Provider baseAuthBrandTierApiProvider;

        /**
         * Memoized AppStorage; each controller that goes through BaseController_MembersInjector
         * receives this one instance.
         */
        private Provider appStorageProvider;

        /**
         * Memoized AuthRepository shared by the token manager, the settings provider built by
         * provideAuthUseCase, the login use cases and the successful-registration view model.
         */
        private Provider authRepositoryProvider;

        /**
         * Handed to subcomponents as configProviderProvider, where callers cast its value to
         * ConfigProvider.
         */
        private Provider tokenManagerProvider;

        /**
         * Memoized session interceptor built from the token manager; only the auth client consumes
         * it.
         */
        private Provider sessionInterceptorProvider;

        /**
         * Memoized client built from the session interceptor and the shared HTTP client; only the
         * brand-tier retrofit uses it.
         */
        private Provider authClientProvider;

        private Provider brandTierRetrofitProvider;

        /**
         * Memoized authenticated API that the repositories calling BrandTierApi share.
         */
        private Provider brandTierApiProvider;

        /**
         * Memoized database. Each CacheDao, whether from cacheDao() or cacheDaoProvider, is built
         * over this one instance, so every cache manager in the graph ends up on the same store.
         */
        private Provider databaseProvider;

        /**
         * Memoized NetworkHandler from AuthInterceptorFactory. Repositories for additional
         * services, recurring plans, accounts and my-requests receive it, and order preview view
         * models receive it too.
         */
        private Provider networkHandlerProvider;

        /**
         * Memoized ApiTranslations from TokenStoreFactory; the language presenter and the error
         * presenter factory use it.
         */
        private Provider apiTranslationsProvider;

        /**
         * Not memoized: each get() creates a new CacheDao over the shared database.
         */
        private Provider cacheDaoProvider;

        /**
         * Not memoized: each get() creates a new CacheManager. It feeds the update repository,
         * card repository, disabled-features repository and additional-service repository
         * providers, each of which reads it when it is itself built.
         */
        private Provider cacheManagerProvider;

        /**
         * Memoized retrofit without the session interceptor; the no-auth API and the review API
         * are both created from it.
         */
        private Provider apiRetrofitWithoutAuthProvider;

        private Provider pildykApiWithoutAuthProvider;

        private Provider reviewApiProvider;

        /**
         * Not memoized, but only the memoized update-service lambda reads it, so the graph's
         * single UpdateService is built with one repository.
         */
        private Provider updateRepositoryProvider;

        /**
         * Memoized UpdateService shared by the application, MainActivity and SplashActivity
         * injections.
         */
        private Provider updateServiceProvider;

        /**
         * Memoized result of the app module's provideImageLoader; the application injection casts
         * it to EventDispatcher.
         */
        private Provider eventDispatcherProvider;

        /**
         * Not memoized: each get() builds a new DateFormatter over the shared preferences.
         */
        private Provider dateFormatterProvider;

        /**
         * Memoized statement view factory; each StatementView injection gets this same instance.
         */
        private Provider selectedStatementViewFactoryProvider;

        private Provider resourcesProvider;

        /**
         * Memoized ErrorPresenter. Each BaseController injection receives this one instance as its
         * network error handler, and presenters that take an ErrorPresenter receive the same
         * object.
         */
        private Provider errorPresenterProvider;

        /**
         * Memoized CardRepository shared by top-up, payment-card, banner and order screens.
         */
        private Provider cardRepositoryProvider;

        /**
         * Memoized ChangeListener from LifecycleHandlerFactory; the disabled-features repository,
         * each BannerPresenter and MainActivity all get this same listener.
         */
        private Provider changeListenerProvider;

        /**
         * Memoized DisabledFeaturesRepository built once from the API, a cache manager and the
         * change listener.
         */
        private Provider disabledFeaturesRepositoryProvider;

        /**
         * Memoized wrapper around the same factory that contextProvider uses unwrapped, so its
         * value is fixed after the first get().
         */
        private Provider navigatorProvider;

        /**
         * Memoized client built from the shared HTTP client; only apiRetrofitProvider consumes it.
         */
        private Provider baseClientProvider;

        private Provider apiRetrofitProvider;

        /**
         * Memoized NotificationApi. Every NotificationRepository in this file wraps this one API
         * object, although the repositories themselves are new per call.
         */
        private Provider notificationApiProvider;

        /**
         * Memoized LiveChatStatusManager shared by MainActivity, the help root presenter and the
         * more presenter.
         */
        private Provider liveChatStatusManagerProvider;

        /**
         * Memoized value from ClockFactory that callers cast to PhoneFormatter.
         */
        private Provider phoneFormatterProvider;

        /**
         * Memoized result of the app module's provideAuthUseCase, which MainActivity receives as
         * its SettingsProvider.
         */
        private Provider settingsProviderProvider;

        /**
         * Not memoized; only the memoized recurring-refills use case reads it, so that use case
         * keeps the one repository it got on first build.
         */
        private Provider additionalServiceRepositoryProvider;

        /**
         * Memoized use case shared by the overview presenter and the recurring-refills
         * cancellation view model.
         */
        private Provider loadActiveRecurringRefillsUseCaseProvider;

        /**
         * Memoized mapper from the app module; TopUpAccountViewModelFactory is its only consumer.
         */
        private Provider bankTopUpObjectMapperProvider;

        /**
         * Memoized SettingsStore; MainActivity, injected as its locale manager, and
         * HomeController, injected as its shortcut manager, share it.
         */
        private Provider settingsStoreProvider;

        /**
         * Unscoped: each call pairs the shared BrandTierApi and NetworkHandler with a new
         * CacheManager from cacheManager(), so repositories from two calls never share a cache
         * manager object, although both sit on the same database.
         */
        private AdditionalServiceRepository additionalServiceRepository() {
            return new AdditionalServiceRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager(),
                    (NetworkHandler) networkHandlerProvider.get());
        }

        /**
         * Each call builds new FUP, card expiry and balance helpers. Only the disabled-features
         * repository, the change listener and the card repository are shared singletons.
         */
        private BannerPresenter bannerPresenter() {
            // Within one call, fupBannerProvider() builds a UserInformationRepository and
            // balancesUseCase() builds an AccountRepository, each with its own cacheManager()
            // call, so one presenter carries two CacheManager and two CacheDao objects.
            return new BannerPresenter((DisabledFeaturesRepository) disabledFeaturesRepositoryProvider.get(), fupBannerProvider(),
                    balancesUseCase(), cardExpiryBannerProvider(),
                    (ChangeListener) changeListenerProvider.get());
        }

        /**
         * Gets its context from the app module through proxyProvideAppContext, not from
         * contextProvider, and a new UserInformationRepository with its own cache manager.
         */
        private FupBannerProvider fupBannerProvider() {
            return new FupBannerProvider(ControllerDependencies.proxyProvideAppContext(appModule),
                    userInformationRepository());
        }

        /**
         * Builds the helper that the application injection stores as its preferences helper, over
         * the shared AppPreferences; a new one on each call.
         */
        private BuglifeInitializer preferencesHelper() {
            return new BuglifeInitializer((AppPreferences) appPreferencesProvider.get());
        }

        /**
         * Calls the module's static provide method directly, so nothing is memoized: each caller
         * gets a new CacheDao on the single shared database.
         */
        private CacheDao cacheDao() {
            return DatabaseModule_ProvideCacheDaoFactory.provideCacheDao(databaseModule,
                    (Tele2Database) databaseProvider.get());
        }

        /**
         * Only the card repository inside is shared; the provider itself and its context lookup
         * are new per call.
         */
        private CardExpiryBannerProvider cardExpiryBannerProvider() {
            return new CardExpiryBannerProvider(ControllerDependencies.proxyProvideAppContext(appModule),
                    (CardRepository) cardRepositoryProvider.get());
        }

        /**
         * Same construction as dateFormatterProvider, minus the provider: each call builds a new
         * formatter on the shared preferences. A screen that asks for formatters in two places
         * holds two formatter objects.
         */
        private DateFormatter dateFormatter() {
            return new DateFormatter((AppPreferences) appPreferencesProvider.get());
        }

        /**
         * New HelpRepository per call over the shared API and a new cache manager; the three FAQ
         * presenters each get their own.
         */
        private HelpRepository helpRepository() {
            return new HelpRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        /**
         * Builds a PasswordExpirationReminderUseCase from the app context and a new
         * AccountRepository; bannerPresenter() passes it in the argument between the FUP provider
         * and the card expiry provider.
         */
        private PasswordExpirationReminderUseCase balancesUseCase() {
            return new PasswordExpirationReminderUseCase(ControllerDependencies.proxyProvideAppContext(appModule),
                    accountRepository());
        }

        /**
         * The only repository here built on the base-auth API with no cache manager.
         */
        private MaintenanceRepository maintenanceRepository() {
            return new MaintenanceRepository((BaseAuthBrandTierApi) baseAuthBrandTierApiProvider.get());
        }

        // Builds the provider graph; each provider is created after the providers it depends on.
        private void initialize(AppComponent2 appModuleParam, PreferencesModule preferencesModuleParam,
                NetworkModule networkModuleParam, SchedulersModule schedulersModuleParam,
                DatabaseModule databaseModuleParam) {
            // Every provider passed as an argument below must already be assigned when it is
            // passed. Reordering these steps would hand a factory a null provider, and that would
            // only fail later, on the first get().
            // The context provider is not memoized; each get() asks the app module again.
            this.contextProvider = NavigatorFactory.create(appModuleParam);
            // DoubleCheck makes this provider build the preferences on the first get() and return
            // that instance afterwards. The preferences factory receives contextProvider, which is
            // assigned on the line above.
            this.appPreferencesProvider = DoubleCheck.provider(
                    PreferencesModule_ProvideAppPreferencesFactory.create(preferencesModuleParam, contextProvider));
            // Plain factories, not memoized. SchedulersFactory below receives these provider
            // objects, and because it is wrapped in DoubleCheck it is invoked at most once.
            this.ioSchedulerProvider = SchedulersModule_ProvideIoSchedulerFactory.create(schedulersModuleParam);
            this.mainSchedulerProvider = SchedulersModule_ProvideMainSchedulerFactory.create(schedulersModuleParam);
            // Memoized, so every caller of schedulersProviderProvider shares one
            // SchedulersProvider2 built from the app module and the two scheduler providers above.
            this.schedulersProviderProvider = DoubleCheck.provider(
                    SchedulersFactory.create(appModuleParam, ioSchedulerProvider, mainSchedulerProvider));
            // Memoized because the HTTP client is built once from it; a second interceptor would
            // never be used.
            this.loggingInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
            // Every network chain below receives this same memoized provider: the auth brand-tier
            // retrofit, the auth client, the base client and the no-auth retrofit.
            this.httpClientProvider = DoubleCheck.provider(
                    NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider,
                            appPreferencesProvider, contextProvider));
            // One Gson shared by the converter factory and, through cacheManager() and
            // cacheManagerProvider, by every CacheManager.
            this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
            this.gsonConverterFactoryProvider = DoubleCheck.provider(
                    NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, gsonProvider));
            // Takes schedulersProviderProvider, whereas the brand-tier retrofit further down takes
            // the raw io scheduler provider instead.
            this.authBrandTierRetrofitProvider = DoubleCheck.provider(
                    NetworkModule_ProvideAuthBrandTierRetrofitFactory.create(networkModuleParam, httpClientProvider,
                            schedulersProviderProvider, gsonConverterFactoryProvider));
            // Depends only on the auth brand-tier retrofit, which sits on the plain HTTP client,
            // so this API can be built without the token manager.
            this.baseAuthBrandTierApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBaseAuthBrandTierApiFactory.create(networkModuleParam,
                            authBrandTierRetrofitProvider));
            // Memoized AppStorage from DeviceInfoFactory; it must be assigned before the
            // initializer lambda and the auth repository read it.
            this.appStorageProvider = DoubleCheck.provider(DeviceInfoFactory.create(appModuleParam, contextProvider));
            // The third argument is a provider lambda: each time the factory calls its get(), a
            // new AccountMigrator is built over the memoized AppStorage. The lambda reads
            // appStorageProvider when it runs, and that field is assigned on the line above in any
            // case.
            this.appInitializerProvider = DoubleCheck.provider(AccountStoreFactory.create(appModuleParam,
                    contextProvider, () -> new AccountMigrator((AppStorage) appStorageProvider.get())));
            // Receives the base-auth API, storage and preferences providers, all assigned above,
            // so none is null when this factory captures it.
            this.authRepositoryProvider = DoubleCheck.provider(
                    AuthRepository_Factory.create(baseAuthBrandTierApiProvider, appStorageProvider,
                            appPreferencesProvider));
            // The token manager needs the auth repository, which needs the base-auth API, which is
            // built on httpClientProvider and not on the auth client. That keeps the chain
            // acyclic: the session interceptor below needs the token manager, so an auth API built
            // through the auth client would make the token manager depend on itself.
            this.tokenManagerProvider = DoubleCheck.provider(
                    NetworkModule_ProvideTokenManagerFactory.create(networkModuleParam, authRepositoryProvider,
                            appStorageProvider));
            // Must follow the token manager; the auth client built next is its only consumer.
            this.sessionInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideSessionInterceptorFactory.create(networkModuleParam, tokenManagerProvider));
            // Combines the session interceptor with the shared HTTP client; only the brand-tier
            // retrofit uses this client.
            this.authClientProvider = DoubleCheck.provider(
                    NetworkModule_ProvideAuthClientFactory.create(networkModuleParam, sessionInterceptorProvider,
                            httpClientProvider));
            // Built on the auth client, so BrandTierApi calls go through the client that carries
            // the session interceptor. It takes the unmemoized io scheduler provider directly,
            // unlike the other retrofits, which take SchedulersProvider2.
            this.brandTierRetrofitProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBrandTierRetrofitFactory.create(networkModuleParam, authClientProvider,
                            gsonConverterFactoryProvider, ioSchedulerProvider));
            // Memoized BrandTierApi; the many repositories built by private methods all cast this
            // one value.
            this.brandTierApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBrandTierApiFactory.create(networkModuleParam, brandTierRetrofitProvider));
            // Memoized so all CacheDao objects share one database instance.
            this.databaseProvider = DoubleCheck.provider(
                    DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, contextProvider));
            // ExceptionMapper::new serves as a provider whose every get() constructs a new mapper;
            // the handler built from it is itself memoized.
            this.networkHandlerProvider = DoubleCheck.provider(
                    AuthInterceptorFactory.create(appModuleParam, ExceptionMapper::new));
            // Memoized ApiTranslations with no provider inputs besides the app module.
            this.apiTranslationsProvider = DoubleCheck.provider(TokenStoreFactory.create(appModuleParam));
            // Neither this nor the cache-manager provider is wrapped in DoubleCheck: each
            // cacheManagerProvider.get() builds a new CacheManager and asks cacheDaoProvider for a
            // new CacheDao, both over the memoized Gson and database.
            this.cacheDaoProvider = DatabaseModule_ProvideCacheDaoFactory.create(databaseModuleParam, databaseProvider);
            this.cacheManagerProvider = DatabaseModule_ProvideCacheManagerFactory.create(databaseModuleParam,
                    gsonProvider, cacheDaoProvider);
            // Uses the plain HTTP client and SchedulersProvider2, with no session interceptor, for
            // the APIs that need no login.
            this.apiRetrofitWithoutAuthProvider = DoubleCheck.provider(
                    NetworkModule_ProvideApiRetrofitWithoutAuthFactory.create(networkModuleParam, httpClientProvider,
                            gsonConverterFactoryProvider, schedulersProviderProvider));
            // Both this API and the review API are created from the same memoized no-auth
            // retrofit.
            this.pildykApiWithoutAuthProvider = DoubleCheck.provider(
                    NetworkModule_ProvidePildykApiWithoutAuthFactory.create(networkModuleParam,
                            apiRetrofitWithoutAuthProvider));
            this.reviewApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideReviewApiFactory.create(networkModuleParam, apiRetrofitWithoutAuthProvider));
            // Not memoized, but read only by the memoized update-service lambda on the next line,
            // so it is built once in practice.
            this.updateRepositoryProvider = UpdateRepository_Factory.create(cacheManagerProvider,
                    pildykApiWithoutAuthProvider, reviewApiProvider);
            // An inline provider: DoubleCheck runs this lambda once and takes the repository,
            // preferences, schedulers and context at that moment. The lambda reads the provider
            // fields when it runs, not when it is created.
            this.updateServiceProvider = DoubleCheck.provider(() -> appModuleParam.provideUpdateService(
                    (UpdateRepository) updateRepositoryProvider.get(), (AppPreferences) appPreferencesProvider.get(),
                    (SchedulersProvider2) schedulersProviderProvider.get(), (Context) contextProvider.get()));
            // A method reference to provideImageLoader serves as the provider; DoubleCheck calls
            // it once, and the application injection casts the result to EventDispatcher.
            this.eventDispatcherProvider = DoubleCheck.provider(appModuleParam::provideImageLoader);
            // Unmemoized formatter provider read by the statement view factory and the
            // recurring-refills lambdas.
            this.dateFormatterProvider = DateFormatter_Factory.create(appPreferencesProvider);
            // The lambda runs once, so the statement view factory is built with one formatter and
            // one InternetDataMeasureUnitResolver from that factory's static newInstance.
            this.selectedStatementViewFactoryProvider = DoubleCheck.provider(() -> appModuleParam.provideStatementViewFactory(
                    (DateFormatter) dateFormatterProvider.get(), InternetDataMeasureUnitResolver_Factory.newInstance()));
            // The translations context is never cached in this component. The private builders
            // ask the app module for it directly each time.
            this.resourcesProvider = ControllerDependencies.create(appModuleParam);
            // Memoized ErrorPresenter built from the context and the translations provider.
            this.errorPresenterProvider = DoubleCheck.provider(
                    LocalStoreFactory.create(appModuleParam, contextProvider, apiTranslationsProvider));
            // Memoized card repository. Its inputs include the unmemoized cache-manager provider,
            // read once when the repository is first built, and ExceptionMapper::new as another
            // mapper source.
            this.cardRepositoryProvider = DoubleCheck.provider(
                    CardRepository_Factory.create(pildykApiWithoutAuthProvider, reviewApiProvider,
                            brandTierApiProvider, appPreferencesProvider, cacheManagerProvider,
                            ExceptionMapper::new));
            // Memoized listener from LifecycleHandlerFactory; it must be assigned before the
            // disabled-features lambda below runs, which happens on that lambda's first get().
            this.changeListenerProvider = DoubleCheck.provider(LifecycleHandlerFactory.create(appModuleParam));
            // The lambda runs once under DoubleCheck; its cacheManagerProvider.get() therefore
            // creates one CacheManager that this repository keeps for the life of the graph.
            this.disabledFeaturesRepositoryProvider = DoubleCheck.provider(() -> new DisabledFeaturesRepository(
                    (BrandTierApi) brandTierApiProvider.get(), (CacheManager) cacheManagerProvider.get(),
                    (ChangeListener) changeListenerProvider.get()));
            // Same factory as contextProvider, but memoized, so a second get() returns the first
            // result.
            this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(appModuleParam));
            // Memoized base client over the shared HTTP client; it feeds only the
            // authenticated-free api retrofit below.
            this.baseClientProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBaseClientFactory.create(networkModuleParam, httpClientProvider));
            // Retrofit built from the base client rather than the auth client; only the
            // notification API comes from it.
            this.apiRetrofitProvider = DoubleCheck.provider(
                    NetworkModule_ProvideApiRetrofitFactory.create(networkModuleParam, baseClientProvider,
                            gsonConverterFactoryProvider, schedulersProviderProvider));
            // Memoized NotificationApi that every NotificationRepository wraps.
            this.notificationApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideNotificationApiFactory.create(networkModuleParam, apiRetrofitProvider));
            // Memoized live-chat manager built from context and preferences.
            this.liveChatStatusManagerProvider = DoubleCheck.provider(
                    LiveChatStatusManager_Factory.create(contextProvider, appPreferencesProvider));
            // Memoized value from ClockFactory; callers cast it to PhoneFormatter.
            this.phoneFormatterProvider = DoubleCheck.provider(ClockFactory.create(appModuleParam));
            // The app module's provideAuthUseCase is called once, with the memoized auth
            // repository, schedulers and storage.
            this.settingsProviderProvider = DoubleCheck.provider(() -> appModuleParam.provideAuthUseCase(
                    (AuthRepository) authRepositoryProvider.get(), (SchedulersProvider2) schedulersProviderProvider.get(),
                    (AppStorage) appStorageProvider.get()));
            // Unmemoized; the recurring-refills lambda below is its only reader.
            this.additionalServiceRepositoryProvider = AdditionalServiceRepository_Factory.create(
                    brandTierApiProvider, cacheManagerProvider, networkHandlerProvider);
            // Memoized: the lambda runs once, so the shared use case keeps one additional-service
            // repository and one date formatter.
            this.loadActiveRecurringRefillsUseCaseProvider = DoubleCheck.provider(() -> appModuleParam.provideRecurringRefillsUseCase(
                    (AdditionalServiceRepository) additionalServiceRepositoryProvider.get(), (DateFormatter) dateFormatterProvider.get()));
            // Memoized mapper from the app module, built without inputs.
            this.bankTopUpObjectMapperProvider = DoubleCheck.provider(appModuleParam::provideBankTopUpMapper);
            // SettingsStore::new runs once under DoubleCheck; the store has no dependencies.
            this.settingsStoreProvider = DoubleCheck.provider(SettingsStore::new);
        }

        /**
         * Each BannersView injection gets a new BannerPresenter with its own per-call helpers.
         */
        private BannersView injectBannersView(BannersView view) {
            BannersMembersInjector.injectPresenter(view, bannerPresenter());
            return view;
        }

        /**
         * Base members first, then the dialog's own formatter, which is new for each dialog.
         */
        private BucketsInnerDialog injectBucketsInnerDialog(BucketsInnerDialog dialog) {
            BaseController_MembersInjector.injectAppStorage(dialog, (AppStorage) appStorageProvider.get());
            BaseController_MembersInjector.injectNetworkErrorHandler(dialog,
                    (ErrorPresenter) errorPresenterProvider.get());
            BucketsInnerDialog_MembersInjector.injectDateFormatter(dialog, dateFormatter());
            return dialog;
        }

        /**
         * Each activity gets a new MaintenancePresenter over a new maintenance repository and the
         * shared schedulers.
         */
        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity activity) {
            MaintenanceMembersInjector.injectPresenter(activity, maintenancePresenter());
            return activity;
        }

        /**
         * The header presenter is new per view and carries its own AccountRepository and
         * DateFormatter.
         */
        private OverviewHeaderView injectOverviewHeaderView(OverviewHeaderView view) {
            OverviewHeaderView_MembersInjector.injectPresenter(view, overviewHeaderPresenter());
            return view;
        }

        /**
         * Mixes graph singletons (initializer, preferences, update service, event dispatcher) with
         * two objects built fresh for this call: the language change presenter and the preferences
         * helper.
         */
        private PildykApp injectPildykApp(PildykApp app) {
            // Casts the memoized initializer to LegacyAccount; if AccountStoreFactory produced
            // another type, this cast would throw ClassCastException during application injection.
            AppMembersInjector.injectAppInitializer(app, (LegacyAccount) appInitializerProvider.get());
            AppMembersInjector.injectAppPreferences(app, (AppPreferences) appPreferencesProvider.get());
            // This single argument builds nine repositories, each with its own CacheManager; see
            // languageChangePresenter().
            AppMembersInjector.injectLanguageChangePresenter(app, languageChangePresenter());
            AppMembersInjector.injectUpdateService(app, (UpdateService) updateServiceProvider.get());
            AppMembersInjector.injectPreferencesHelper(app, preferencesHelper());
            AppMembersInjector.injectEventDispatcher(app, (EventDispatcher) eventDispatcherProvider.get());
            return app;
        }

        /**
         * dateFormatter() is called here and again inside planDetailsPresenter(), so the dialog
         * and its presenter hold two different formatter objects.
         */
        private PlanDetailsDialog injectPlanDetailsDialog(PlanDetailsDialog dialog) {
            BaseController_MembersInjector.injectAppStorage(dialog, (AppStorage) appStorageProvider.get());
            BaseController_MembersInjector.injectNetworkErrorHandler(dialog,
                    (ErrorPresenter) errorPresenterProvider.get());
            PlanDetailsDialog_MembersInjector.injectDateFormatter(dialog, dateFormatter());
            PlanDetailsDialog_MembersInjector.injectPresenter(dialog, planDetailsPresenter());
            return dialog;
        }

        /**
         * Base members, then a new BannerResultPresenter per controller.
         */
        private ResultBannerController injectResultBannerController(ResultBannerController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) appStorageProvider.get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller,
                    (ErrorPresenter) errorPresenterProvider.get());
            ResultControllerMembersInjector.injectPresenter(controller, bannerResultPresenter());
            return controller;
        }

        /**
         * The formatter is new per view, while the statement view factory is the memoized
         * singleton.
         */
        private StatementView injectStatementView(StatementView view) {
            StatementView_MembersInjector.injectDateFormatter(view, dateFormatter());
            StatementView_MembersInjector.injectSelectedStatementViewFactory(view,
                    (SelectedStatementViewFactory) selectedStatementViewFactoryProvider.get());
            return view;
        }

        /**
         * Builds nine repositories, each through its own cacheManager() call: user info,
         * additional service, marketing, translations, plan, tariffs, help, VAS and recurring
         * price plan. One presenter thus creates nine CacheManager and nine CacheDao objects, all
         * over the single memoized database.
         */
        private LanguageChangePresenter languageChangePresenter() {
            return new LanguageChangePresenter((AppPreferences) appPreferencesProvider.get(),
                    (SchedulersProvider2) schedulersProviderProvider.get(), userInformationRepository(),
                    additionalServiceRepository(), marketingRepository(), translationsRepository(), planRepository(),
                    tariffsRepository(), helpRepository(), vasRepository(), recurringPricePlanRepository(),
                    (ApiTranslations) apiTranslationsProvider.get());
        }

        /**
         * New repository per presenter; only the schedulers come from the shared provider.
         */
        private MaintenancePresenter maintenancePresenter() {
            return new MaintenancePresenter(maintenanceRepository(),
                    (SchedulersProvider2) schedulersProviderProvider.get());
        }

        /**
         * Marketing repository over the API, the shared preferences and a new cache manager.
         */
        private MarketingRepository marketingRepository() {
            return new MarketingRepository((BrandTierApi) brandTierApiProvider.get(),
                    (AppPreferences) appPreferencesProvider.get(), cacheManager());
        }

        /**
         * Shares preferences but creates its own AccountRepository and DateFormatter.
         */
        private OverviewHeaderPresenter overviewHeaderPresenter() {
            return new OverviewHeaderPresenter((AppPreferences) appPreferencesProvider.get(), accountRepository(),
                    dateFormatter());
        }

        /**
         * Same recipe as cacheManagerProvider but through the module's static method: each call
         * yields a new CacheManager and, through cacheDao(), a new CacheDao. A screen that builds
         * three repositories therefore holds three cache managers.
         */
        private CacheManager cacheManager() {
            return DatabaseModule_ProvideCacheManagerFactory.provideCacheManager(databaseModule,
                    (Gson) gsonProvider.get(), cacheDao());
        }

        /**
         * Context from the app module, a new recurring plan repository, the shared ErrorPresenter
         * and a new formatter.
         */
        private PlanDetailsPresenter planDetailsPresenter() {
            return new PlanDetailsPresenter(ControllerDependencies.proxyProvideAppContext(appModule),
                    recurringPricePlanRepository(), (ErrorPresenter) errorPresenterProvider.get(),
                    dateFormatter());
        }

        /**
         * New PlanRepository with its own cache manager on each call.
         */
        private PlanRepository planRepository() {
            return new PlanRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        /**
         * Receives the shared NetworkHandler in addition to the API and a new cache manager.
         */
        private RecurringPricePlanRepository recurringPricePlanRepository() {
            return new RecurringPricePlanRepository((BrandTierApi) brandTierApiProvider.get(),
                    (NetworkHandler) networkHandlerProvider.get(), cacheManager());
        }

        /**
         * Combines the shared card repository, schedulers and error presenter with a new
         * additional-service repository and a new ReviewHelper.
         */
        private BannerResultPresenter bannerResultPresenter() {
            return new BannerResultPresenter((CardRepository) cardRepositoryProvider.get(),
                    (SchedulersProvider2) schedulersProviderProvider.get(),
                    (ErrorPresenter) errorPresenterProvider.get(), additionalServiceRepository(),
                    reviewHelper());
        }

        /**
         * New ReviewHelper per call over the shared preferences.
         */
        private ReviewHelper reviewHelper() {
            return new ReviewHelper((AppPreferences) appPreferencesProvider.get());
        }

        /**
         * New TariffsRepository with its own cache manager.
         */
        private TariffsRepository tariffsRepository() {
            return new TariffsRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        /**
         * New TranslationsRepository with its own cache manager; only languageChangePresenter()
         * calls it.
         */
        private TranslationsRepository translationsRepository() {
            return new TranslationsRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        /**
         * New UserInformationRepository with its own cache manager on each call.
         */
        private UserInformationRepository userInformationRepository() {
            return new UserInformationRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        /**
         * Account repository over the API, a new cache manager, the shared AppStorage and the
         * shared NetworkHandler.
         */
        private AccountRepository accountRepository() {
            return new AccountRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager(),
                    (AppStorage) appStorageProvider.get(), (NetworkHandler) networkHandlerProvider.get());
        }

        /**
         * This mapper is constructed directly. Other consumers get theirs from ExceptionMapper::new,
         * so no instance is shared either way.
         */
        private VasRepository vasRepository() {
            return new VasRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager(),
                    new ExceptionMapper());
        }

        /**
         * The static accessors from here down let the nested subcomponent classes reach the root's
         * modules, provider fields and factory methods. Provider accessors return the raw
         * provider, so whether get() yields a shared instance depends on how initialize() wrapped
         * it.
         */
        static AppComponent2 appModule(AppComponentImpl component) {
            return component.appModule;
        }

        /**
         * Returns the memoized auth repository provider; the successful-registration and login
         * components read it.
         */
        static Provider authRepositoryProvider(AppComponentImpl component) {
            return component.authRepositoryProvider;
        }

        /**
         * Returns the memoized card repository provider; every get() on it yields the same
         * repository.
         */
        static Provider cardRepositoryProvider(AppComponentImpl component) {
            return component.cardRepositoryProvider;
        }

        /**
         * Returns the memoized disabled-features provider used by order, top-up, login, more and
         * identification-method screens.
         */
        static Provider disabledFeaturesRepositoryProvider(AppComponentImpl component) {
            return component.disabledFeaturesRepositoryProvider;
        }

        static Provider liveChatStatusManagerProvider(AppComponentImpl component) {
            return component.liveChatStatusManagerProvider;
        }

        /**
         * Returns the memoized NetworkHandler provider.
         */
        static Provider networkHandlerProvider(AppComponentImpl component) {
            return component.networkHandlerProvider;
        }

        static Provider appStorageProvider(AppComponentImpl component) {
            return component.appStorageProvider;
        }

        /**
         * Returns the memoized BrandTierApi provider that subcomponent repositories cast.
         */
        static Provider brandTierApiProvider(AppComponentImpl component) {
            return component.brandTierApiProvider;
        }

        static Provider changeListenerProvider(AppComponentImpl component) {
            return component.changeListenerProvider;
        }

        static Provider navigatorProvider(AppComponentImpl component) {
            return component.navigatorProvider;
        }

        /**
         * Returns the memoized ErrorPresenter provider, which each BaseController injection reads.
         */
        static Provider errorPresenterProvider(AppComponentImpl component) {
            return component.errorPresenterProvider;
        }

        static Provider notificationApiProvider(AppComponentImpl component) {
            return component.notificationApiProvider;
        }

        /**
         * Returns the memoized no-auth API provider; the review repositories read it.
         */
        static Provider pildykApiWithoutAuthProvider(AppComponentImpl component) {
            return component.pildykApiWithoutAuthProvider;
        }

        static Provider appPreferencesProvider(AppComponentImpl component) {
            return component.appPreferencesProvider;
        }

        static Provider reviewApiProvider(AppComponentImpl component) {
            return component.reviewApiProvider;
        }

        /**
         * Returns the memoized SchedulersProvider2 provider.
         */
        static Provider schedulersProviderProvider(AppComponentImpl component) {
            return component.schedulersProviderProvider;
        }

        static Provider phoneFormatterProvider(AppComponentImpl component) {
            return component.phoneFormatterProvider;
        }

        /**
         * Returns the token manager provider under the ConfigProvider name. Callers cast its value
         * to ConfigProvider, so that cast holds only if the token manager's type implements
         * ConfigProvider.
         */
        static Provider configProviderProvider(AppComponentImpl component) {
            return component.tokenManagerProvider;
        }

        static Provider settingsProviderProvider(AppComponentImpl component) {
            return component.settingsProviderProvider;
        }

        static Provider baseAuthBrandTierApiProvider(AppComponentImpl component) {
            return component.baseAuthBrandTierApiProvider;
        }

        /**
         * Returns the memoized update service provider read by the splash and main activity
         * injections.
         */
        static Provider updateServiceProvider(AppComponentImpl component) {
            return component.updateServiceProvider;
        }

        static Provider bankTopUpObjectMapperProvider(AppComponentImpl component) {
            return component.bankTopUpObjectMapperProvider;
        }

        static Provider loadActiveRecurringRefillsUseCaseProvider(AppComponentImpl component) {
            return component.loadActiveRecurringRefillsUseCaseProvider;
        }

        /**
         * Returns the module itself, so subcomponents can call provideMainScheduler on it
         * directly.
         */
        static SchedulersModule schedulersModule(AppComponentImpl component) {
            return component.schedulersModule;
        }

        /**
         * The accessors from here on call the root's factory methods, so unlike the provider
         * accessors above each call builds a new object.
         */
        static AdditionalServiceRepository additionalServiceRepository(AppComponentImpl component) {
            return component.additionalServiceRepository();
        }

        /**
         * Returns a new DateFormatter on each call; subcomponents that call it twice get two
         * formatters.
         */
        static DateFormatter dateFormatter(AppComponentImpl component) {
            return component.dateFormatter();
        }

        static HelpRepository helpRepository(AppComponentImpl component) {
            return component.helpRepository();
        }

        /**
         * Returns a new language presenter with nine new repositories on each call.
         */
        static LanguageChangePresenter languageChangePresenter(AppComponentImpl component) {
            return component.languageChangePresenter();
        }

        static MarketingRepository marketingRepository(AppComponentImpl component) {
            return component.marketingRepository();
        }

        /**
         * Returns a new CacheManager on each call, not a shared one.
         */
        static CacheManager cacheManager(AppComponentImpl component) {
            return component.cacheManager();
        }

        static PlanRepository planRepository(AppComponentImpl component) {
            return component.planRepository();
        }

        static RecurringPricePlanRepository recurringPricePlanRepository(AppComponentImpl component) {
            return component.recurringPricePlanRepository();
        }

        /**
         * Returns a new BannerResultPresenter; the data-checking and successful-registration
         * controllers get one each.
         */
        static BannerResultPresenter bannerResultPresenter(AppComponentImpl component) {
            return component.bannerResultPresenter();
        }

        /**
         * Returns a new ReviewHelper over the shared preferences.
         */
        static ReviewHelper reviewHelper(AppComponentImpl component) {
            return component.reviewHelper();
        }

        static TariffsRepository tariffsRepository(AppComponentImpl component) {
            return component.tariffsRepository();
        }

        static UserInformationRepository userInformationRepository(AppComponentImpl component) {
            return component.userInformationRepository();
        }

        static AccountRepository accountRepository(AppComponentImpl component) {
            return component.accountRepository();
        }

        /**
         * Returns a new VasRepository with its own cache manager and ExceptionMapper.
         */
        static VasRepository vasRepository(AppComponentImpl component) {
            return component.vasRepository();
        }

        /**
         * Returns the memoized settings store provider.
         */
        static Provider settingsStoreProvider(AppComponentImpl component) {
            return component.settingsStoreProvider;
        }

        @Override
        public RegistrationTemporaryPasswordComponent registrationTemporaryPasswordComponent() {
            // Each factory method below creates a new subcomponent that holds the root reference;
            // none caches its result, so two calls give two components.
            return new RegistrationTemporaryPasswordComponentImpl(appComponentImpl);
        }

        @Override
        public SuccessfulRegistrationComponent successfulRegistrationComponent(SuccessfulRegistrationModule module) {
            // Null-checks the module here, so a missing module fails with NullPointerException
            // before a component is created rather than later inside a view model factory.
            Preconditions.checkNotNull(module);
            return new SuccessfulRegistrationComponentImpl(appComponentImpl, module);
        }

        @Override
        public WidgetComponent widgetComponent() {
            // New widget component per call; each widget it injects gets its own presenter.
            return new WidgetComponentImpl(appComponentImpl);
        }

        @Override
        public RegistrationComponent registrationComponent(RegistrationModule module) {
            Preconditions.checkNotNull(module);
            // Null-checks the module before storing it in the new component.
            return new RegistrationComponentImpl(appComponentImpl, module);
        }

        @Override
        public SettingsComponent settingsComponent() {
            return new SettingsComponentImpl(appComponentImpl);
        }

        @Override
        public DataCheckingComponent dataCheckingComponent() {
            // New data-checking component holding only the root.
            return new DataCheckingComponentImpl(appComponentImpl);
        }

        @Override
        public ReviewInitComponent reviewInitComponent() {
            // Uses the one-argument constructor, so this root-level component has null activity
            // and home parents; its methods read only the root.
            return new ReviewInitComponentImpl(appComponentImpl);
        }

        @Override
        public NewPasswordComponent newPasswordComponent() {
            return new NewPasswordComponentImpl(appComponentImpl);
        }

        @Override
        public UpdatePasswordComponent updatePasswordComponent() {
            return new UpdatePasswordComponentImpl(appComponentImpl);
        }

        @Override
        public ActivityComponent activityComponent() {
            // Each call creates a new ActivityCImpl, and child components created from it receive
            // it as their parent.
            return new ActivityCImpl(appComponentImpl);
        }

        @Override
        public IdentificationNumberVerificationComponent identificationNumberVerificationComponent(
                IdentificationNumberVerificationModule module) {
            // Null-checks the module before storing it in the new component.
            Preconditions.checkNotNull(module);
            return new IdentificationNumberVerificationComponentImpl(appComponentImpl, module);
        }

        @Override
        public IdentificationSocialComponent identificationSocialComponent(IdentificationSocialModule module) {
            Preconditions.checkNotNull(module);
            return new IdentificationSocialComponentImpl(appComponentImpl, module);
        }

        @Override
        public StatisticsComponent statisticsComponent() {
            // Root-level statistics component; FragmentCImpl offers a StatisticsSubcomponent that
            // injects the same types in the same way.
            return new StatisticsComponentImpl(appComponentImpl);
        }

        @Override
        public void inject(StatementView view) {
            // Delegates to injectStatementView, which sets a new formatter and the shared
            // statement view factory.
            injectStatementView(view);
        }

        @Override
        public NotificationsServiceComponent notificationsServiceComponent() {
            // New component per call for the messaging service.
            return new NotificationsServiceComponentImpl(appComponentImpl);
        }

        @Override
        public TemporaryPasswordComponent temporaryPasswordComponent() {
            return new TemporaryPasswordComponentImpl(appComponentImpl);
        }

        @Override
        public ConsentsComponent consentsComponent() {
            return new ConsentsComponentImpl(appComponentImpl);
        }

        @Override
        public RegistrationPhoneNumberComponent registrationPhoneNumberComponent() {
            return new RegistrationPhoneNumberComponentImpl(appComponentImpl);
        }

        @Override
        public RegisterSocialComponent registerSocialComponent() {
            return new RegisterSocialComponentImpl(appComponentImpl);
        }

        @Override
        public HelpComponent helpComponent() {
            return new HelpComponentImpl(appComponentImpl);
        }

        @Override
        public void inject(MaintenanceActivity activity) {
            // Delegates to injectMaintenanceActivity, which builds a new presenter.
            injectMaintenanceActivity(activity);
        }

        @Override
        public WheelGameComponent wheelGameComponent() {
            return new WheelGameComponentImpl(appComponentImpl);
        }

        @Override
        public void inject(OverviewHeaderView view) {
            // Delegates to injectOverviewHeaderView, which builds a new presenter.
            injectOverviewHeaderView(view);
        }

        @Override
        public void inject(BucketsInnerDialog dialog) {
            // Delegates to injectBucketsInnerDialog: base members plus a new formatter.
            injectBucketsInnerDialog(dialog);
        }

        @Override
        public EnterNumberComponent enterNumberComponent() {
            return new EnterNumberComponentImpl(appComponentImpl);
        }

        @Override
        public void injectApp(PildykApp app) {
            // Delegates to injectPildykApp, which sets the application's six members.
            injectPildykApp(app);
        }

        @Override
        public PaymentCardsComponent paymentCardsComponent() {
            return new PaymentCardsComponentImpl(appComponentImpl);
        }

        @Override
        public RegistrationNewPasswordComponent registrationNewPasswordComponent() {
            return new RegistrationNewPasswordComponentImpl(appComponentImpl);
        }

        @Override
        public ChangePasswordComponent changePasswordComponent() {
            return new ChangePasswordComponentImpl(appComponentImpl);
        }

        @Override
        public SuccessComponent successComponent() {
            return new SuccessComponentImpl(appComponentImpl);
        }

        @Override
        public SuccessApiComponent successApiComponent() {
            return new SuccessApiComponentImpl(appComponentImpl);
        }

        @Override
        public void inject(ThemeModeDialog dialog) {
            // Injected inline without a helper: the dialog receives only the shared AppPreferences
            // as its preference manager.
            ThemeModeDialog_MembersInjector.injectPreferenceManager(dialog, (AppPreferences) appPreferencesProvider.get());
        }

        @Override
        public void inject(lt.telnolor.pildyk_main.controller.top_up.bank.BankListViewHolder holder) {
            // Each holder gets its own BitmapDecoder over the unmemoized context provider; nothing
            // is shared between holders.
            lt.telnolor.pildyk_main.controller.top_up.bank.BankListViewHolder_MembersInjector.injectImageDrawableDecoder(holder, new app.util.BitmapDecoder((Context) contextProvider.get()));
        }


        /**
         * Kept with the other modules; the constructor assigns it before initialize() runs.
         */
        private final NetworkModule networkModule;

        private final PreferencesModule preferencesModule;

        /**
         * Assigns all five module fields, then builds the providers. No code can call an inject
         * method before the constructor returns, so every provider field is non-null by the time
         * any accessor reads it.
         */
        private AppComponentImpl(AppComponent2 appModule, PreferencesModule preferencesModule, NetworkModule networkModule, SchedulersModule schedulersModule, DatabaseModule databaseModule) {
            this.networkModule = networkModule;
            this.appModule = appModule;
            this.preferencesModule = preferencesModule;
            this.schedulersModule = schedulersModule;
            this.databaseModule = databaseModule;
            // initialize() receives the modules as parameters rather than reading the fields, so
            // the order of the assignments above does not affect it.
            initialize(appModule, preferencesModule, networkModule, schedulersModule, databaseModule);
        }

        @Override
        public void inject(final BannersView bannersView) {
            // Delegates to injectBannersView, which builds a new BannerPresenter.
            injectBannersView(bannersView);
        }

        @Override
        public void inject(final PlanDetailsDialog planDetailsDialog) {
            // Delegates to injectPlanDetailsDialog, which sets two formatters and a presenter.
            injectPlanDetailsDialog(planDetailsDialog);
        }

        @Override
        public void inject(final ResultBannerController resultBannerController) {
            // Delegates to injectResultBannerController.
            injectResultBannerController(resultBannerController);
        }

        @Override
        public ActivityInjector dashboardComponent() {
            // Returns a new SplashActivityComponentImpl, which injects SplashActivity.
            return new SplashActivityComponentImpl(appComponentImpl);
        }

        @Override
        public IdentificationMethodComponent identificationMethodComponent(final IdentificationMethodModule identificationMethodModule) {
            // Null-checks the module before passing it on.
            Preconditions.checkNotNull(identificationMethodModule);
            return new IdentificationMethodComponentImpl(appComponentImpl, identificationMethodModule);
        }

        @Override
        public IdentificationCodeComponent identificationCodeComponent(final IdentificationCodeModule identificationCodeModule) {
            // Null-checks the module before passing it on.
            Preconditions.checkNotNull(identificationCodeModule);
            return new IdentificationCodeComponentImpl(appComponentImpl, identificationCodeModule);
        }

        @Override
        public IdentificationWebComponent identificationWebComponent(final IdentificationWebModule identificationWebModule) {
            // Null-checks the module before passing it on.
            Preconditions.checkNotNull(identificationWebModule);
            return new IdentificationWebComponentImpl(appComponentImpl, identificationWebModule);
        }

        @Override
        public PersonDetailsComponent personDetailsComponent(final PersonDetailsModule personDetailsModule) {
            // Null-checks the module before passing it on.
            Preconditions.checkNotNull(personDetailsModule);
            return new PersonDetailsComponentImpl(appComponentImpl, personDetailsModule);
        }

        @Override
        public IdentificationEnterNumberComponent identificationEnterNumberComponent(final IdentificationEnterNumberModule identificationEnterNumberModule) {
            // Null-checks the module before passing it on.
            Preconditions.checkNotNull(identificationEnterNumberModule);
            return new IdentificationEnterNumberComponentImpl(appComponentImpl, identificationEnterNumberModule);
        }

        @Override
        public LoginComponent loginComponent() {
            // New login component per call.
            return new LoginComponentImpl(appComponentImpl);
        }

        @Override
        public MoreComponent moreComponent() {
            // New more component per call.
            return new MoreComponentImpl(appComponentImpl);
        }

        @Override
        public SocialSettingsComponent socialSettingsComponent() {
            // New social settings component per call.
            return new SocialSettingsComponentImpl(appComponentImpl);
        }

        /**
         * Returns the banners component, backed by EmptySubcomponentImpl. Any member it gains later
         * is resolved through the root.
         */
        @Override
        public BannersComponent plusBanners() {
            return new EmptySubcomponentImpl(appComponentImpl);
        }

        @Override
        public LanguageChangeComponent plusLanguageComponent() {
            // Root-level language component; FragmentCImpl.plusLanguageComponent returns
            // LanguageChangeSubcomponent, which injects the controller the same way.
            return new LanguageChangeComponentImpl(appComponentImpl);
        }

        @Override
        public ReviewFeedbackComponent plusReviewFeedbackComponent() {
            // Uses the one-argument constructor, so the returned component has null activity and
            // home parents; its methods read only the root.
            return new ReviewFeedbackComponentImpl(appComponentImpl);
        }
    }

    /**
     * Has no methods of its own; it stores the root reference and nothing else.
     */
    private static final class EmptySubcomponentImpl implements BannersComponent {

        private final EmptySubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private EmptySubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Statistics injection at root level: charts get formatters, and the controller gets a
     * presenter built inline.
     */
    private static final class StatisticsComponentImpl implements StatisticsComponent {

        private final StatisticsComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private StatisticsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The statistics formatter comes from its factory's static newInstance; the date formatter
         * is new per chart.
         */
        private ChartView injectChartView(ChartView instance) {
            ChartView_MembersInjector.injectStatisticsFormatter(instance, StatisticsFormatter_Factory.newInstance());
            ChartView_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponent));
            return instance;
        }

        @Override
        public void inject(final ChartView chartView) {
            injectChartView(chartView);
        }

        @Override
        public void inject(StatisticsController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            // Builds the presenter inline: a new formatter, a StatisticsRepository with its own
            // cache manager, a second separate cache manager passed directly, and the main-thread
            // scheduler taken from the shared SchedulersProvider2. One injection therefore creates
            // two CacheManager objects.
            StatisticsController_MembersInjector.injectPresenter(instance, StatisticsPresenter_Factory.newInstance(StatisticsFormatter_Factory.newInstance(),
                new StatisticsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(), AppComponentImpl.cacheManager(appComponent)),
                AppComponentImpl.cacheManager(appComponent), ((SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get()).mainThread()));
        }
    }

    /**
     * Injects the language change screen from the root; each controller gets its own presenter and
     * nine new repositories.
     */
    private static final class LanguageChangeComponentImpl implements LanguageChangeComponent {

        private final LanguageChangeComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private LanguageChangeComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        private LanguageChangeController injectLanguageChangeController(LanguageChangeController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            // Builds a new presenter per controller, so two language screens never share a
            // presenter.
            LanguageChangeController_MembersInjector.injectPresenter(instance, AppComponentImpl.languageChangePresenter(appComponent));
            return instance;
        }

        @Override
        public void inject(final LanguageChangeController languageChangeController) {
            injectLanguageChangeController(languageChangeController);
        }
    }

    /**
     * Injects the messaging service with shared singletons plus one new notification repository.
     */
    private static final class NotificationsServiceComponentImpl implements NotificationsServiceComponent {

        private final NotificationsServiceComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private NotificationsServiceComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Go by the values, not the setter names: in order the service receives AppStorage, the
         * token manager cast to ConfigProvider, a new NotificationRepository, the PhoneFormatter,
         * the SchedulersProvider2 and AppPreferences.
         */
        private NotificationsMessagingService injectNotificationsMessagingService(NotificationsMessagingService instance) {
            NotificationsMessagingServiceInjector.setPreferences(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            NotificationsMessagingServiceInjector.setSessionStore(instance, (ConfigProvider) AppComponentImpl.configProviderProvider(appComponent).get());
            NotificationsMessagingServiceInjector.setDeviceRegistry(instance, createNotificationRepository());
            NotificationsMessagingServiceInjector.setNotificationRepository(instance, (PhoneFormatter) AppComponentImpl.phoneFormatterProvider(appComponent).get());
            NotificationsMessagingServiceInjector.setEventLogger(instance, (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
            NotificationsMessagingServiceInjector.setChannelManager(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
            return instance;
        }

        /**
         * New repository per injection around the shared NotificationApi.
         */
        private NotificationRepository createNotificationRepository() {
            return new NotificationRepository((NotificationApi) AppComponentImpl.notificationApiProvider(appComponent).get());
        }

        @Override
        public void inject(final NotificationsMessagingService notificationsMessagingService) {
            injectNotificationsMessagingService(notificationsMessagingService);
        }
    }

    /**
     * Injects both widget types; each injection builds its own presenter through
     * createWidgetPresenter().
     */
    private static final class WidgetComponentImpl implements WidgetComponent {

        private final WidgetComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private WidgetComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        private PildykWidget injectPildykWidget(PildykWidget instance) {
            // The two widget types use different injector classes but receive presenters built the
            // same way.
            PildykWidgetInjector2.injectPresenter(instance, createWidgetPresenter());
            return instance;
        }

        private PildykWidgetBright injectPildykWidgetBright(PildykWidgetBright instance) {
            PildykWidgetInjector.inject(instance, createWidgetPresenter());
            return instance;
        }

        // The presenter type is not visible from this package.
        private Object createWidgetPresenter() {
            // Gathers two new repositories (user info and tariffs, each with its own cache
            // manager), the shared preferences and storage, the module's main-thread scheduler and
            // the app context, and lets WidgetPresenterProvider build the presenter from them.
            return WidgetPresenterProvider.createPresenter(AppComponentImpl.userInformationRepository(appComponent), AppComponentImpl.tariffsRepository(appComponent), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponent)), (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get(), ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponent)));
        }

        @Override
        public void inject(final PildykWidget pildykWidget) {
            injectPildykWidget(pildykWidget);
        }

        @Override
        public void inject(final PildykWidgetBright pildykWidgetBright) {
            injectPildykWidgetBright(pildykWidgetBright);
        }
    }

    /**
     * Injects the wheel game screens at root level; the game banner controller gets only base
     * members.
     */
    private static final class WheelGameComponentImpl implements WheelGameComponent {

        private final WheelGameComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private WheelGameComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Only the two base members; this controller takes no presenter.
         */
        private GameBannerController injectGameBannerController(GameBannerController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            return instance;
        }

        /**
         * Base members, then a new presenter, then the shared preferences; the presenter and the
         * controller receive the same AppPreferences instance.
         */
        private WheelGameController injectWheelGameController(WheelGameController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            WheelGameController_MembersInjector.injectPresenter(instance, createWheelGamePresenter());
            WheelGameController_MembersInjector.injectPreferenceManager(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
            return instance;
        }

        // The presenter type is not visible from this package.
        private Object createWheelGamePresenter() {
            // The presenter gets the module's main-thread scheduler, not SchedulersProvider2, plus
            // a new wheel game repository.
            return WheelGamePresenter_Factory.newInstance(createWheelGameRepository(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponent)), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
        }

        /**
         * New repository with its own cache manager on each call.
         */
        private WheelGameRepository createWheelGameRepository() {
            return new WheelGameRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(), AppComponentImpl.cacheManager(appComponent));
        }

        @Override
        public void inject(final WheelGameController wheelGameController) {
            injectWheelGameController(wheelGameController);
        }

        @Override
        public void inject(final GameBannerController gameBannerController) {
            injectGameBannerController(gameBannerController);
        }
    }

    /**
     * Activity-level component. It injects MainActivity and creates the child components for
     * activity screens; each child receives both the root and this component.
     */
    private static final class ActivityCImpl implements ActivityComponent {

        private final ActivityCImpl self = this;

        private final AppComponentImpl appComponent;

        private ActivityCImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Lets child components ask this activity component for a marketing view data factory;
         * each call builds a new one.
         */
        static MarketingMessageViewDataFactory provideMarketingMessageViewDataFactory(ActivityCImpl instance) {
            return instance.createMarketingMessageViewDataFactory();
        }

        /**
         * Lets child components ask for a notification repository; each call builds a new one over
         * the shared API.
         */
        static NotificationRepository provideNotificationRepository(ActivityCImpl instance) {
            return instance.createNotificationRepository();
        }

        /**
         * Go by the values, not the method names: MainActivity receives AppStorage, the token
         * manager cast to ConfigProvider, AppPreferences, the PhoneFormatter, a new
         * NotificationRepository, SchedulersProvider2, the UpdateService, the SettingsStore, the
         * SettingsProvider, a new SpecialOffersLoader, the LiveChatStatusManager and the
         * ChangeListener, in that order.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivityInjector.injectNavigator(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            MainActivityInjector.injectLoadingIndicator(instance, (ConfigProvider) AppComponentImpl.configProviderProvider(appComponent).get());
            MainActivityInjector.injectSession(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
            MainActivityInjector.injectOffersRepository(instance, (PhoneFormatter) AppComponentImpl.phoneFormatterProvider(appComponent).get());
            // A new repository is built here, so MainActivity does not share the instance that the
            // overview presenter gets from provideNotificationRepository.
            MainActivityInjector.injectNotificationService(instance, createNotificationRepository());
            MainActivityInjector.injectMarketingRepository(instance, (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
            MainActivityInjector.injectUpdateService(instance, (UpdateService) AppComponentImpl.updateServiceProvider(appComponent).get());
            MainActivityInjector.injectLocaleManager(instance, (SettingsStore) AppComponentImpl.settingsStoreProvider(appComponent).get());
            MainActivityInjector.injectPushManager(instance, (SettingsProvider) AppComponentImpl.settingsProviderProvider(appComponent).get());
            // The notification-handler slot receives a SpecialOffersLoader, built fresh for this
            // activity.
            MainActivityInjector.injectNotificationHandler(instance, createSpecialOffersLoader());
            MainActivityInjector.injectLiveChatManager(instance, (LiveChatStatusManager) AppComponentImpl.liveChatStatusManagerProvider(appComponent).get());
            // The cache-manager slot receives the shared ChangeListener cast from its provider.
            MainActivityInjector.injectCacheManager(instance, (ChangeListener) AppComponentImpl.changeListenerProvider(appComponent).get());
            return instance;
        }

        /**
         * A new background resolver and factory on each call.
         */
        private MarketingMessageViewDataFactory createMarketingMessageViewDataFactory() {
            return new MarketingMessageViewDataFactory(new SpecialOfferBackgroundResolver());
        }

        private NotificationRepository createNotificationRepository() {
            return new NotificationRepository((NotificationApi) AppComponentImpl.notificationApiProvider(appComponent).get());
        }

        /**
         * The loader gets a new marketing repository, the shared schedulers and its own view data
         * factory.
         */
        private SpecialOffersLoader createSpecialOffersLoader() {
            return new SpecialOffersLoader(AppComponentImpl.marketingRepository(appComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(), createMarketingMessageViewDataFactory());
        }

        @Override
        public MainActivity inject(final MainActivity activity) {
            // Unlike most inject methods in this file, this one returns the injected activity.
            return injectMainActivity(activity);
        }

        @Override
        public PlansCancellationComponent plusPlansCancellationComponent() {
            // Each child created below receives the root and this activity component as parents.
            return new PlansCancellationComponentImpl(appComponent, self);
        }

        @Override
        public ChangeNewPasswordComponent plusChangePasswordComponent() {
            return new ChangeNewPasswordComponentImpl(appComponent, self);
        }

        @Override
        public TabsComponent tabsComponent() {
            return new TabsComponentImpl(appComponent, self);
        }

        @Override
        public WheelGameWinComponent plusGameComponent() {
            // The win component also injects the lose and game banner controllers.
            return new WheelGameWinComponentImpl(appComponent, self);
        }

        @Override
        public HomeControllerComponent plus(final HomeModule homeModule) {
            // Null-checks the home module; the returned FragmentCImpl keeps it for all home-level
            // children.
            Preconditions.checkNotNull(homeModule);
            return new FragmentCImpl(appComponent, self, homeModule);
        }

        @Override
        public ExpiredCardComponent plusExpiredCardComponent() {
            return new ExpiredCardComponentImpl(appComponent, self);
        }

        @Override
        public ChangeOldPasswordComponent changeOldPasswordComponent() {
            return new ChangeOldPasswordComponentImpl(appComponent, self);
        }

        @Override
        public RecurringRefillsCancellationComponent recurringRefillsCancellationComponent() {
            return new RecurringRefillsCancellationComponentImpl(appComponent, self);
        }

        @Override
        public PlanOrderComponent plusPlanOrderComponent() {
            // Activity-level plan order component; FragmentCImpl.plusPlanOrderComponent returns
            // the separate PlanOrderComponentImpl2.
            return new PlanOrderComponentImpl(appComponent, self);
        }

        @Override
        public ReservationComponent plusReservationComponent() {
            return new ReservationComponentImpl(appComponent, self);
        }

        @Override
        public MarketingMessageComponent plusSpecialOfferComponent(final MarketingMessageModule specialOffersModule) {
            // Null-checks the module that supplies the special offer provider.
            Preconditions.checkNotNull(specialOffersModule);
            return new MarketingMessageComponentImpl(appComponent, self, specialOffersModule);
        }

        @Override
        public SpecialOfferPreviewComponent plusSpecialOfferPreviewComponent(final SpecialOfferPreviewModule previewModule) {
            // Null-checks the module that supplies the special offer item provider.
            Preconditions.checkNotNull(previewModule);
            return new SpecialOfferPreviewComponentImpl(appComponent, self, previewModule);
        }

        @Override
        public AddCardWebviewComponent plus(final AddCardWebviewModule module) {
            // The module is only null-checked; the component returned is built from the root alone
            // and never sees the module.
            Preconditions.checkNotNull(module);
            return new AddCardWebviewComponentImpl(appComponent);
        }
    }

    /**
     * Injects the new-password step of the change-password flow; the view model factory is new per
     * controller.
     */
    private static final class ChangeNewPasswordComponentImpl implements ChangeNewPasswordComponent {

        private final ChangeNewPasswordComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityCImpl activityComponent;

        private ChangeNewPasswordComponentImpl(AppComponentImpl appComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ChangeNewPasswordViewModelFactory createChangeNewPasswordViewModelFactory() {
            // New factory over a new AccountRepository with its own cache manager.
            return new ChangeNewPasswordViewModelFactory(AppComponentImpl.accountRepository(appComponent));
        }

        private ChangeNewPasswordController injectChangeNewPasswordController(ChangeNewPasswordController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            ChangeNewPasswordController_MembersInjector.injectViewModelFactory(instance, createChangeNewPasswordViewModelFactory());
            return instance;
        }

        @Override
        public void inject(final ChangeNewPasswordController changeNewPasswordController) {
            injectChangeNewPasswordController(changeNewPasswordController);
        }
    }

    /**
     * Injects the old-password step; its view model factory also gets the shared ErrorPresenter.
     */
    private static final class ChangeOldPasswordComponentImpl implements ChangeOldPasswordComponent {

        private final ChangeOldPasswordComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityCImpl activityComponent;

        private ChangeOldPasswordComponentImpl(AppComponentImpl appComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ChangeOldPasswordViewModelFactory createChangeOldPasswordViewModelFactory() {
            // New account repository plus the shared error presenter.
            return new ChangeOldPasswordViewModelFactory(AppComponentImpl.accountRepository(appComponent), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        private ChangeOldPasswordController injectChangeOldPasswordController(ChangeOldPasswordController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            ChangeOldPasswordController_MembersInjector.injectViewModelFactory(instance, createChangeOldPasswordViewModelFactory());
            return instance;
        }

        @Override
        public void inject(final ChangeOldPasswordController changeOldPasswordController) {
            injectChangeOldPasswordController(changeOldPasswordController);
        }
    }

    /**
     * Injects the win, lose and game banner screens under an activity; each presenter is new per
     * controller.
     */
    private static final class WheelGameWinComponentImpl implements WheelGameWinComponent {
      private final WheelGameWinComponentImpl wheelGameWinComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private WheelGameWinPresenter createWheelGameWinPresenter() {
        // The win presenter gets a new ReviewHelper and a new cache manager alongside the shared
        // schedulers.
        return new WheelGameWinPresenter(AppComponentImpl.reviewHelper(appComponentImpl), AppComponentImpl.cacheManager(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get());
      }

      private WheelGameWinController injectWheelGameWinController(WheelGameWinController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        WheelGameWinController_MembersInjector.injectPresenter(instance, createWheelGameWinPresenter());
        return instance;
      }

      @Override
      public void inject(WheelGameWinController fragment) {
        injectWheelGameWinController(fragment);
      }

      private WheelGameLosePresenter createWheelGameLosePresenter() {
        // The lose presenter takes only a new cache manager and the shared schedulers.
        return new WheelGameLosePresenter(AppComponentImpl.cacheManager(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get());
      }

      private WheelGameLoseController injectWheelGameLoseController(WheelGameLoseController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        WheelGameLoseController_MembersInjector.injectPresenter(instance, createWheelGameLosePresenter());
        return instance;
      }

      @Override
      public void inject(WheelGameLoseController fragment) {
        injectWheelGameLoseController(fragment);
      }

      /**
       * Game banner controllers get only the two base members here too.
       */
      private GameBannerController injectGameBannerController(GameBannerController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        return instance;
      }

      @Override
      public void inject(GameBannerController fragment) {
        injectGameBannerController(fragment);
      }

      private WheelGameWinComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Activity-level plan ordering screens; its order preview factory builds its own
     * CreditCardFactory instead of asking the home component.
     */
    private static final class PlanOrderComponentImpl implements PlanOrderComponent {
      private final PlanOrderComponentImpl planOrderComponentImpl = this;

      @Override
      public void inject(TariffsController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        // The presenter factory takes no arguments, so tariff screens get no repositories through
        // injection.
        TariffsController_MembersInjector.injectPresenter(instance, TariffsPresenter_Factory.newInstance());
      }

      @Override
      public void inject(TariffsMoreInfoController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        // Same pattern as TariffsController: base members plus an argument-free presenter.
        TariffsMoreInfoController_MembersInjector.injectPresenter(instance, TariffsMoreInfoPresenter_Factory.newInstance());
      }

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      /**
       * New CreditCardFactory on the app context per call.
       */
      private CreditCardFactory createCreditCardFactory() {
        return new CreditCardFactory(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)));
      }

      /**
       * Wraps the shared disabled-features repository in a new use case.
       */
      private PricePlanPurchaseFeatureUseCase createPricePlanPurchaseFeatureUseCase() {
        return new PricePlanPurchaseFeatureUseCase((DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(appComponentImpl).get());
      }

      /**
       * One call builds four repositories (user info, additional service, marketing, VAS), so four
       * cache managers, plus a new purchase use case, CreditCardFactory and DateFormatter, and two
       * ExceptionMappers: one inside the VAS repository and one passed directly.
       */
      private OrderPreviewViewModelFactory createOrderPreviewViewModelFactory() {
        return new OrderPreviewViewModelFactory(AppComponentImpl.userInformationRepository(appComponentImpl), AppComponentImpl.additionalServiceRepository(appComponentImpl), AppComponentImpl.marketingRepository(appComponentImpl), createPricePlanPurchaseFeatureUseCase(), AppComponentImpl.vasRepository(appComponentImpl), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), createCreditCardFactory(), AppComponentImpl.dateFormatter(appComponentImpl), (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponentImpl).get(), new ExceptionMapper(), ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)));
      }

      /**
       * Base members, then a new view model factory for this controller.
       */
      private OrderPreviewController injectOrderPreviewController(OrderPreviewController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        OrderPreviewController_MembersInjector.injectViewModelFactory(instance, createOrderPreviewViewModelFactory());
        return instance;
      }

      @Override
      public void inject(OrderPreviewController fragment) {
        injectOrderPreviewController(fragment);
      }

      /**
       * The VAS preview also gets its own formatter besides the one inside the factory.
       */
      private VASOrderPreviewController injectVASOrderPreviewController(
          VASOrderPreviewController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        VASOrderPreviewController_MembersInjector.injectViewModelFactory(instance, createOrderPreviewViewModelFactory());
        VASOrderPreviewController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
        return instance;
      }

      @Override
      public void inject(VASOrderPreviewController fragment) {
        injectVASOrderPreviewController(fragment);
      }

      @Override
      public void inject(OrderPreviewControllerV2 fragment) {
        // Injected inline without a helper; otherwise the same as the first order preview
        // controller.
        BaseController_MembersInjector.injectAppStorage(fragment, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(fragment, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        OrderPreviewControllerV2_MembersInjector.injectViewModelFactory(fragment, createOrderPreviewViewModelFactory());
      }

      @Override
      public void inject(VASOrderPreviewControllerV2 fragment) {
        // Same members as the first VAS preview controller: base members, a new factory and a
        // formatter.
        BaseController_MembersInjector.injectAppStorage(fragment, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(fragment, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        VASOrderPreviewControllerV2_MembersInjector.injectViewModelFactory(fragment, createOrderPreviewViewModelFactory());
        VASOrderPreviewControllerV2_MembersInjector.injectDateFormatter(fragment, AppComponentImpl.dateFormatter(appComponentImpl));
      }

      /**
       * Context, a new user info repository, a new plan repository and the shared schedulers.
       */
      private PremadePlanPresenter createPremadePlanPresenter() {
        return new PremadePlanPresenter(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.userInformationRepository(appComponentImpl), AppComponentImpl.planRepository(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get());
      }

      private PremadePlanController injectPremadePlanController(PremadePlanController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        PremadePlanController_MembersInjector.injectPresenter(instance, createPremadePlanPresenter());
        return instance;
      }

      @Override
      public void inject(PremadePlanController fragment) {
        injectPremadePlanController(fragment);
      }

      private PlanOrderComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Activity-level reservation screens; each presenter gets its own repository.
     */
    private static final class ReservationComponentImpl implements ReservationComponent {
      private final ReservationComponentImpl reservationComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private ReservationRepository createReservationRepository() {
        // Built on the API alone, with no cache manager.
        return new ReservationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get());
      }

      private ReservationPresenter createReservationPresenter() {
        // The list presenter gets the shared preferences, a new repository and the module's
        // main-thread scheduler.
        return ReservationPresenter_Factory.newInstance((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), createReservationRepository(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponentImpl)));
      }

      private ReservationController injectReservationController(ReservationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        ReservationController_MembersInjector.injectPresenter(instance, createReservationPresenter());
        return instance;
      }

      @Override
      public void inject(ReservationController fragment) {
        injectReservationController(fragment);
      }

      private ReservationConfirmationPresenter createReservationConfirmationPresenter() {
        // Builds another ReservationRepository, so the list and confirmation screens never share
        // one.
        return ReservationConfirmationPresenter_Factory.newInstance(createReservationRepository(), AppComponentImpl.marketingRepository(appComponentImpl), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponentImpl)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      }

      private ReservationConfirmationController injectReservationConfirmationController(
          ReservationConfirmationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        ReservationConfirmationController_MembersInjector.injectPresenter(instance, createReservationConfirmationPresenter());
        return instance;
      }

      @Override
      public void inject(ReservationConfirmationController fragment) {
        injectReservationConfirmationController(fragment);
      }

      private ReservationComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Activity-level marketing banner; its presenter reads only the module's special offer
     * provider.
     */
    private static final class MarketingMessageComponentImpl implements MarketingMessageComponent {
      private final MarketingMessageComponentImpl marketingMessageComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private final MarketingMessageModule marketingMessageModule;

      private MarketingMessagesPresenter createMarketingMessagesPresenter() {
        // The presenter's only input comes from the module given to this component.
        return new MarketingMessagesPresenter(MarketingMessageModule_ProvideSpecialOfferProviderFactory.provideSpecialOfferProvider(marketingMessageModule));
      }

      private MarketingMessageBannerController injectMarketingMessageBannerController(
          MarketingMessageBannerController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        MarketingMessageBannerController_MembersInjector.injectPresenter(instance, createMarketingMessagesPresenter());
        return instance;
      }

      @Override
      public void inject(MarketingMessageBannerController fragment) {
        injectMarketingMessageBannerController(fragment);
      }

      private MarketingMessageComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl,
          MarketingMessageModule marketingMessageModule) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
        this.marketingMessageModule = marketingMessageModule;
      }
    }

    /**
     * Activity-level special offer preview; the view data factory comes from the parent activity
     * component.
     */
    private static final class SpecialOfferPreviewComponentImpl implements SpecialOfferPreviewComponent {
      private final SpecialOfferPreviewComponentImpl specialOfferPreviewComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private final SpecialOfferPreviewModule specialOfferPreviewModule;

      private PlanOrderUseCase createPlanOrderUseCase() {
        // New use case over new additional-service and marketing repositories plus the shared
        // schedulers and error presenter.
        return new PlanOrderUseCase(AppComponentImpl.additionalServiceRepository(appComponentImpl), AppComponentImpl.marketingRepository(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      }

      private MarketingMessageOfferPreviewPresenter createMarketingMessageOfferPreviewPresenter() {
        // The view data factory is obtained through the parent ActivityCImpl's static provider,
        // which builds a new one for each call.
        return new MarketingMessageOfferPreviewPresenter(SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory.provideSpecialOfferItemProvider(specialOfferPreviewModule), createPlanOrderUseCase(), AppComponentImpl.marketingRepository(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), ActivityCImpl.provideMarketingMessageViewDataFactory(presentationComponentImpl));
      }

      private MarketingMessageOfferPreviewController injectMarketingMessageOfferPreviewController(
          MarketingMessageOfferPreviewController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        MarketingMessageOfferPreviewController_MembersInjector.injectPresenter(instance, createMarketingMessageOfferPreviewPresenter());
        return instance;
      }

      @Override
      public void inject(MarketingMessageOfferPreviewController fragment) {
        injectMarketingMessageOfferPreviewController(fragment);
      }

      private SpecialOfferPreviewComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl,
          SpecialOfferPreviewModule specialOfferPreviewModule) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
        this.specialOfferPreviewModule = specialOfferPreviewModule;
      }
    }

    /**
     * Keeps only the root; its factory in ActivityCImpl drops the module after the null check.
     */
    private static final class AddCardWebviewComponentImpl implements AddCardWebviewComponent {
      private final AppComponentImpl appComponentImpl;

      private AddCardWebViewPresenter createAddCardWebViewPresenter() {
        // The card repository and schedulers are read once into locals and reused, so the
        // presenter, PaymentUtils and CreditCardManager all receive the same two objects.
        CardRepository cardRepository = (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get();
        SchedulersProvider2 schedulersProvider = (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get();
        // Builds inside out: CreditCardManager first, then PaymentUtils around it, then the
        // presenter around both.
        return new AddCardWebViewPresenter((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), cardRepository, schedulersProvider,
            new PaymentUtils(cardRepository, schedulersProvider, new CreditCardManager(cardRepository, schedulersProvider)));
      }

      @Override
      public void inject(AddCardWebview controller) {
        BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        AddCardWebview_MembersInjector.injectAddCardWebViewPresenter(controller, createAddCardWebViewPresenter());
      }

      private AddCardWebviewComponentImpl(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }
    }

    /**
     * Injects the expired-card screen; the presenter carries its own CreditCardManager.
     */
    private static final class ExpiredCardComponentImpl implements ExpiredCardComponent {
      private final ExpiredCardComponentImpl expiredCardComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private CreditCardManager createCreditCardManager() {
        // New manager over the shared card repository and schedulers.
        return new CreditCardManager((CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get());
      }

      private ExpiredCardPresenter createExpiredCardPresenter() {
        // The card repository is read here and again inside createCreditCardManager(); both reads
        // return the same memoized instance.
        return new ExpiredCardPresenter((SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), createCreditCardManager(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      }

      private ExpiredCardController injectExpiredCardController(ExpiredCardController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        ExpiredCardController_MembersInjector.injectPresenter(instance, createExpiredCardPresenter());
        return instance;
      }

      @Override
      public void inject(ExpiredCardController controller) {
        injectExpiredCardController(controller);
      }

      private ExpiredCardComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the recurring refills cancellation screen.
     */
    private static final class RecurringRefillsCancellationComponentImpl implements RecurringRefillsCancellationComponent {
      private final RecurringRefillsCancellationComponentImpl recurringRefillsCancellationComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private RecurringRefillsCancellationViewModelFactory createRecurringRefillsCancellationViewModelFactory() {
        // The factory gets the memoized use case, which keeps the additional-service repository it
        // got on first build, and a new repository, so it holds two distinct repository objects.
        return new RecurringRefillsCancellationViewModelFactory((LoadActiveRecurringRefillsUseCase) AppComponentImpl.loadActiveRecurringRefillsUseCaseProvider(appComponentImpl).get(), AppComponentImpl.additionalServiceRepository(appComponentImpl));
      }

      private RecurringRefillsCancellationController injectRecurringRefillsCancellationController(
          RecurringRefillsCancellationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        RecurringRefillsCancellationController_MembersInjector.injectViewModelFactory(instance, createRecurringRefillsCancellationViewModelFactory());
        return instance;
      }

      @Override
      public void inject(RecurringRefillsCancellationController controller) {
        injectRecurringRefillsCancellationController(controller);
      }

      private RecurringRefillsCancellationComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the plan cancellation screen.
     */
    private static final class PlansCancellationComponentImpl implements PlansCancellationComponent {
      private final PlansCancellationComponentImpl plansCancellationComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private PlanCancellationPresenter createPlanCancellationPresenter() {
        // Context, new recurring plan and VAS repositories (two cache managers), shared schedulers
        // and error presenter, and a new formatter.
        return new PlanCancellationPresenter(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.recurringPricePlanRepository(appComponentImpl), AppComponentImpl.vasRepository(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), AppComponentImpl.dateFormatter(appComponentImpl));
      }

      private PlanCancellationController injectPlanCancellationController(
          PlanCancellationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        PlanCancellationController_MembersInjector.injectPresenter(instance, createPlanCancellationPresenter());
        // A second formatter, separate from the one inside the presenter.
        PlanCancellationController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
        return instance;
      }

      @Override
      public void inject(PlanCancellationController fragment) {
        injectPlanCancellationController(fragment);
      }

      private PlansCancellationComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the cancellation tabs host with base members only.
     */
    private static final class TabsComponentImpl implements TabsComponent {
      private final TabsComponentImpl tabsComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivityCImpl presentationComponentImpl;

      private TabsController injectTabsController(TabsController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
        return instance;
      }

      @Override
      public void inject(TabsController controller) {
        injectTabsController(controller);
      }

      private TabsComponentImpl(AppComponentImpl appComponentImpl,
          ActivityCImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

  /**
   * Home-level component created from an ActivityCImpl with a HomeModule. Its own injections cover
   * the home, confirmation and payment confirmation controllers, and each child it creates
   * receives the root, the activity component and this component.
   */
  private static final class FragmentCImpl implements HomeControllerComponent {
    private final FragmentCImpl fragmentCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Held for the life of this component. Child components read it through homeModule(), so
     * home-specific bindings all come from this one module.
     */
    private final HomeModule homeModule;

    @Override
    public AdditionalServicePreviewComponent plusAdditionalServicePreviewComponent(
        AdditionalServicePreviewModule additionalServicePreviewModule) {
      Preconditions.checkNotNull(additionalServicePreviewModule);
      // Passes the module to the child constructor, which does not keep it.
      return new AdditionalServicePreviewComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl, additionalServicePreviewModule);
    }

    @Override
    public CustomPlanComponent plusCustomPlanComponent() {
      return new CustomPlanComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TordeRiaComponent plusTordeRiaComponent() {
      // Each TordeRia child builds its repositories through this component's tordeRiaRepository
      // accessor.
      return new TordeRiaSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public LanguageChangeComponent plusLanguageComponent() {
      return new LanguageChangeSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsChatComponent plusMyRequestsChatComponent() {
      // The four my-requests children each build their own MyRequestsRepository.
      return new MyRequestsChatComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsComponent plusMyRequestsComponent() {
      return new MyRequestsComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsFormComponent plusMyRequestsFormComponent() {
      return new MyRequestsFormComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsTopicComponent plusMyRequestsTopicComponent() {
      return new MyRequestsTopicComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public NumberRegistrationInfoComponent plusNumberRegistrationInfoComponent() {
      return new NumberRegistrationInfoSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public OtherPlanComponent plusOtherPlanComponent() {
      return new OtherPlanSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public OverviewComponent plusOverviewComponent(OverviewModule overviewModule) {
      Preconditions.checkNotNull(overviewModule);
      // Passes the module to the child constructor, which does not keep it.
      return new OverviewComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl, overviewModule);
    }

    @Override
    public PlanComponent plusPlanComponent() {
      return new PlanComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public PlanOrderComponent plusPlanOrderComponent() {
      // Home-level order component; unlike the activity-level one, it takes its CreditCardFactory
      // from this component.
      return new PlanOrderComponentImpl2(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ReservationComponent plusReservationComponent() {
      return new ReservationSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ReviewFeedbackComponent plusReviewFeedbackComponent() {
      return new ReviewFeedbackComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ReviewInitComponent plusReviewInitComponent() {
      return new ReviewInitComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public SpecialOfferPreviewComponent plusSpecialOfferPreviewComponent(
        SpecialOfferPreviewModule specialOfferPreviewModule) {
      Preconditions.checkNotNull(specialOfferPreviewModule);
      return new SpecialOfferPreviewComponentImpl2(appComponentImpl, activityCImpl, fragmentCImpl, specialOfferPreviewModule);
    }

    @Override
    public StatementComponent plusStatementComponent() {
      return new StatementSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public StatisticsComponent plusStatisticsComponent() {
      return new StatisticsSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public HomeMoreComponent plusHomeMoreComponent() {
      // The only child here created without the activity component; it needs the root and this
      // component's HomeModule.
      return new HomeMoreComponentImpl(appComponentImpl, fragmentCImpl);
    }

    @Override
    public ThemeComponent plusThemeComponent() {
      return new ThemeComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpAccountComponent plusTopUpAccountComponent() {
      return new TopUpAccountComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpCreditCardComponent plusTopUpCreditCardComponent() {
      return new TopUpCreditCardComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpMenuComponent plusTopUpMenuComponent() {
      return new TopUpMenuComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpVoucherComponent plusTopUpVoucherComponent() {
      return new TopUpVoucherComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public BankListComponent plusBankListComponent(BankListModule bankListModule) {
      Preconditions.checkNotNull(bankListModule);
      // Null-checks the module that supplies the bank list provider.
      return new BankListComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl, bankListModule);
    }

    @Override
    public void inject(HomeController controller) {
      // Delegates to injectHomeController: base members, a new presenter and the shared settings
      // store.
      injectHomeController(controller);
    }

    @Override
    public void inject(ConfirmationController controller) {
      injectConfirmationController(controller);
    }

    @Override
    public void inject(PaymentConfirmationController controller) {
      injectPaymentConfirmationController(controller);
    }

    /**
     * Stores both parents and the home module; nothing is built until a child or inject method
     * asks.
     */
    private FragmentCImpl(AppComponentImpl appComponentImpl, ActivityCImpl activityCImpl,
        HomeModule homeModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.homeModule = homeModule;
    }

        /**
         * Lets children reach the HomeModule, from which HomeModule_ProvideHomeControllerFactory
         * obtains the home controller.
         */
        static HomeModule homeModule(FragmentCImpl component) {
            return component.homeModule;
        }

        /**
         * Returns a new CreditCardFactory on each call; children that ask twice get two.
         */
        static CreditCardFactory creditCardFactory(FragmentCImpl component) {
            return component.createCreditCardFactory();
        }

        /**
         * Despite the method name, this builds an TordeRiaRepository. Each call returns a
         * new repository over the brand-tier API and account repository.
         */
        static TordeRiaRepository tordeRiaRepository(FragmentCImpl component) {
            return component.createBrandTierRepository();
        }

        /**
         * New factory on the app context from the root's app module.
         */
        private CreditCardFactory createCreditCardFactory() {
            return new CreditCardFactory(
                    ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)));
        }

    /**
     * New TordeRiaRepository per call over the shared API and a new cache manager.
     */
    private TordeRiaRepository createBrandTierRepository() {
      return new TordeRiaRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(),
          AppComponentImpl.cacheManager(appComponentImpl));
    }

    /**
     * New additional-service and marketing repositories, the shared card repository, a new
     * CreditCardFactory and a new ExceptionMapper.
     */
    private PaymentConfirmationViewModelFactory createPaymentConfirmationViewModelFactory() {
      return new PaymentConfirmationViewModelFactory(AppComponentImpl.additionalServiceRepository(appComponentImpl),
          AppComponentImpl.marketingRepository(appComponentImpl), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), createCreditCardFactory(), new ExceptionMapper());
    }

    /**
     * The scheduler argument is the main-thread scheduler of the schedulers module, not the
     * SchedulersProvider that other presenters use.
     */
    private HomePresenter createHomePresenter() {
      return new HomePresenter(AppComponentImpl.userInformationRepository(appComponentImpl), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponentImpl)));
    }

    /**
     * Base members, then a new payment confirmation view model factory.
     */
    private PaymentConfirmationController injectPaymentConfirmationController(PaymentConfirmationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      PaymentConfirmationController_MembersInjector.injectViewModelFactory(instance, createPaymentConfirmationViewModelFactory());
      return instance;
    }

    /**
     * The home controller gets a new presenter and the shared SettingsStore as its shortcut
     * manager.
     */
    private HomeController injectHomeController(HomeController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      HomeController_MembersInjector.injectHomePresenter(instance, createHomePresenter());
      HomeController_MembersInjector.injectShortcutManager(instance, (SettingsStore) AppComponentImpl.settingsStoreProvider(appComponentImpl).get());
      return instance;
    }

        /**
         * The confirmation view model is given a new TordeRiaRepository and its own
         * ExceptionMapper each time a controller is injected.
         */
        private ConfirmationViewModelFactory createConfirmationViewModelFactory() {
          return new ConfirmationViewModelFactory(
              createBrandTierRepository(),
          
              new ExceptionMapper()
          
          );
        }
        
        /**
         * Base members, then a new confirmation view model factory for this controller.
         */
        private ConfirmationController injectConfirmationController(ConfirmationController instance) {
          BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
          BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
          ConfirmationController_MembersInjector.injectViewModelFactory(instance, createConfirmationViewModelFactory());
          return instance;
        }
  }

  /**
   * Injects the number registration info screen under the home component.
   */
  private static final class NumberRegistrationInfoSubcomponent implements NumberRegistrationInfoComponent {
    private final NumberRegistrationInfoSubcomponent numberRegistrationInfoSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private FetchCustomerDataUseCase createFetchCustomerDataUseCase(
        ) {
      // The use case wraps a new identification repository and the shared preferences.
      return new FetchCustomerDataUseCase(createCustomerDataRepository(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get());
    }

    private IdentificationRepository createCustomerDataRepository() {
      // New repository with a new ExceptionMapper, a new cache manager, the shared storage and a
      // new NavigationRouter.
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigationRouter());
    }

    private NumberRegistrationInfoController injectNumberRegistrationInfo(
        NumberRegistrationInfoController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      NumberRegistrationInfoController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private NumberRegistrationInfoViewModelFactory createViewModelFactory(
        ) {
      // A second ExceptionMapper, separate from the one inside the repository, so each factory
      // holds two.
      return new NumberRegistrationInfoViewModelFactory(createFetchCustomerDataUseCase(), new ExceptionMapper());
    }

    private NavigationRouter createNavigationRouter() {
      // The router gets the application context from
      // NavigatorFactory.proxyProvideApplicationContext on the root's app module.
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(NumberRegistrationInfoController controller) {
      injectNumberRegistrationInfo(controller);
    }

    private NumberRegistrationInfoSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Injects the six TordeRia screens; each controller gets its own view model factory.
   */
  private static final class TordeRiaSubcomponent implements TordeRiaComponent {
    private final TordeRiaSubcomponent tordeRiaSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private AdditionalServiceViewDataFactory createAdditionalServiceViewDataFactory(
        ) {
      // New factory with its own formatter and the app context.
      return new AdditionalServiceViewDataFactory(AppComponentImpl.dateFormatter(appComponentImpl), ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    /**
     * The main TordeRia controller also gets a formatter directly; with the two inside its
     * factory, one injection creates three DateFormatter objects.
     */
    private TordeRiaController injectTordeRiaController(
        TordeRiaController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      TordeRiaController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      TordeRiaController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
      return instance;
    }

    private TordeRiaDomainsController injectDomainsController(
        TordeRiaDomainsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      TordeRiaDomainsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaEntertainmentExceptionsController injectExceptionsController(
        TordeRiaEntertainmentExceptionsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      TordeRiaEntertainmentExceptionsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaNotificationsController injectNotificationsController(
        TordeRiaNotificationsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      TordeRiaNotificationsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaSettingsController injectSettingsController(
        TordeRiaSettingsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      TordeRiaSettingsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaStatisticsController injectStatisticsController(
        TordeRiaStatisticsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      TordeRiaStatisticsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaLoader createTordeRiaUseCase() {
      // The loader gets a new TordeRia repository and a new VAS repository (two cache managers),
      // the app context, a new formatter and a new view data factory.
      return new TordeRiaLoader(FragmentCImpl.tordeRiaRepository(fragmentCImpl), AppComponentImpl.vasRepository(appComponentImpl), ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.dateFormatter(appComponentImpl), createAdditionalServiceViewDataFactory());
    }

    private TordeRiaViewModelFactory createViewModelFactory() {
      // Asks for the VAS and TordeRia repositories again, so each factory holds four repositories
      // in total and four cache managers, plus three ExceptionMappers: one in each VAS repository
      // and one passed here.
      return new TordeRiaViewModelFactory(createTordeRiaUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), AppComponentImpl.vasRepository(appComponentImpl), FragmentCImpl.tordeRiaRepository(fragmentCImpl), new ExceptionMapper(),
          ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(TordeRiaSettingsController controller) {
      injectSettingsController(controller);
    }

    @Override
    public void inject(TordeRiaStatisticsController controller) {
      injectStatisticsController(controller);
    }

    @Override
    public void inject(TordeRiaEntertainmentExceptionsController controller) {
      injectExceptionsController(controller);
    }

    @Override
    public void inject(TordeRiaDomainsController controller) {
      injectDomainsController(controller);
    }

    @Override
    public void inject(TordeRiaController controller) {
      injectTordeRiaController(controller);
    }

    @Override
    public void inject(TordeRiaNotificationsController controller) {
      injectNotificationsController(controller);
    }

    private TordeRiaSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Injects the statement screen under the home component.
   */
  private static final class StatementSubcomponent implements StatementComponent {
    private final StatementSubcomponent statementSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private StatementController injectStatement(StatementController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      StatementController_MembersInjector.injectPresenter(instance, createStatementPresenter());
      return instance;
    }

    private StatementPresenter createStatementPresenter() {
      // The presenter gets a statements repository with no cache, a statistics repository with its
      // own cache manager, shared schedulers and error presenter, and a new formatter.
      return new StatementPresenter((SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), createStatementsRepository(), createStatementDataSource(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), AppComponentImpl.dateFormatter(appComponentImpl));
    }

    private StatementsRepository createStatementsRepository() {
      // Built on the API alone, with no cache manager.
      return new StatementsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get());
    }

    private StatisticsRepository createStatementDataSource() {
      // The statistics repository doubles as the presenter's statement data source.
      return new StatisticsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), AppComponentImpl.cacheManager(appComponentImpl));
    }

    @Override
    public void inject(StatementController controller) {
      injectStatement(controller);
    }

    private StatementSubcomponent(AppComponentImpl appComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Home-level counterpart of LanguageChangeComponentImpl, with identical injection.
   */
  private static final class LanguageChangeSubcomponent implements LanguageChangeComponent {
    private final LanguageChangeSubcomponent languageChangeSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private LanguageChangeController injectLanguageChange(LanguageChangeController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      // New presenter with nine new repositories per controller.
      LanguageChangeController_MembersInjector.injectPresenter(instance, AppComponentImpl.languageChangePresenter(appComponentImpl));
      return instance;
    }

    @Override
    public void inject(LanguageChangeController controller) {
      injectLanguageChange(controller);
    }

    private LanguageChangeSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Home-level reservation component, with the same construction as the activity-level one.
   */
  private static final class ReservationSubcomponent implements ReservationComponent {
    private final ReservationSubcomponent reservationSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ReservationConfirmationController injectReservationConfirmation(
        ReservationConfirmationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      ReservationConfirmationController_MembersInjector.injectPresenter(instance, createReservationConfirmationPresenter());
      return instance;
    }

    private ReservationController injectReservation(ReservationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      ReservationController_MembersInjector.injectPresenter(instance, createReservationPresenter());
      return instance;
    }

    private ReservationConfirmationPresenter createReservationConfirmationPresenter() {
      // Builds a second ReservationRepository, so the confirmation screen never shares the list
      // screen's repository.
      return ReservationConfirmationPresenter_Factory.newInstance(createReservationRepository(), AppComponentImpl.marketingRepository(appComponentImpl), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponentImpl)),
          (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
    }

    private ReservationPresenter createReservationPresenter() {
      return ReservationPresenter_Factory.newInstance((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), createReservationRepository(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponentImpl)));
    }

    private ReservationRepository createReservationRepository() {
      return new ReservationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get());
    }

    @Override
    public void inject(ReservationController controller) {
      injectReservation(controller);
    }

    private ReservationSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public void inject(ReservationConfirmationController controller) {
      injectReservationConfirmation(controller);
    }
  }

  /**
   * Injects the home more menu; it holds no activity component because none of its bindings need
   * one.
   */
  private static final class HomeMoreComponentImpl implements HomeMoreComponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentCImpl fragmentCImpl;

    private LoginStatus createLoginStatus() {
      // Builds a LoginStatus from preferences, storage, a new LoginValidator and the application
      // context.
      return new LoginStatus((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), new LoginValidator(), NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    private HomeMorePresenter createHomeMorePresenter() {
      // The presenter is constructed and then member-injected with the shared preferences; it gets
      // its own LoginStatus and a new cache manager.
      HomeMorePresenter presenter = HomeMorePresenter_Factory.newInstance(createLoginStatus(), AppComponentImpl.cacheManager(appComponentImpl));
      HomeMorePresenter_MembersInjector.injectPreferenceManager(presenter, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get());
      return presenter;
    }

    @Override
    public void inject(HomeMenuMoreController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      HomeMenuMoreController_MembersInjector.injectPresenter(instance, createHomeMorePresenter());
      // The home controller comes from the HomeModule kept by FragmentCImpl.
      HomeMenuMoreController_MembersInjector.injectHomeController(instance, HomeModule_ProvideHomeControllerFactory.provideHomeController(FragmentCImpl.homeModule(fragmentCImpl)));
      // createLoginStatus() runs again, so the controller's fingerprint helper and the presenter
      // hold two different LoginStatus objects.
      HomeMenuMoreController_MembersInjector.injectFingerprintHelper(instance, createLoginStatus());
    }

    private HomeMoreComponentImpl(AppComponentImpl appComponentImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Home-level counterpart of StatisticsComponentImpl; its statistics controller presenter
   * likewise carries two cache managers.
   */
  private static final class StatisticsSubcomponent implements StatisticsComponent {
    private final StatisticsSubcomponent statisticsSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ChartView injectChartView(ChartView instance) {
      ChartView_MembersInjector.injectStatisticsFormatter(instance, StatisticsFormatter_Factory.newInstance());
      ChartView_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
      return instance;
    }

    @Override
    public void inject(ChartView view) {
      injectChartView(view);
    }

    @Override
    public void inject(StatisticsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      StatisticsController_MembersInjector.injectPresenter(instance, StatisticsPresenter_Factory.newInstance(StatisticsFormatter_Factory.newInstance(),
          new StatisticsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), AppComponentImpl.cacheManager(appComponentImpl)),
          AppComponentImpl.cacheManager(appComponentImpl), ((SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get()).mainThread()));
    }

    private StatisticsSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Injects the other-plan screen under the home component.
   */
  private static final class OtherPlanSubcomponent implements OtherPlanComponent {
    private final OtherPlanSubcomponent otherPlanSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private OtherPlanController injectOtherPlan(OtherPlanController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      OtherPlanController_MembersInjector.injectPresenter(instance, createOtherPlanPresenter());
      return instance;
    }

    private OtherPlanPresenter createOtherPlanPresenter() {
      // Context, new user info and plan repositories, and the shared schedulers.
      return new OtherPlanPresenter(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.userInformationRepository(appComponentImpl), AppComponentImpl.planRepository(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get());
    }

    @Override
    public void inject(OtherPlanController controller) {
      injectOtherPlan(controller);
    }

    private OtherPlanSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

    /**
     * The four my-requests components each build their repository the same way; none share a
     * repository with another.
     */
    private static final class MyRequestsComponentImpl implements MyRequestsComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final MyRequestsComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsController instance) {
            injectMyRequestsController(instance);
        }

        private MyRequestsRepository myRequestsRepository() {
            // New repository with a new cache manager and formatter, plus the shared API and
            // NetworkHandler.
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(),
                    AppComponentImpl.cacheManager(appComponent),
                    (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponent).get(),
                    AppComponentImpl.dateFormatter(appComponent));
        }

        private MyRequestsController injectMyRequestsController(MyRequestsController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            MyRequestsController_MembersInjector.injectViewModelFactory(instance, myRequestsViewModelFactory());
            return instance;
        }

        private MyRequestsViewModelFactory myRequestsViewModelFactory() {
            return new MyRequestsViewModelFactory(myRequestsRepository());
        }

        private MyRequestsComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Injects the new-request form; its factory also gets the shared preferences.
     */
    private static final class MyRequestsFormComponentImpl implements MyRequestsFormComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final MyRequestsFormComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsFormController instance) {
            injectMyRequestsFormController(instance);
        }

        private MyRequestsFormViewModelFactory myRequestsFormViewModelFactory() {
            return new MyRequestsFormViewModelFactory(myRequestsRepository(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
        }

        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(),
                    AppComponentImpl.cacheManager(appComponent),
                    (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponent).get(),
                    AppComponentImpl.dateFormatter(appComponent));
        }

        private MyRequestsFormController injectMyRequestsFormController(MyRequestsFormController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            MyRequestsFormController_MembersInjector.injectViewModelFactory(instance, myRequestsFormViewModelFactory());
            return instance;
        }

        private MyRequestsFormComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Injects the request chat screen.
     */
    private static final class MyRequestsChatComponentImpl implements MyRequestsChatComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final MyRequestsChatComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsChatController instance) {
            injectMyRequestsChatController(instance);
        }

        private MyRequestsChatViewModelFactory myRequestsChatViewModelFactory() {
            return new MyRequestsChatViewModelFactory(myRequestsRepository());
        }

        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(),
                    AppComponentImpl.cacheManager(appComponent),
                    (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponent).get(),
                    AppComponentImpl.dateFormatter(appComponent));
        }

        private MyRequestsChatController injectMyRequestsChatController(MyRequestsChatController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            MyRequestsChatController_MembersInjector.injectViewModelFactory(instance, myRequestsChatViewModelFactory());
            return instance;
        }

        private MyRequestsChatComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Injects the request topic picker.
     */
    private static final class MyRequestsTopicComponentImpl implements MyRequestsTopicComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final MyRequestsTopicComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsTopicController instance) {
            injectMyRequestsTopicController(instance);
        }

        private MyRequestsTopicController injectMyRequestsTopicController(MyRequestsTopicController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            MyRequestsTopicController_MembersInjector.injectViewModelFactory(instance, myRequestsTopicViewModelFactory());
            return instance;
        }

        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(),
                    AppComponentImpl.cacheManager(appComponent),
                    (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponent).get(),
                    AppComponentImpl.dateFormatter(appComponent));
        }

        private MyRequestsTopicViewModelFactory myRequestsTopicViewModelFactory() {
            return new MyRequestsTopicViewModelFactory(myRequestsRepository());
        }

        private MyRequestsTopicComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Injects the voucher top-up screen under the home component.
     */
    private static final class TopUpVoucherComponentImpl implements TopUpVoucherComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        /**
         * Assigned in the constructor instead of at the declaration; it always equals this.
         */
        private final TopUpVoucherComponentImpl selfComponent;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(TopUpVoucherController instance) {
            injectTopUpVoucherController(instance);
        }

        private TopUpVoucherRepository topUpVoucherRepository() {
            // Built on the API alone, with no cache manager.
            return new TopUpVoucherRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get());
        }

        private TopUpVoucherComponentImpl(AppComponentImpl appComponentParam, ActivityCImpl presentationComponentParam, FragmentCImpl homeComponentParam) {
            this.selfComponent = this;
            this.appComponent = appComponentParam;
            this.presentationComponent = presentationComponentParam;
            this.homeComponent = homeComponentParam;
        }

        /**
         * Returns a new fully-configured {@link TopUpVoucherPresenter} instance.
         *
         * @return a {@Link TopUpVoucherPresenter}.
         */
        private TopUpVoucherPresenter getTopUpVoucherPresenter() {
            // Uses the module's main-thread scheduler, not SchedulersProvider2, with a new
            // repository and the shared preferences and error presenter.
            return new TopUpVoucherPresenter(topUpVoucherRepository(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        /**
         * Injects dependencies into the supplied {@link TopUpVoucherController}.
         *
         * @param instance the {@link TopUpVoucherController} into which to inject dependencies.
         * @return the target with dependencies injected.
         */
        private TopUpVoucherController injectTopUpVoucherController(TopUpVoucherController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            TopUpVoucherController_MembersInjector.injectPresenter(instance, getTopUpVoucherPresenter());
            // A new ReviewHelper, separate from anything inside the presenter.
            TopUpVoucherController_MembersInjector.injectReviewHelper(instance, AppComponentImpl.reviewHelper(appComponent));
            return instance;
        }
    }

    /**
     * Review feedback injection. The root creates it with null activity and home parents,
     * FragmentCImpl with real ones; its methods read only the root.
     */
    private static final class ReviewFeedbackComponentImpl implements ReviewFeedbackComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final ReviewFeedbackComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(ReviewFeedbackController instance) {
            injectReviewFeedbackController(instance);
        }

        private ReviewRepository reviewRepository() {
            // New repository over the shared no-auth API and the memoized review API.
            return new ReviewRepository((PildykApiWithoutAuth) AppComponentImpl.pildykApiWithoutAuthProvider(appComponent).get(), (ReviewApi) AppComponentImpl.reviewApiProvider(appComponent).get());
        }

        private ReviewFeedbackPresenter getReviewFeedbackPresenter() {
            // Constructs the presenter with the main scheduler, preferences and token manager,
            // then member-injects the repository, so the repository is in place before the
            // presenter reaches the controller.
            return injectReviewFeedbackPresenter(ReviewFeedbackPresenter_Factory.newInstance(SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponent)),
                    (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(),
                    (ConfigProvider) AppComponentImpl.configProviderProvider(appComponent).get()));
        }

        private ReviewFeedbackController injectReviewFeedbackController(ReviewFeedbackController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            ReviewFeedbackController_MembersInjector.injectPresenter(instance, getReviewFeedbackPresenter());
            return instance;
        }

        private ReviewFeedbackPresenter injectReviewFeedbackPresenter(ReviewFeedbackPresenter instance) {
            ReviewFeedbackPresenter_MembersInjector.injectReviewRepository(instance, reviewRepository());
            return instance;
        }

        /**
         * Used by the root-level factory; presentationComponent and homeComponent stay null, which
         * is harmless because nothing here reads them.
         */
        private ReviewFeedbackComponentImpl(AppComponentImpl appComponent) {
            this(appComponent, null, null);
        }

        private ReviewFeedbackComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Injects the two credit-card top-up screens.
     */
    private static final class TopUpCreditCardComponentImpl implements TopUpCreditCardComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final TopUpCreditCardComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(TopUpWebViewController instance) {
            injectTopUpWebViewController(instance);
        }

        @Override
        public void inject(TopUpWebController instance) {
            // Injected inline: base members, then a new presenter.
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            TopUpWebController_MembersInjector.injectPresenter(instance, getTopUpCreditCardPresenter());
        }

        private TopUpCreditCardPresenter getTopUpCreditCardPresenter() {
            // Reads the card repository three times (here, in PaymentUtils and in
            // CreditCardManager), and the schedulers three times; each read returns the same
            // memoized instance.
            return new TopUpCreditCardPresenter((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(),
                    (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(),
                    (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponent).get(),
                    getPaymentUtils()
            );
        }

        private PaymentUtils getPaymentUtils() {
            return new PaymentUtils((CardRepository) AppComponentImpl.cardRepositoryProvider(appComponent).get(),
                    (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(),
                    creditCardManager()
            );
        }

        private CreditCardManager creditCardManager() {
            return new CreditCardManager((CardRepository) AppComponentImpl.cardRepositoryProvider(appComponent).get(),
                    (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get()
            );
        }

        private TopUpWebViewController injectTopUpWebViewController(TopUpWebViewController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            TopUpWebViewController_MembersInjector.injectPresenter(instance, getTopUpCreditCardPresenter());
            // Also receives a new ReviewHelper, unlike TopUpWebController.
            TopUpWebViewController_MembersInjector.injectReviewHelper(instance, AppComponentImpl.reviewHelper(appComponent));
            return instance;
        }

        private TopUpCreditCardComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Review prompt injection; as with review feedback, the root-level instance has null parents.
     */
    private static final class ReviewInitComponentImpl implements ReviewInitComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final ReviewInitComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(ReviewInitializationController instance) {
            injectReviewInitializationController(instance);
        }

        private ReviewRepository reviewRepository() {
            return new ReviewRepository((PildykApiWithoutAuth) AppComponentImpl.pildykApiWithoutAuthProvider(appComponent).get(), (ReviewApi) AppComponentImpl.reviewApiProvider(appComponent).get());
        }

        private ReviewInitPresenter getReviewInitPresenter() {
            // Builds the presenter with the shared preferences, then member-injects a new review
            // repository before returning it.
            return injectReviewInitPresenter(ReviewInitPresenter_Factory.newInstance((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get()));
        }

        private ReviewInitPresenter injectReviewInitPresenter(ReviewInitPresenter instance) {
            ReviewInitPresenter_MembersInjector.injectReviewRepository(instance, reviewRepository());
            return instance;
        }

        private ReviewInitializationController injectReviewInitializationController(ReviewInitializationController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            ReviewInitializationController_MembersInjector.injectPresenter(instance, getReviewInitPresenter());
            return instance;
        }

        private ReviewInitComponentImpl(AppComponentImpl appComponent) {
            // Root-level path: both parent references stay null and are never read.
            this(appComponent, null, null);
        }

        private ReviewInitComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Home-level plan ordering; its order preview factories take the home component's
     * CreditCardFactory.
     */
    private static final class PlanOrderComponentImpl2 implements PlanOrderComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final PlanOrderComponentImpl2 selfComponent = this;
        private final FragmentCImpl homeComponent;

        @Override
        public void inject(TariffsController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            // Argument-free presenter, the same as the activity-level version.
            TariffsController_MembersInjector.injectPresenter(instance, TariffsPresenter_Factory.newInstance());
        }

        @Override
        public void inject(TariffsMoreInfoController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            TariffsMoreInfoController_MembersInjector.injectPresenter(instance, TariffsMoreInfoPresenter_Factory.newInstance());
        }

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(VASOrderPreviewController instance) {
            injectVASOrderPreviewController(instance);
        }

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(OrderPreviewController instance) {
            injectOrderPreviewController(instance);
        }

        @Override
        public void inject(OrderPreviewControllerV2 instance) {
            // Injected inline: base members and a new factory.
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            OrderPreviewControllerV2_MembersInjector.injectViewModelFactory(instance, orderPreviewViewModelFactory());
        }

        @Override
        public void inject(VASOrderPreviewControllerV2 instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            VASOrderPreviewControllerV2_MembersInjector.injectViewModelFactory(instance, orderPreviewViewModelFactory());
            VASOrderPreviewControllerV2_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponent));
        }

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(PremadePlanController instance) {
            injectPremadePlanController(instance);
        }

        private PricePlanPurchaseFeatureUseCase pricePlanPurchaseFeatureUseCase() {
            // New use case around the shared disabled-features repository.
            return new PricePlanPurchaseFeatureUseCase((DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(appComponent).get());
        }

        /**
         * This is called separately for OrderPreviewController and VASOrderPreviewController, so
         * the two never share a factory. A new ExceptionMapper is also created on every call. The
         * credit card factory is the only dependency taken from the home component, which ties
         * these screens to the FragmentCImpl they were created under.
         */
        private OrderPreviewViewModelFactory orderPreviewViewModelFactory() {
            return new OrderPreviewViewModelFactory(AppComponentImpl.userInformationRepository(appComponent),
                    AppComponentImpl.additionalServiceRepository(appComponent),
                    AppComponentImpl.marketingRepository(appComponent),
                    pricePlanPurchaseFeatureUseCase(),
                    AppComponentImpl.vasRepository(appComponent),
                    (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponent).get(),
                    FragmentCImpl.creditCardFactory(homeComponent),
                    AppComponentImpl.dateFormatter(appComponent),
                    (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponent).get(), new ExceptionMapper(),
                    ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponent)));
        }

        private OrderPreviewController injectOrderPreviewController(OrderPreviewController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            OrderPreviewController_MembersInjector.injectViewModelFactory(instance, orderPreviewViewModelFactory());
            return instance;
        }

        private PremadePlanPresenter getPremadePlanPresenter() {
            // Same inputs as the activity-level premade plan presenter.
            return new PremadePlanPresenter(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponent)), AppComponentImpl.userInformationRepository(appComponent),
                    AppComponentImpl.planRepository(appComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
        }

        private PremadePlanController injectPremadePlanController(PremadePlanController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            PremadePlanController_MembersInjector.injectPresenter(instance, getPremadePlanPresenter());
            return instance;
        }

        private VASOrderPreviewController injectVASOrderPreviewController(VASOrderPreviewController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            VASOrderPreviewController_MembersInjector.injectViewModelFactory(instance, orderPreviewViewModelFactory());
            VASOrderPreviewController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponent));
            return instance;
        }

        private PlanOrderComponentImpl2(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Injects the plan menu and honest usage policy screens.
     */
    private static final class PlanComponentImpl implements PlanComponent {
        private final ActivityCImpl presentationComponent;
        private final AppComponentImpl appComponent;
        private final PlanComponentImpl selfComponent = this;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(PlanMenuController instance) {
            injectPlanMenuController(instance);
        }

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(HonestUsagePolicyScreen instance) {
            injectHonestUsagePolicyScreen(instance);
        }

        private Object providePlanMenuPresenter() {
            // Typed Object; the presenter comes from the factory's newInstance with a new plan
            // repository and the shared schedulers and error presenter.
            return PlanMenuPresenter_Factory.newInstance(AppComponentImpl.planRepository(appComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        private PlanMenuController injectPlanMenuController(PlanMenuController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            PlanMenuController_MembersInjector.injectPresenter(instance, providePlanMenuPresenter());
            return instance;
        }

        /**
         * Only the two base members; this screen takes no presenter.
         */
        private HonestUsagePolicyScreen injectHonestUsagePolicyScreen(HonestUsagePolicyScreen instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            return instance;
        }

        private PlanComponentImpl(AppComponentImpl appComponent, ActivityCImpl presentationComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * Injects the custom plan screen.
     */
    private static final class CustomPlanComponentImpl implements CustomPlanComponent {
        private final ActivityCImpl activityComponent;
        private final AppComponentImpl appComponent;
        private final FragmentCImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(CustomPlanController instance) {
            injectCustomPlanController(instance);
        }

        private CustomPlanController injectCustomPlanController(CustomPlanController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            CustomPlanController_MembersInjector.injectPresenter(instance, createCustomPlanPresenter());
            return instance;
        }

        private CustomPlanComponentImpl(AppComponentImpl appComponent, ActivityCImpl activityComponent, FragmentCImpl homeComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.homeComponent = homeComponent;
        }

    private CustomPlanPresenter createCustomPlanPresenter() {
      // Context, new user info and plan repositories, and the shared schedulers.
      return new CustomPlanPresenter(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponent)), AppComponentImpl.userInformationRepository(appComponent), AppComponentImpl.planRepository(appComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
    }
    }

  /**
   * Injects the theme screen; its factory takes only the shared preferences.
   */
  private static final class ThemeComponentImpl implements ThemeComponent {
    private final AppComponentImpl appComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private ThemeComponentImpl(AppComponentImpl appComponent, ActivityCImpl activityComponent,
        FragmentCImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    private ThemeViewModelFactory createViewModelFactory() {
      return new ThemeViewModelFactory((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
    }

    @Override
    public void inject(ThemeController controller) {
      injectThemeController(controller);
    }

        private ThemeController injectThemeController(ThemeController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            ThemeController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }
  }

  /**
   * Injects the account top-up form under the home component.
   */
  private static final class TopUpAccountComponentImpl implements TopUpAccountComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private final TopUpAccountComponentImpl topUpAccountComponentImpl = this;

    private TopUpAccountComponentImpl(AppComponentImpl singletonComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    private TopUpAccountViewModelFactory createTopUpAccountViewModelFactory() {
      // One call builds a new user info repository and a new top-up menu repository (two cache
      // managers), a new bank repository, PaymentUtils with its CreditCardManager, a
      // CreditCardFactory from the home component and one ExceptionMapper. The card repository and
      // schedulers are each read three times and resolve to the same instances.
      return new TopUpAccountViewModelFactory((AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), AppComponentImpl.userInformationRepository(singletonComponent), createBankTopUpRepository(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), createTopUpMenuRepository(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(singletonComponent).get(), FragmentCImpl.creditCardFactory(fragmentComponent), createPaymentUtils(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get(), new ExceptionMapper(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get(), (BankTopUpObjectMapper) AppComponentImpl.bankTopUpObjectMapperProvider(singletonComponent).get());
    }

    private CreditCardManager createCreditCardManager() {
      return new CreditCardManager((CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get());
    }

    private TopUpAccountController injectTopUpAccount(TopUpAccountController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      TopUpAccountController_MembersInjector.injectViewModelFactory(instance, createTopUpAccountViewModelFactory());
      // A new ReviewHelper, independent of the view model factory.
      TopUpAccountController_MembersInjector.injectReviewHelper(instance, AppComponentImpl.reviewHelper(singletonComponent));
      return instance;
    }

    private BankTopUpRepository createBankTopUpRepository() {
      // Built on the API alone, with no cache manager.
      return new BankTopUpRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get());
    }

    private PaymentUtils createPaymentUtils() {
      return new PaymentUtils((CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get(), createCreditCardManager());
    }

    private TopUpMenuRepository createTopUpMenuRepository() {
      return new TopUpMenuRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get(), AppComponentImpl.cacheManager(singletonComponent));
    }

    @Override
    public void inject(TopUpAccountController controller) {
      injectTopUpAccount(controller);
    }
  }

  /**
   * Injects the top-up menu under the home component.
   */
  private static final class TopUpMenuComponentImpl implements TopUpMenuComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private final TopUpMenuComponentImpl topUpMenuComponentImpl = this;

    private TopUpMenuComponentImpl(AppComponentImpl singletonComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    private Object createPresenter() {
      // Typed Object; the presenter gets the shared preferences, card repository,
      // disabled-features repository and schedulers, with nothing new built.
      return TopUpMenuPresenter_Factory.newInstance((AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get());
    }

    @Override
    public void inject(TopUpMenuController controller) {
      injectTopUpMenu(controller);
    }

    private TopUpMenuController injectTopUpMenu(TopUpMenuController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      TopUpMenuController_MembersInjector.injectPresenter(instance, createPresenter());
      // The home controller comes from the HomeModule that FragmentCImpl keeps.
      TopUpMenuController_MembersInjector.injectHomeController(instance, HomeModule_ProvideHomeControllerFactory.provideHomeController(FragmentCImpl.homeModule(fragmentComponent)));
      return instance;
    }
  }

  /**
   * Injects the additional service preview; the module argument is accepted but not stored.
   */
  private static final class AdditionalServicePreviewComponentImpl implements AdditionalServicePreviewComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private final AdditionalServicePreviewComponentImpl additionalServicePreviewComponentImpl = this;

    private AdditionalServicePreviewComponentImpl(AppComponentImpl singletonComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent,
        AdditionalServicePreviewModule additionalServicePreviewModuleParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    private PlanOrderUseCase createPlanOrderUseCase() {
      // New additional-service and marketing repositories plus the shared schedulers and error
      // presenter.
      return new PlanOrderUseCase(AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.marketingRepository(singletonComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    /**
     * Same construction as OverviewComponentImpl.createViewDataFactory. Both build a new
     * translations context from the app module on every call.
     */
    private AdditionalServiceViewDataFactory createViewDataFactory() {
      return new AdditionalServiceViewDataFactory(AppComponentImpl.dateFormatter(singletonComponent), ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(singletonComponent)));
    }

    private AdditionalServicePreviewPresenter createPresenter() {
      // Adds a third additional-service repository and a VAS repository to the two inside the use
      // case, so one presenter holds four new cache managers.
      return new AdditionalServicePreviewPresenter(createViewDataFactory(), createPlanOrderUseCase(), AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.vasRepository(singletonComponent), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get());
    }

    @Override
    public void inject(AdditionalServicePreviewController controller) {
      injectAdditionalServicePreview(controller);
    }

    private AdditionalServicePreviewController injectAdditionalServicePreview(
        AdditionalServicePreviewController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      // The formatter is injected before the presenter, and it is a different object from the
      // formatter inside the view data factory.
      AdditionalServicePreviewController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(singletonComponent));
      AdditionalServicePreviewController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Home-level special offer preview; the view data factory comes from the activity component.
   */
  private static final class SpecialOfferPreviewComponentImpl2 implements SpecialOfferPreviewComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private final SpecialOfferPreviewModule specialOfferPreviewModule;

    private final SpecialOfferPreviewComponentImpl2 specialOfferPreviewComponentImpl2 = this;

    private SpecialOfferPreviewComponentImpl2(AppComponentImpl singletonComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent,
        SpecialOfferPreviewModule specialOfferPreviewModuleParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.specialOfferPreviewModule = specialOfferPreviewModuleParam;
    }

    private PlanOrderUseCase createPlanOrderUseCase() {
      return new PlanOrderUseCase(AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.marketingRepository(singletonComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    private MarketingMessageOfferPreviewPresenter createPresenter() {
      // ActivityCImpl.provideMarketingMessageViewDataFactory builds a new factory for this
      // presenter.
      return new MarketingMessageOfferPreviewPresenter(SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory.provideSpecialOfferItemProvider(specialOfferPreviewModule), createPlanOrderUseCase(), AppComponentImpl.marketingRepository(singletonComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), ActivityCImpl.provideMarketingMessageViewDataFactory(activityComponent));
    }

    @Override
    public void inject(MarketingMessageOfferPreviewController controller) {
      injectMarketingMessageOfferPreview(controller);
    }

    private MarketingMessageOfferPreviewController injectMarketingMessageOfferPreview(
        MarketingMessageOfferPreviewController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      MarketingMessageOfferPreviewController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Injects the overview screen and creates its marketing message child; the module argument is
   * accepted but not stored.
   */
  private static final class OverviewComponentImpl implements OverviewComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private final OverviewComponentImpl overviewComponentImpl = this;

    private OverviewComponentImpl(AppComponentImpl singletonComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent,
        OverviewModule overviewModuleParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    /**
     * The load use cases below each get the translations context afresh. Nothing is shared
     * between them through this component.
     */
    private ActivePlansLoadUseCase createActivePlansLoadUseCase() {
      return new ActivePlansLoadUseCase(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(singletonComponent)), AppComponentImpl.planRepository(singletonComponent), AppComponentImpl.dateFormatter(singletonComponent));
    }

    private AdditionalServiceViewDataFactory createViewDataFactory() {
      return new AdditionalServiceViewDataFactory(AppComponentImpl.dateFormatter(singletonComponent), ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(singletonComponent)));
    }

    private BalancesLoadUseCase createBalancesLoadUseCase() {
      return new BalancesLoadUseCase(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(singletonComponent)), AppComponentImpl.userInformationRepository(singletonComponent), AppComponentImpl.tariffsRepository(singletonComponent), AppComponentImpl.dateFormatter(singletonComponent));
    }

    private LoginStatus createPreferenceManager() {
      // Despite the method name, this builds a LoginStatus, the same way as the login and home
      // more components.
      return new LoginStatus((AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), new LoginValidator(), NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(singletonComponent)));
    }

    private OverviewController injectOverview(OverviewController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      // The presenter is set before the preferences and formatter; the formatter here is a fifth
      // DateFormatter beyond the four built for the presenter.
      OverviewController_MembersInjector.injectPresenter(instance, createPresenter());
      OverviewController_MembersInjector.injectPreferenceManager(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get());
      OverviewController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(singletonComponent));
      return instance;
    }

    private OffersLoadUseCase createOffersLoadUseCase() {
      return new OffersLoadUseCase(AppComponentImpl.additionalServiceRepository(singletonComponent));
    }

    private OverviewPresenter createPresenter() {
      // One call builds eight repositories with their own cache managers: additional service
      // twice, user info, tariffs, plan, marketing, VAS and wheel game. It also builds four
      // formatters, a new view data factory and a new notification repository from the activity
      // component, and a LoginStatus. The same AppPreferences instance is passed in two argument
      // positions.
      return new OverviewPresenter(createOffersLoadUseCase(), createBalancesLoadUseCase(), createActivePlansLoadUseCase(), (LoadActiveRecurringRefillsUseCase) AppComponentImpl.loadActiveRecurringRefillsUseCaseProvider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), AppComponentImpl.marketingRepository(singletonComponent), AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.vasRepository(singletonComponent), createWheelGameRepository(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), ActivityCImpl.provideMarketingMessageViewDataFactory(activityComponent), AppComponentImpl.dateFormatter(singletonComponent), createViewDataFactory(), (PhoneFormatter) AppComponentImpl.phoneFormatterProvider(singletonComponent).get(), ActivityCImpl.provideNotificationRepository(activityComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), createPreferenceManager(), (ConfigProvider) AppComponentImpl.configProviderProvider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    private WheelGameRepository createWheelGameRepository() {
      // New wheel game repository with its own cache manager.
      return new WheelGameRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get(), AppComponentImpl.cacheManager(singletonComponent));
    }

    @Override
    public void inject(OverviewController controller) {
      injectOverview(controller);
    }

    @Override
    public MarketingMessageComponent plusSpecialOfferComponent(MarketingMessageModule module) {
      Preconditions.checkNotNull(module);
      // Passes this overview component to the child, which stores it; the child's presenter reads
      // only the module.
      return new MarketingMessageComponentImpl2(singletonComponent, activityComponent, fragmentComponent, overviewComponentImpl, module);
    }
  }

  /**
   * Marketing banner under the overview component; it keeps every parent but builds its presenter
   * from the module alone.
   */
  private static final class MarketingMessageComponentImpl2 implements MarketingMessageComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private final OverviewComponentImpl overviewComponentImpl;

    private final MarketingMessageModule marketingMessageModule;

    private final MarketingMessageComponentImpl2 marketingMessageComponentImpl2 = this;

    private MarketingMessageComponentImpl2(AppComponentImpl singletonComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent,
        OverviewComponentImpl overviewComponentImpl,
        MarketingMessageModule marketingMessageModuleParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.overviewComponentImpl = overviewComponentImpl;
      this.marketingMessageModule = marketingMessageModuleParam;
    }

    private MarketingMessagesPresenter createPresenter() {
      return new MarketingMessagesPresenter(MarketingMessageModule_ProvideSpecialOfferProviderFactory.provideSpecialOfferProvider(marketingMessageModule));
    }

    @Override
    public void inject(MarketingMessageBannerController controller) {
      injectMarketingMessageBanner(controller);
    }

    private MarketingMessageBannerController injectMarketingMessageBanner(
        MarketingMessageBannerController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      MarketingMessageBannerController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Injects the forced update-password screen.
   */
  private static final class UpdatePasswordComponentImpl implements UpdatePasswordComponent {
    private final AppComponentImpl singletonComponent;

    private UpdatePasswordComponentImpl(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    private UpdatePasswordPresenter createPresenter() {
      // Schedulers and preferences are read once into locals, so the same objects reach both the
      // constructor and the later member injection.
      SchedulersProvider2 schedulersProvider = (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(singletonComponent).get();
      AppPreferences preferences = (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get();
      // Both the main-thread scheduler taken from the provider and the provider itself are passed,
      // along with a new notification repository and a new cache manager.
      UpdatePasswordPresenter presenter = UpdatePasswordPresenter_Factory.newInstance(schedulersProvider.mainThread(),
          (PhoneFormatter) AppComponentImpl.phoneFormatterProvider(singletonComponent).get(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(),
          new NotificationRepository((NotificationApi) AppComponentImpl.notificationApiProvider(singletonComponent).get()), schedulersProvider, preferences,
          (ConfigProvider) AppComponentImpl.configProviderProvider(singletonComponent).get(), AppComponentImpl.cacheManager(singletonComponent));
      // Reads the root's field directly instead of through a static accessor and casts the
      // memoized initializer to LegacyAccount.
      UpdatePasswordPresenter_MembersInjector.injectHelper(presenter, (LegacyAccount) singletonComponent.appInitializerProvider.get());
      // The repository is member-injected after construction, so it is not yet set while the
      // factory's newInstance runs.
      UpdatePasswordPresenter_MembersInjector.injectRepository(presenter, new NewPasswordRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get()));
      // The same preferences object already passed to the constructor is injected again as the
      // manager.
      UpdatePasswordPresenter_MembersInjector.injectManager(presenter, preferences);
      return presenter;
    }

    @Override
    public void inject(UpdatePasswordController controller) {
      BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      UpdatePasswordController_MembersInjector.injectPresenter(controller, createPresenter());
    }
  }

  /**
   * Injects the new-password step of the forgotten-password flow.
   */
  private static final class NewPasswordComponentImpl implements NewPasswordComponent {
    private final AppComponentImpl singletonComponent;

    private final NewPasswordComponentImpl newPasswordComponentImpl = this;

    private NewPasswordComponentImpl(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    private NewPasswordRepository createRepository() {
      // Built on the API alone, with no cache manager.
      return new NewPasswordRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get());
    }

    /**
     * The scheduler is the main-thread scheduler of the schedulers module, not
     * SchedulersProvider2 as on the top-up screens. The result is typed Object and is handed
     * straight to the member injector.
     */
    private Object createPresenter() {
      return NewPasswordPresenter_Factory.newInstance(createRepository(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(singletonComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    @Override
    public void inject(NewPasswordController controller) {
      injectNewPassword(controller);
    }

    private NewPasswordController injectNewPassword(NewPasswordController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      NewPasswordController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Injects the temporary-password step of the forgotten-password flow.
   */
  private static final class TemporaryPasswordComponentImpl implements TemporaryPasswordComponent {
    private final AppComponentImpl singletonComponent;

    private final TemporaryPasswordComponentImpl temporaryPasswordComponentImpl = this;

    private TemporaryPasswordComponentImpl(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    private TemporaryPasswordRepository createRepository() {
      // Uses the base-auth API.
      return new TemporaryPasswordRepository((BaseAuthBrandTierApi) AppComponentImpl.baseAuthBrandTierApiProvider(singletonComponent).get());
    }

    private TemporaryPasswordPresenter createPresenter() {
      // A new repository, the shared storage, preferences and error presenter, and the module's
      // main-thread scheduler.
      return new TemporaryPasswordPresenter(createRepository(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(singletonComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    @Override
    public void inject(TemporaryPasswordController controller) {
      injectTemporaryPassword(controller);
    }

    private TemporaryPasswordController injectTemporaryPassword(
        TemporaryPasswordController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      TemporaryPasswordController_MembersInjector.injectPresenter(instance, createPresenter());
      // A new VerificationCodeRetriever for each controller.
      TemporaryPasswordController_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      return instance;
    }
  }

  /**
   * Injects the phone number step of the forgotten-password flow.
   */
  private static final class EnterNumberComponentImpl implements EnterNumberComponent {
    private final AppComponentImpl singletonComponent;

    private final EnterNumberComponentImpl enterNumberComponentImpl = this;

    private EnterNumberComponentImpl(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    private EnterNumberPresenter createPresenter() {
      return new EnterNumberPresenter(createRepository(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(singletonComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    private EnterNumberRepository createRepository() {
      return new EnterNumberRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get());
    }

    @Override
    public void inject(EnterNumberController controller) {
      injectEnterNumber(controller);
    }

    private EnterNumberController injectEnterNumber(EnterNumberController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      EnterNumberController_MembersInjector.injectPresenter(instance, createPresenter());
      // Also receives the shared preferences directly, the same instance the presenter got.
      EnterNumberController_MembersInjector.injectPreferenceManager(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get());
      return instance;
    }
  }

    /**
     * Injects the help screens. HelpController gets only base members; the root and the three FAQ
     * screens each get a new presenter.
     */
    private static final class HelpComponentImpl implements HelpComponent {
        private final HelpComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private HelpRootControllerPresenter helpRootPresenter() {
            // One call builds a new account repository and a new my-requests repository (two cache
            // managers) and a new live chat repository, plus the shared live chat manager and
            // preferences.
            return new HelpRootControllerPresenter(AppComponentImpl.accountRepository(appComponent), helpService(), (LiveChatStatusManager) AppComponentImpl.liveChatStatusManagerProvider(appComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), myRequestsRepository());
        }

        private FaqCategoriesController injectFaqCategories(FaqCategoriesController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            FaqCategoriesController_MembersInjector.injectPresenter(controller, createCategoriesPresenter());
            return controller;
        }

        private FaqPreviewController injectFaqPreview(FaqPreviewController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            FaqPreviewController_MembersInjector.injectPresenter(controller, createPreviewPresenter());
            return controller;
        }

        private FaqSubcategoriesController injectFaqSubcategories(FaqSubcategoriesController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            FaqSubcategoriesController_MembersInjector.injectPresenter(controller, createSubcategoriesPresenter());
            return controller;
        }

        private HelpController injectHelp(HelpController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            return controller;
        }

        private HelpRootController injectHelpRoot(HelpRootController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            HelpRootController_MembersInjector.injectPresenter(controller, helpRootPresenter());
            return controller;
        }

        private LiveChatRepository helpService() {
            // New repository over the shared API, with no cache manager.
            return new LiveChatRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get());
        }

        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(), AppComponentImpl.cacheManager(appComponent), (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponent).get(), AppComponentImpl.dateFormatter(appComponent));
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(HelpController controller) {
            injectHelp(controller);
        }

        private HelpComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(HelpRootController controller) {
            injectHelpRoot(controller);
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(FaqCategoriesController controller) {
            injectFaqCategories(controller);
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(FaqSubcategoriesController controller) {
            injectFaqSubcategories(controller);
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(FaqPreviewController controller) {
            injectFaqPreview(controller);
        }

    private FaqCategoriesPresenter createCategoriesPresenter() {
      // Each FAQ presenter gets its own HelpRepository and therefore its own cache manager.
      return new FaqCategoriesPresenter(AppComponentImpl.helpRepository(appComponent));
    }

    private FaqSubcategoriesPresenter createSubcategoriesPresenter() {
      return new FaqSubcategoriesPresenter(AppComponentImpl.helpRepository(appComponent));
    }

    private FaqPreviewPresenter createPreviewPresenter() {
      // The preview presenter also gets a new HTML formatter.
      return new FaqPreviewPresenter(AppComponentImpl.helpRepository(appComponent), new FaqHtmlPreviewFormatter());
    }
    }

    /**
     * Injects the saved payment cards screen.
     */
    private static final class PaymentCardsComponentImpl implements PaymentCardsComponent {
        private final PaymentCardsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private CreditCardFactory creditCardFactory() {
            return new CreditCardFactory(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponent)));
        }

        private PaymentCardsController injectPaymentCards(PaymentCardsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            PaymentCardsController_MembersInjector.injectPresenter(controller, paymentCardsPresenter());
            return controller;
        }

        private PaymentCardsPresenter paymentCardsPresenter() {
            // The shared card repository, schedulers and error presenter, plus a new
            // CreditCardFactory.
            return new PaymentCardsPresenter((CardRepository) AppComponentImpl.cardRepositoryProvider(appComponent).get(), creditCardFactory(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsComponent
        public void inject(PaymentCardsController controller) {
            injectPaymentCards(controller);
        }

        private PaymentCardsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the consents screen.
     */
    private static final class ConsentsComponentImpl implements ConsentsComponent {
        private final ConsentsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private ConsentsPresenter consentsPresenter() {
            return new ConsentsPresenter(consentsRepository(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        private ConsentsRepository consentsRepository() {
            // Built on the API alone, with no cache manager.
            return new ConsentsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get());
        }

        private ConsentsController injectConsents(ConsentsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            ConsentsController_MembersInjector.injectPresenter(controller, consentsPresenter());
            return controller;
        }

        @Override // lt.telnolor.pildyk_main.controller.more.consents.ConsentsComponent
        public void inject(ConsentsController controller) {
            injectConsents(controller);
        }

        private ConsentsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the more menu.
     */
    private static final class MoreComponentImpl implements MoreComponent {
        private final MoreComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private MoreController injectMore(MoreController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            MoreController_MembersInjector.injectPresenter(controller, morePresenter());
            return controller;
        }

        private MorePresenter morePresenter() {
            // A new cache manager here plus another inside the my-requests repository: two per
            // presenter.
            return new MorePresenter(AppComponentImpl.cacheManager(appComponent), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(appComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get(), (LiveChatStatusManager) AppComponentImpl.liveChatStatusManagerProvider(appComponent).get(), myRequestsRepository());
        }

        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(), AppComponentImpl.cacheManager(appComponent), (NetworkHandler) AppComponentImpl.networkHandlerProvider(appComponent).get(), AppComponentImpl.dateFormatter(appComponent));
        }

        @Override // lt.telnolor.pildyk_main.controller.more.main.MoreComponent
        public void inject(MoreController controller) {
            injectMore(controller);
        }

        private MoreComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the settings screen.
     */
    private static final class SettingsComponentImpl implements SettingsComponent {
        private final SettingsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private LoginStatus settingsUseCase() {
            // Builds a LoginStatus with its own LoginValidator.
            return new LoginStatus((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get(), new LoginValidator(), NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponent)));
        }

        private SettingsController injectSettings(SettingsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            SettingsController_MembersInjector.injectPresenter(controller, settingsPresenter());
            return controller;
        }

        private SettingsPresenter settingsPresenter() {
            // Passes a second LoginValidator directly, separate from the one inside
            // settingsUseCase(), plus a new account repository.
            return new SettingsPresenter(AppComponentImpl.accountRepository(appComponent), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), settingsUseCase(), new LoginValidator(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.more.settings.SettingsComponent
        public void inject(SettingsController controller) {
            injectSettings(controller);
        }

        private SettingsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the social account settings screen.
     */
    private static final class SocialSettingsComponentImpl implements SocialSettingsComponent {
        private final SocialSettingsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * Each call builds a new ExternalAuthRepository, so every use case created in this component
         * wraps its own API object around the shared BrandTierApi.
         */
        private ExternalAuthRepository socialSettingsApi() {
            return new ExternalAuthRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get());
        }

        private FacebookAttachUseCase socialLoginUseCase() {
            return new FacebookAttachUseCase(new SmsCodeMapper(), socialSettingsApi(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
        }

        private FacebookDetachUseCase linkedAccountsUseCase() {
            return new FacebookDetachUseCase(socialSettingsApi());
        }

        private GoogleAttachUseCase appleUseCase() {
            return new GoogleAttachUseCase(new GoogleAttachOutcome(), socialSettingsApi(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
        }

        private GoogleDetachUseCase linkedInUseCase() {
            return new GoogleDetachUseCase(socialSettingsApi());
        }

        private SocialSettingsController injectSocialSettings(SocialSettingsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            SocialSettingsController_MembersInjector.injectPresenter(controller, socialSettingsPresenter());
            return controller;
        }

        private SocialSettingsPresenter socialSettingsPresenter() {
            // One presenter builds five ExternalAuthRepository objects, one for each of the four
            // attach and detach use cases and one for the status use case, all over the shared
            // API.
            return new SocialSettingsPresenter(socialLoginUseCase(), linkedAccountsUseCase(), appleUseCase(), linkedInUseCase(), socialSettingsUseCase(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        private SocialStatusUseCase socialSettingsUseCase() {
            return new SocialStatusUseCase(socialSettingsApi());
        }

        @Override // lt.telnolor.pildyk_main.controller.more.social.SocialSettingsComponent
        public void inject(SocialSettingsController controller) {
            injectSocialSettings(controller);
        }

        private SocialSettingsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the social registration step.
     */
    private static final class RegisterSocialComponentImpl implements RegisterSocialComponent {
        private final RegisterSocialComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private ExternalAuthRepository registerSocialApi() {
            return new ExternalAuthRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get());
        }

        private FacebookAttachUseCase registerSocialLoginUseCase() {
            return new FacebookAttachUseCase(new SmsCodeMapper(), registerSocialApi(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
        }

        private GoogleAttachUseCase registerSocialAccountUseCase() {
            return new GoogleAttachUseCase(new GoogleAttachOutcome(), registerSocialApi(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponent).get());
        }

        private RegisterSocialController injectRegisterSocial(RegisterSocialController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            // Before this, the base injector already set the controller's error handler; the
            // controller's own injector then receives the same shared ErrorPresenter.
            RegisterSocialController_MembersInjector.injectPresenter(controller, registerSocialPresenter());
            RegisterSocialController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            return controller;
        }

        private RegisterSocialPresenter registerSocialPresenter() {
            // Builds two ExternalAuthRepository objects, one per attach use case.
            return new RegisterSocialPresenter(registerSocialLoginUseCase(), registerSocialAccountUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialComponent
        public void inject(RegisterSocialController controller) {
            injectRegisterSocial(controller);
        }

        private RegisterSocialComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the new-password step of registration.
     */
    private static final class RegistrationNewPasswordComponentImpl implements RegistrationNewPasswordComponent {
        private final RegistrationNewPasswordComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private RegistrationNewPasswordController injectNewPassword(RegistrationNewPasswordController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            RegistrationNewPasswordController_MembersInjector.injectPresenter(controller, newPasswordPresenter());
            return controller;
        }

        private RegistrationConfirmRepository registrationConfirmRepository() {
            // Repository over the API, shared preferences and storage, and a new ExceptionMapper.
            return new RegistrationConfirmRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), new ExceptionMapper(), (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
        }

        private RegistrationNewPasswordPresenter newPasswordPresenter() {
            // The schedulers module is asked for the main-thread scheduler on every
            // presenter build.
            return new RegistrationNewPasswordPresenter(registrationConfirmRepository(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordComponent
        public void inject(RegistrationNewPasswordController controller) {
            injectNewPassword(controller);
        }

        private RegistrationNewPasswordComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the temporary-password step of registration.
     */
    private static final class RegistrationTemporaryPasswordComponentImpl implements RegistrationTemporaryPasswordComponent {
        private final RegistrationTemporaryPasswordComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private RegistrationTemporaryPasswordController injectTemporaryPassword(RegistrationTemporaryPasswordController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            RegistrationTemporaryPasswordController_MembersInjector.injectPresenter(controller, temporaryPasswordPresenter());
            RegistrationTemporaryPasswordController_MembersInjector.injectVerificationCodeRetriever(controller, new VerificationCodeRetriever());
            return controller;
        }

        private RegistrationTemporaryPasswordPresenter temporaryPasswordPresenter() {
            return new RegistrationTemporaryPasswordPresenter(temporaryPasswordRepository(), (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        private RegistrationTemporaryPasswordRepository temporaryPasswordRepository() {
            // Uses the base-auth API.
            return new RegistrationTemporaryPasswordRepository((BaseAuthBrandTierApi) AppComponentImpl.baseAuthBrandTierApiProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordComponent
        public void inject(RegistrationTemporaryPasswordController controller) {
            injectTemporaryPassword(controller);
        }

        private RegistrationTemporaryPasswordComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the phone number step of registration.
     */
    private static final class RegistrationPhoneNumberComponentImpl implements RegistrationPhoneNumberComponent {
        private final RegistrationPhoneNumberComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private RegistrationPhoneNumberController injectPhoneNumber(RegistrationPhoneNumberController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            RegistrationPhoneNumberController_MembersInjector.injectPresenter(controller, phoneNumberPresenter());
            RegistrationPhoneNumberController_MembersInjector.injectPreferenceManager(controller, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
            return controller;
        }

        private RegistrationPhoneNumberPresenter phoneNumberPresenter() {
            // The module's main-thread scheduler, the shared preferences and error presenter, and
            // a new repository.
            return new RegistrationPhoneNumberPresenter((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), phoneNumberRepository(), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        private RegistrationPhoneNumberRepository phoneNumberRepository() {
            return new RegistrationPhoneNumberRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberComponent
        public void inject(RegistrationPhoneNumberController controller) {
            injectPhoneNumber(controller);
        }

        private RegistrationPhoneNumberComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the successful-registration screen, which also takes a banner result presenter.
     */
    private static final class SuccessfulRegistrationComponentImpl implements SuccessfulRegistrationComponent {
        private final SuccessfulRegistrationComponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final SuccessfulRegistrationModule successfulRegistrationModule;

        private IdentificationRepository successfulRegistrationUseCase() {
            // New repository with a new ExceptionMapper, a new cache manager, the shared storage
            // and a new NavigationRouter.
            return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponent).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponent), (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get(), identificationPreference());
        }

        private SuccessfulRegistrationController injectSuccessfulRegistration(SuccessfulRegistrationController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
            // The controller is also filled through ResultControllerMembersInjector, so it gets a
            // new BannerResultPresenter from the root.
            ResultControllerMembersInjector.injectPresenter(controller, AppComponentImpl.bannerResultPresenter(appComponent));
            SuccessfulRegistrationController_MembersInjector.injectViewModelFactory(controller, successfulRegistrationViewModelFactory());
            return controller;
        }

        private SuccessfulRegistrationViewModelFactory successfulRegistrationViewModelFactory() {
            // The MSISDN and flow type come from the module; the auth repository is the shared
            // singleton.
            return new SuccessfulRegistrationViewModelFactory(successfulRegistrationUseCase(), SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory.provideIdentificationMSISDN(successfulRegistrationModule), (AppStorage) AppComponentImpl.appStorageProvider(appComponent).get(), (AuthRepository) AppComponentImpl.authRepositoryProvider(appComponent).get(), SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(successfulRegistrationModule), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponent).get());
        }

        private NavigationRouter identificationPreference() {
            return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponent)));
        }

        @Override // lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationComponent
        public void inject(SuccessfulRegistrationController controller) {
            injectSuccessfulRegistration(controller);
        }

        private SuccessfulRegistrationComponentImpl(AppComponentImpl appComponent, SuccessfulRegistrationModule successfulRegistrationModuleParam) {
            this.appComponent = appComponent;
            this.successfulRegistrationModule = successfulRegistrationModuleParam;
        }
    }

  /**
   * Injects SplashActivity; created by the root's dashboardComponent().
   */
  private static final class SplashActivityComponentImpl implements ActivityInjector {
    private final SplashActivityComponentImpl splashActivityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    private SplashActivity injectActivity(SplashActivity instance) {
      // A new MainActivityPresenter is created for every injected activity. The update service
      // comes from the app component's provider.
      SplashActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      SplashActivity_MembersInjector.injectUpdateService(instance, (UpdateService) AppComponentImpl.updateServiceProvider(appComponentImpl).get());
      return instance;
    }

    private MainActivityPresenter createActivityHelper() {
      return new MainActivityPresenter((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectActivity(splashActivity);
    }
  }

  /**
   * Injects the login screen.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    private LoginController injectController(LoginController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      LoginController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private LoginStatus createSessionHelper() {
      // LoginStatus with its own LoginValidator and the application context.
      return new LoginStatus((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), new LoginValidator(), NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    private SmsLoginUseCase createSmsUseCase() {
      return new SmsLoginUseCase(new SmsCodeMapper(), (AuthRepository) AppComponentImpl.authRepositoryProvider(appComponentImpl).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get());
    }

    private PasswordLoginUseCase createPasswordUseCase() {
      return new PasswordLoginUseCase(new GoogleAttachOutcome(), (AuthRepository) AppComponentImpl.authRepositoryProvider(appComponentImpl).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get());
    }

    private LoginPresenter createPresenter() {
      // The shared auth repository is read here and in both login use cases, three reads of one
      // instance. The presenter also gets a new LoginStatus, a new notification repository and the
      // shared disabled-features repository.
      return new LoginPresenter((AuthRepository) AppComponentImpl.authRepositoryProvider(appComponentImpl).get(), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), (ConfigProvider) AppComponentImpl.configProviderProvider(appComponentImpl).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), (PhoneFormatter) AppComponentImpl.phoneFormatterProvider(appComponentImpl).get(), createNotificationRepository(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), createSessionHelper(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), createSmsUseCase(), createPasswordUseCase(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(appComponentImpl).get());
    }

    private NotificationRepository createNotificationRepository() {
      return new NotificationRepository((NotificationApi) AppComponentImpl.notificationApiProvider(appComponentImpl).get());
    }

    @Override
    public void inject(LoginController loginController) {
      injectController(loginController);
    }
  }

  /**
   * Injects the identification phone number entry.
   */
  private static final class IdentificationEnterNumberComponentImpl implements IdentificationEnterNumberComponent {
    private final IdentificationEnterNumberModule identificationEnterNumberModule;

    private final IdentificationEnterNumberComponentImpl identificationEnterNumberComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IdentificationEnterNumberComponentImpl(AppComponentImpl appComponentImpl,
        IdentificationEnterNumberModule identificationEnterNumberModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.identificationEnterNumberModule = identificationEnterNumberModuleParam;
    }

    private IdentificationEnterNumberController injectController(
        IdentificationEnterNumberController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      IdentificationEnterNumberController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationEnterNumberViewModelFactory createViewModelFactory() {
      // Context and flow type only; no repository is built for this step.
      return new IdentificationEnterNumberViewModelFactory(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(identificationEnterNumberModule));
    }

    @Override
    public void inject(IdentificationEnterNumberController identificationEnterNumberController) {
      injectController(identificationEnterNumberController);
    }
  }

  /**
   * Injects the identification number verification step.
   */
  private static final class IdentificationNumberVerificationComponentImpl implements IdentificationNumberVerificationComponent {
    private final IdentificationNumberVerificationModule identificationNumberVerificationModule;

    private final IdentificationNumberVerificationComponentImpl identificationNumberVerificationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IdentificationNumberVerificationComponentImpl(AppComponentImpl appComponentImpl,
        IdentificationNumberVerificationModule identificationNumberVerificationModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.identificationNumberVerificationModule = identificationNumberVerificationModuleParam;
    }

    private IdentificationNumberVerificationController injectController(
        IdentificationNumberVerificationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      IdentificationNumberVerificationController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationNumberVerificationViewModelFactory createViewModelFactory() {
      // The MSISDN and flow type come from the module; the repository inside is new per factory.
      return new IdentificationNumberVerificationViewModelFactory(createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory.provideIdentificationMSISDN(identificationNumberVerificationModule), IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(identificationNumberVerificationModule));
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationNumberVerificationController identificationNumberVerificationController) {
      injectController(identificationNumberVerificationController);
    }
  }

  /**
   * Injects the identification method picker.
   */
  private static final class IdentificationMethodComponentImpl implements IdentificationMethodComponent {
    private final IdentificationMethodModule identificationMethodModule;

    private final IdentificationMethodComponentImpl identificationMethodComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IdentificationMethodComponentImpl(AppComponentImpl appComponentImpl,
        IdentificationMethodModule identificationMethodModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.identificationMethodModule = identificationMethodModuleParam;
    }

    private IdentificationMethodController injectController(
        IdentificationMethodController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      IdentificationMethodController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationMethodViewModelFactory createViewModelFactory() {
      // Holds two ExceptionMappers, one inside the repository and one passed here, plus the MSISDN
      // data from the module.
      return new IdentificationMethodViewModelFactory(createUseCase(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(appComponentImpl).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(identificationMethodModule), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), new ExceptionMapper());
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationMethodController identificationMethodController) {
      injectController(identificationMethodController);
    }
  }

  /**
   * Injects the web identification step.
   */
  private static final class IdentificationWebComponentImpl implements IdentificationWebComponent {
    private final IdentificationWebModule identificationWebModule;

    private final IdentificationWebComponentImpl identificationWebComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IdentificationWebComponentImpl(AppComponentImpl appComponentImpl,
        IdentificationWebModule identificationWebModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.identificationWebModule = identificationWebModuleParam;
    }

    private IdentificationWebController injectController(IdentificationWebController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      IdentificationWebController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationWebViewModelFactory createViewModelFactory() {
      // The URL and MSISDN data come through factory classes, while the verify data is read
      // straight from the module. A new AddCookiesUseCase and two ExceptionMappers are also built.
      return new IdentificationWebViewModelFactory(IdentificationWebModule_ProvideUrlFactory.provideUrl(identificationWebModule), IdentificationWebModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(identificationWebModule), identificationWebModule.provideIdentificationWebVerifyData(), new AddCookiesUseCase(), createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), new ExceptionMapper());
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationWebController identificationWebController) {
      injectController(identificationWebController);
    }
  }

  /**
   * Injects the identification code step.
   */
  private static final class IdentificationCodeComponentImpl implements IdentificationCodeComponent {
    private final IdentificationCodeModule identificationCodeModule;

    private final IdentificationCodeComponentImpl identificationCodeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IdentificationCodeComponentImpl(AppComponentImpl appComponentImpl,
        IdentificationCodeModule identificationCodeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.identificationCodeModule = identificationCodeModuleParam;
    }

    private IdentificationCodeController injectController(IdentificationCodeController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      IdentificationCodeController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationCodeViewModelFactory createViewModelFactory() {
      // Context, the code session and flow type from the module, a new repository and the shared
      // error presenter.
      return new IdentificationCodeViewModelFactory(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), IdentificationCodeModule_ProvideIdentificationCodeSessionFactory.provideIdentificationCodeSession(identificationCodeModule), createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), IdentificationCodeModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(identificationCodeModule));
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationCodeController identificationCodeController) {
      injectController(identificationCodeController);
    }
  }

  /**
   * Injects the person details step.
   */
  private static final class PersonDetailsComponentImpl implements PersonDetailsComponent {
    private final PersonDetailsModule personDetailsModule;

    private final PersonDetailsComponentImpl personDetailsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PersonDetailsComponentImpl(AppComponentImpl appComponentImpl,
        PersonDetailsModule personDetailsModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.personDetailsModule = personDetailsModuleParam;
    }

    private PersonDetailsController injectController(PersonDetailsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      PersonDetailsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private PersonDetailsViewModelFactory createViewModelFactory() {
      // The MSISDN data and payment provider come from the module; two ExceptionMappers are built.
      return new PersonDetailsViewModelFactory(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), PersonDetailsModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(personDetailsModule), PersonDetailsModule_ProvidePaymentProviderFactory.providePaymentProvider(personDetailsModule), new ExceptionMapper());
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(PersonDetailsController personDetailsController) {
      injectController(personDetailsController);
    }
  }

  /**
   * Injects the social identification step.
   */
  private static final class IdentificationSocialComponentImpl implements IdentificationSocialComponent {
    private final IdentificationSocialModule identificationSocialModule;

    private final IdentificationSocialComponentImpl identificationSocialComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IdentificationSocialComponentImpl(AppComponentImpl appComponentImpl,
        IdentificationSocialModule identificationSocialModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.identificationSocialModule = identificationSocialModuleParam;
    }

    private IdentificationSocialController injectController(
        IdentificationSocialController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      IdentificationSocialController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    private IdentificationSocialViewModelFactory createViewModelFactory() {
      // A new repository, the shared error presenter and the module's MSISDN data.
      return new IdentificationSocialViewModelFactory(createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(identificationSocialModule));
    }

    @Override
    public void inject(IdentificationSocialController identificationSocialController) {
      injectController(identificationSocialController);
    }
  }

  /**
   * Injects the identification registration step.
   */
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final RegistrationModule registrationModule;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RegistrationComponentImpl(AppComponentImpl appComponentImpl,
        RegistrationModule registrationModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.registrationModule = registrationModuleParam;
    }

    private RegistrationController injectController(RegistrationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      RegistrationController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private RegistrationViewModelFactory createViewModelFactory() {
      // Uses the same repository type as the registration new-password step, built fresh here.
      return new RegistrationViewModelFactory(ControllerDependencies.proxyProvideAppContext(AppComponentImpl.appModule(appComponentImpl)), createRepository(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get(), RegistrationModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(registrationModule));
    }

    private RegistrationConfirmRepository createRepository() {
      return new RegistrationConfirmRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), new ExceptionMapper(), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
    }

    @Override
    public void inject(RegistrationController registrationController) {
      injectController(registrationController);
    }
  }

  /**
   * Injects the data polling screen, which also takes a banner result presenter.
   */
  private static final class DataCheckingComponentImpl implements DataCheckingComponent {
    private final DataCheckingComponentImpl dataCheckingComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DataCheckingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    private DataCheckingController injectController(DataCheckingController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      // The result presenter comes from the root and is new per controller.
      ResultControllerMembersInjector.injectPresenter(instance, AppComponentImpl.bannerResultPresenter(appComponentImpl));
      DataCheckingController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private DataCheckingViewModelFactory createViewModelFactory() {
      return new DataCheckingViewModelFactory(createRepository());
    }

    private IdentificationRepository createRepository() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.proxyProvideApplicationContext(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(DataCheckingController dataCheckingController) {
      injectController(dataCheckingController);
    }
  }

  /**
   * Injects the change-password form. A new presenter is built for each injection.
   */
  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    /**
     * Holds only the root reference.
     */
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private ChangePasswordPresenter createPresenter() {
      // A new account repository, the shared schedulers and error presenter, and a new form
      // validator from its factory.
      return ChangePasswordPresenter_Factory.newInstance(AppComponentImpl.accountRepository(appComponentImpl), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), ChangePassFormValidator_Factory.newInstance(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
    }

    private ChangePasswordController injectController(ChangePasswordController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      ChangePasswordController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(ChangePasswordController changePasswordController) {
      injectController(changePasswordController);
    }
  }

  /**
   * Injects the top-up success screen with a review helper built on the shared preferences.
   */
  private static final class SuccessComponentImpl implements SuccessComponent {
    /**
     * Holds only the root reference.
     */
    private final AppComponentImpl appComponentImpl;

    private SuccessComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private SuccessController injectController(SuccessController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      // The review helper is new for each controller.
      SuccessController_MembersInjector.injectReviewHelper(instance, AppComponentImpl.reviewHelper(appComponentImpl));
      return instance;
    }

    @Override
    public void inject(SuccessController successController) {
      injectController(successController);
    }
  }

  /**
   * Injects the campaign success screen. Its presenter observes on the main-thread scheduler.
   */
  private static final class SuccessApiComponentImpl implements SuccessApiComponent {
    /**
     * Holds only the root reference.
     */
    private final AppComponentImpl appComponentImpl;

    private SuccessApiComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private SuccessControllerApiPresenter createPresenter() {
      // A new ReviewHelper and a new additional-service repository, plus the module's main-thread
      // scheduler.
      return SuccessControllerApiPresenter_Factory.newInstance(AppComponentImpl.reviewHelper(appComponentImpl), AppComponentImpl.additionalServiceRepository(appComponentImpl), SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AppComponentImpl.schedulersModule(appComponentImpl)));
    }

    private SuccessControllerApi injectController(SuccessControllerApi instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      SuccessControllerApi_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(SuccessControllerApi controller) {
      injectController(controller);
    }
  }

  /**
   * Injects the bank picker opened from the home screen. The module hands the controller itself
   * to the presenter as the bank list provider.
   */
  private static final class BankListComponentImpl implements BankListComponent {
    /**
     * Keeps all three parents and the module; the presenter reads the module and the root.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final BankListModule bankListModule;

    private BankListComponentImpl(AppComponentImpl appComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, BankListModule bankListModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.bankListModule = bankListModule;
    }

    private BankListPresenter createPresenter() {
      // A new TopUpMenuRepository with its own cache manager, the module's bank list provider, and
      // the shared disabled-features, schedulers and error presenter.
      return BankListPresenter_Factory.newInstance(BankListModule_ProvideBankListProviderFactory.provideBankListProvider(bankListModule), new TopUpMenuRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), AppComponentImpl.cacheManager(appComponentImpl)), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(appComponentImpl).get(), (SchedulersProvider2) AppComponentImpl.schedulersProviderProvider(appComponentImpl).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
    }

    private BankListController injectController(BankListController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(appComponentImpl).get());
      BankListController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(BankListController controller) {
      injectController(controller);
    }
  }
}
