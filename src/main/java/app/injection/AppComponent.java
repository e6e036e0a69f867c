/*
 * Declares the entry points of the top-level graph. Some methods return a child component, and
 * several of those need a module instance passed in. One returns an ActivityInjector and another
 * an ActivityComponent. The void inject methods fill the fields of objects the platform or layout
 * code creates itself, such as the application, activities, dialogs, views and a list view holder.
 */
package app.injection;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.activity.maintenance.MaintenanceActivity;
import lt.telnolor.pildyk_main.banners.BannersView;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberComponent;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordComponent;
import lt.telnolor.pildyk_main.controller.login.update_password.UpdatePasswordComponent;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeComponent;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodComponent;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodModule;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberComponent;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberModule;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationComponent;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsComponent;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialComponent;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialModule;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebComponent;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeComponent;
import lt.telnolor.pildyk_main.controller.login.LoginComponent;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsComponent;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsComponent;
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent;
import lt.telnolor.pildyk_main.controller.more.main.MoreComponent;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsComponent;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsComponent;
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketsInnerDialog;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderView;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameComponent;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberComponent;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordComponent;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialComponent;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewInitComponent;
import lt.telnolor.pildyk_main.controller.statistics.StatementView;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsComponent;

import app.banner.BannersComponent;
import app.widget.WidgetComponent;
import notifications.NotificationsServiceComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.ChangePasswordComponent;
import lt.telnolor.pildyk_main.controller.more.settings.ThemeModeDialog;
import lt.telnolor.pildyk_main.controller.success_api.SuccessApiComponent;
import lt.telnolor.pildyk_main.controller.top_up.SuccessComponent;

import di.ActivityComponent;

public interface AppComponent {

    /**
     * Fills the application object's injected members. The application is created by Android
     * rather than by the graph, so it has to be handed in here before any of its injected fields
     * are read.
     */
    void injectApp(PildykApp injectApp);

    /**
     * These registration step accessors take no argument, so everything their components need must
     * come from this graph itself.
     */
    RegistrationNewPasswordComponent registrationNewPasswordComponent();

    RegistrationTemporaryPasswordComponent registrationTemporaryPasswordComponent();

    /**
     * Unlike the accessors around it, this one needs a SuccessfulRegistrationModule from the
     * caller, and the child graph is built with the module instance passed here.
     */
    SuccessfulRegistrationComponent successfulRegistrationComponent(SuccessfulRegistrationModule module);

    RegisterSocialComponent registerSocialComponent();

    RegistrationPhoneNumberComponent registrationPhoneNumberComponent();

    RegistrationComponent registrationComponent(RegistrationModule module);

    /**
     * The password recovery and update screens likewise need no caller-supplied module.
     */
    NewPasswordComponent newPasswordComponent();

    UpdatePasswordComponent updatePasswordComponent();

    EnterNumberComponent enterNumberComponent();

    TemporaryPasswordComponent temporaryPasswordComponent();

    /**
     * Returns an ActivityComponent from the di package, kept apart from the screen-specific
     * components listed here.
     */
    ActivityComponent activityComponent();

    /**
     * Overloaded inject methods are chosen by the argument's compile-time type. A reference typed
     * as a supertype will not match this BucketsInnerDialog overload and will not compile, so the
     * dialog must be passed as its own type.
     */
    void inject(BucketsInnerDialog bucketsInnerDialog);

    /**
     * Returns the ActivityInjector that injects SplashActivity.
     */
    ActivityInjector dashboardComponent();

    /**
     * Components for the menu, help, settings, language, consents and social settings screens. The
     * plus-prefixed accessors here and further down have the same no-argument shape as the others.
     */
    MoreComponent moreComponent();

    HelpComponent helpComponent();

    SettingsComponent settingsComponent();

    LanguageChangeComponent plusLanguageComponent();

    ConsentsComponent consentsComponent();

    SocialSettingsComponent socialSettingsComponent();

    /**
     * Dialogs and views are created by the framework or by layout inflation, so they receive their
     * members through inject methods like this one rather than through constructors.
     */
    void inject(PlanDetailsDialog dialog);

    StatisticsComponent statisticsComponent();

    void inject(StatementView statementView);

    ReviewInitComponent reviewInitComponent();

    ReviewFeedbackComponent plusReviewFeedbackComponent();

    DataCheckingComponent dataCheckingComponent();

    /**
     * Every identification step below takes its own module argument, unlike data checking above.
     * Each accessor accepts only its matching module class, so the caller must build that exact
     * type.
     */
    IdentificationEnterNumberComponent identificationEnterNumberComponent(IdentificationEnterNumberModule module);

    IdentificationSocialComponent identificationSocialComponent(IdentificationSocialModule module);

    IdentificationMethodComponent identificationMethodComponent(IdentificationMethodModule module);

    IdentificationCodeComponent identificationCodeComponent(IdentificationCodeModule module);

    IdentificationWebComponent identificationWebComponent(IdentificationWebModule module);

    IdentificationNumberVerificationComponent identificationNumberVerificationComponent(IdentificationNumberVerificationModule module);

    PersonDetailsComponent personDetailsComponent(PersonDetailsModule module);

    PaymentCardsComponent paymentCardsComponent();

    WheelGameComponent wheelGameComponent();

    /**
     * The maintenance activity is injected directly here rather than through ActivityComponent or
     * the ActivityInjector.
     */
    void inject(MaintenanceActivity maintenanceActivity);

    /**
     * plusBanners hands out the banners component. The two inject methods below fill a BannersView
     * and an OverviewHeaderView that were created outside the graph.
     */
    BannersComponent plusBanners();

    void inject(BannersView bannersView);

    void inject(OverviewHeaderView view);

    LoginComponent loginComponent();

    WidgetComponent widgetComponent();

    NotificationsServiceComponent notificationsServiceComponent();

    ChangePasswordComponent changePasswordComponent();

    SuccessComponent successComponent();

    SuccessApiComponent successApiComponent();

    /**
     * ThemeModeDialog, ResultBannerController and the bank list view holder are also filled in
     * place. The holder's type is written fully qualified because it is not among the imports.
     */
    void inject(ThemeModeDialog dialog);

    void inject(ResultBannerController resultBannerController);

    void inject(lt.telnolor.pildyk_main.controller.top_up.bank.BankListViewHolder holder);
}
