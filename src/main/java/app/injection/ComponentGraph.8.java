package app.injection;

import app.activity.SplashActivity_MembersInjector;
import app.auth.ConfigProvider;
import app.credentials.DisabledFeaturesRepository;
import app.di.ExceptionMapper;
import app.identification.repository.IdentificationRepository;
import app.login.GoogleAttachOutcome;
import app.login.PasswordLoginUseCase;
import auth.login.SmsCodeMapper;
import auth.login.SmsLoginUseCase;
import notification.NotificationRepository;
import schedulers.SchedulersProvider;
import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;
import app.util.AppPreferences;
import app.util.LoginStatus;
import app.util.LoginValidator;
import app.util.NavigationRouter;
import app.util.PhoneFormatter;
import lt.telnolor.pildyk_main.activity.SplashActivity;
import lt.telnolor.pildyk_main.activity.SplashActivityHelper;
import lt.telnolor.pildyk_main.banners.result.ResultControllerMembersInjector;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeComponent;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeController;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule_ProvideIdentificationCodeSessionFactory;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodComponent;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodController;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodModule;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberComponent;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberModule;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationComponent;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationController;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsComponent;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsController;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule_ProvidePaymentProviderFactory;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingComponent;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingController;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialComponent;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialController;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialModule;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialViewModelFactory;
import lt.telnolor.pildyk_main.controller.identification.web.AddCookiesUseCase;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebComponent;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebController;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule_ProvideMsisdnIdentificationDataFactory;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule_ProvideUrlFactory;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebViewModelFactory;
import lt.telnolor.pildyk_main.controller.login.AuthRepository;
import lt.telnolor.pildyk_main.controller.login.LoginComponent;
import lt.telnolor.pildyk_main.controller.login.LoginController;
import lt.telnolor.pildyk_main.controller.login.LoginController_MembersInjector;
import lt.telnolor.pildyk_main.controller.login.LoginPresenter;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationConfirmRepository;
import lt.telnolor.pildyk_main.networking.NotificationApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public abstract class ComponentGraph {

  /**
   * This injects SplashActivity with a helper and an update service, both resolved from the app
   * component passed in.
   */
  private static final class SplashActivityComponentImpl implements ActivityInjector {
    private final SplashActivityComponentImpl splashActivityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    private SplashActivity injectActivity(SplashActivity instance) {
      // A new SplashActivityHelper is created for every injected activity. The update service
      // comes from the app component's provider.
      SplashActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      SplashActivity_MembersInjector.injectUpdateService(instance, (UpdateService) AppComponentImpl.updateService(appComponentImpl).get());
      return instance;
    }

    private SplashActivityHelper createActivityHelper() {
      // The helper depends only on app preferences.
      return new SplashActivityHelper((AppPreferences) AppComponentImpl.appPreferences(appComponentImpl).get());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectActivity(splashActivity);
    }
  }

  /**
   * This wires LoginController with base controller services and a presenter assembled from
   * app-level collaborators.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    private LoginController injectController(LoginController instance) {
      // Base controller fields are set before the presenter. Anything the presenter setup reads
      // from the controller's base state is therefore already in place.
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      LoginController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private LoginStatus createSessionHelper() {
      // LoginStatus gets a new LoginValidator and a navigator built from the app module on every
      // call. Nothing cached here survives between presenters.
      return new LoginStatus((AppPreferences) AppComponentImpl.appPreferences(appComponentImpl).get(), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), new LoginValidator(), NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    private SmsLoginUseCase createSmsUseCase() {
      // The SMS flow pairs its own SmsCodeMapper with the shared auth repository and schedulers.
      // This must stay the same AuthRepository provider the presenter uses, or the two would see
      // different auth state if that provider is scoped.
      return new SmsLoginUseCase(new SmsCodeMapper(), (AuthRepository) AppComponentImpl.authRepository(appComponentImpl).get(), (SchedulersProvider) AppComponentImpl.schedulersProvider(appComponentImpl).get());
    }

    private PasswordLoginUseCase createPasswordUseCase() {
      // This mirrors the SMS use case but uses GoogleAttachOutcome as its first collaborator. Keep
      // the argument order in step with the PasswordLoginUseCase constructor.
      return new PasswordLoginUseCase(new GoogleAttachOutcome(), (AuthRepository) AppComponentImpl.authRepository(appComponentImpl).get(), (SchedulersProvider) AppComponentImpl.schedulersProvider(appComponentImpl).get());
    }

    /**
     * Each call builds a new LoginPresenter, with its own NotificationRepository, LoginStatus and
     * both login use cases. No presenter state is shared between two injected LoginController
     * instances. Only the values obtained through the app component's providers can be shared, and
     * that depends on how those providers are scoped.
     */
    private LoginPresenter createPresenter() {
      return new LoginPresenter((AuthRepository) AppComponentImpl.authRepository(appComponentImpl).get(), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), (ConfigProvider) AppComponentImpl.configProvider(appComponentImpl).get(), (AppPreferences) AppComponentImpl.appPreferences(appComponentImpl).get(), (PhoneFormatter) AppComponentImpl.phoneFormatter(appComponentImpl).get(), createNotificationRepository(), (SchedulersProvider) AppComponentImpl.schedulersProvider(appComponentImpl).get(), createSessionHelper(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), createSmsUseCase(), createPasswordUseCase(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepository(appComponentImpl).get());
    }

    private NotificationRepository createNotificationRepository() {
      // The notification repository is rebuilt for each presenter around the shared notification
      // API.
      return new NotificationRepository((NotificationApi) AppComponentImpl.notificationApi(appComponentImpl).get());
    }

    @Override
    public void inject(LoginController loginController) {
      injectController(loginController);
    }
  }

  /**
   * This holds the module for one enter-number flow. Its flow type is fixed for the life of this
   * component.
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
      // Storage and the error handler are set on the base controller first, then the
      // screen-specific factory. Every identification component follows this same order.
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      IdentificationEnterNumberController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationEnterNumberViewModelFactory createViewModelFactory() {
      // The flow type comes from the module instance held by this component. The controller
      // dependencies are rebuilt from the app module each time a factory is made.
      return new IdentificationEnterNumberViewModelFactory(ControllerDependencies.create(AppComponentImpl.appModule(appComponentImpl)), IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(identificationEnterNumberModule));
    }

    @Override
    public void inject(IdentificationEnterNumberController identificationEnterNumberController) {
      injectController(identificationEnterNumberController);
    }
  }

  /**
   * This holds the module for one number verification. Its MSISDN and flow type are fixed for the
   * life of this component.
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
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      IdentificationNumberVerificationController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationNumberVerificationViewModelFactory createViewModelFactory() {
      // MSISDN and flow type are read from the module given at construction. A component instance
      // therefore always serves the single number and flow it was created for. Create a new
      // component for a different number.
      return new IdentificationNumberVerificationViewModelFactory(createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory.provideIdentificationMSISDN(identificationNumberVerificationModule), IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(identificationNumberVerificationModule));
    }

    private IdentificationRepository createUseCase() {
      // This method returns an IdentificationRepository, not a use case object. A fresh
      // repository, ExceptionMapper and NavigationRouter are created per view model factory. The
      // cache manager is passed as the object itself rather than through a provider's get(), so
      // every repository built here receives that same instance.
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      // The router wraps a navigator built from the app module, and a new one is created for each
      // repository.
      return new NavigationRouter(NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationNumberVerificationController identificationNumberVerificationController) {
      injectController(identificationNumberVerificationController);
    }
  }

  /**
   * This holds the module carrying the MSISDN identification data for the method selection screen.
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
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      IdentificationMethodController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationMethodViewModelFactory createViewModelFactory() {
      // The method screen also reads disabled features and preferences. A separate ExceptionMapper
      // is created here in addition to the one inside the repository.
      return new IdentificationMethodViewModelFactory(createUseCase(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepository(appComponentImpl).get(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(identificationMethodModule), (AppPreferences) AppComponentImpl.appPreferences(appComponentImpl).get(), new ExceptionMapper());
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationMethodController identificationMethodController) {
      injectController(identificationMethodController);
    }
  }

  /**
   * This holds the module carrying the URL and verification data for one web identification.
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
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      IdentificationWebController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationWebViewModelFactory createViewModelFactory() {
      // Unlike the other values, the verify data is read by calling the module method directly
      // instead of going through a static provide helper. The URL, MSISDN data and verify data all
      // come from the same module instance. AddCookiesUseCase is new for each factory.
      return new IdentificationWebViewModelFactory(IdentificationWebModule_ProvideUrlFactory.provideUrl(identificationWebModule), IdentificationWebModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(identificationWebModule), identificationWebModule.provideIdentificationWebVerifyData(), new AddCookiesUseCase(), createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), new ExceptionMapper());
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationWebController identificationWebController) {
      injectController(identificationWebController);
    }
  }

  /**
   * This holds the module carrying one code session and its flow type.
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
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      IdentificationCodeController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationCodeViewModelFactory createViewModelFactory() {
      // The session and the flow type both come from this component's module, so they always
      // describe the same identification attempt. The repository passed here is built fresh for
      // this factory.
      return new IdentificationCodeViewModelFactory(ControllerDependencies.create(AppComponentImpl.appModule(appComponentImpl)), IdentificationCodeModule_ProvideIdentificationCodeSessionFactory.provideIdentificationCodeSession(identificationCodeModule), createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), IdentificationCodeModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(identificationCodeModule));
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(IdentificationCodeController identificationCodeController) {
      injectController(identificationCodeController);
    }
  }

  /**
   * This holds the module carrying the identification data and payment provider for the person
   * details screen.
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
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      PersonDetailsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private PersonDetailsViewModelFactory createViewModelFactory() {
      // The payment provider and the MSISDN data both come from the module passed at construction.
      // Argument order must match the PersonDetailsViewModelFactory constructor, since several of
      // these parameters could share types.
      return new PersonDetailsViewModelFactory(ControllerDependencies.create(AppComponentImpl.appModule(appComponentImpl)), createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), PersonDetailsModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(personDetailsModule), PersonDetailsModule_ProvidePaymentProviderFactory.providePaymentProvider(personDetailsModule), new ExceptionMapper());
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(PersonDetailsController personDetailsController) {
      injectController(personDetailsController);
    }
  }

  /**
   * This holds the module carrying the MSISDN identification data for social identification.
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
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      IdentificationSocialController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private IdentificationRepository createUseCase() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    private IdentificationSocialViewModelFactory createViewModelFactory() {
      // The social flow's factory takes just the repository, the error presenter and the module's
      // MSISDN data. It is the only factory here that takes no ControllerDependencies or
      // ExceptionMapper.
      return new IdentificationSocialViewModelFactory(createUseCase(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(identificationSocialModule));
    }

    @Override
    public void inject(IdentificationSocialController identificationSocialController) {
      injectController(identificationSocialController);
    }
  }

  /**
   * This holds the module carrying the MSISDN identification data for registration.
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
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      RegistrationController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private RegistrationViewModelFactory createViewModelFactory() {
      // Registration uses RegistrationConfirmRepository rather than IdentificationRepository. It
      // gets app preferences in addition to the API, the mapper and storage.
      return new RegistrationViewModelFactory(ControllerDependencies.create(AppComponentImpl.appModule(appComponentImpl)), createRepository(), (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get(), RegistrationModule_ProvideMsisdnIdentificationDataFactory.provideMsisdnIdentificationData(registrationModule));
    }

    private RegistrationConfirmRepository createRepository() {
      // A new repository and ExceptionMapper are made every time a view model factory is built.
      return new RegistrationConfirmRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), (AppPreferences) AppComponentImpl.appPreferences(appComponentImpl).get(), new ExceptionMapper(), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
    }

    @Override
    public void inject(RegistrationController registrationController) {
      injectController(registrationController);
    }
  }

  /**
   * This component has no module of its own. Everything it supplies comes from the app component.
   */
  private static final class DataCheckingComponentImpl implements DataCheckingComponent {
    private final DataCheckingComponentImpl dataCheckingComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DataCheckingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    private DataCheckingController injectController(DataCheckingController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenter(appComponentImpl).get());
      // DataCheckingController receives the banner result presenter as well as its own view model
      // factory. The presenter comes straight from the app component with no get() call.
      ResultControllerMembersInjector.injectPresenter(instance, AppComponentImpl.bannerResultPresenter(appComponentImpl));
      DataCheckingController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private DataCheckingViewModelFactory createViewModelFactory() {
      // The factory needs only the repository. The error presenter reaches this controller solely
      // through the base controller injection above.
      return new DataCheckingViewModelFactory(createRepository());
    }

    private IdentificationRepository createRepository() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApi(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorage(appComponentImpl).get(), createNavigator());
    }

    private NavigationRouter createNavigator() {
      return new NavigationRouter(NavigatorFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(DataCheckingController dataCheckingController) {
      injectController(dataCheckingController);
    }
  }
}
