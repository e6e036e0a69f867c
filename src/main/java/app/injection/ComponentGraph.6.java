package app.injection;
import app.auth.ConfigProvider;
import app.credentials.DisabledFeaturesRepository;
import dagger.internal.Preconditions;
import app.di.ExceptionMapper;
import app.ui.feedback.ErrorPresenter;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberComponent;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberController;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberController_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberPresenter;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberRepository;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordComponent;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordController;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordPresenter_Factory;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordRepository;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordController;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordPresenter;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordRepository;
import lt.telnolor.pildyk_main.controller.home.HomeModule_ProvideHomeControllerFactory;
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesPresenter;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqHtmlPreviewFormatter;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewPresenter;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesPresenter;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeComponent;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeController;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeViewModelFactory;
import lt.telnolor.pildyk_main.controller.overview.OverviewComponent;
import lt.telnolor.pildyk_main.controller.overview.OverviewController;
import lt.telnolor.pildyk_main.controller.overview.OverviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.OverviewModule;
import lt.telnolor.pildyk_main.controller.overview.OverviewPresenter;
import lt.telnolor.pildyk_main.controller.overview.balances.BalancesLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageBannerController;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageBannerController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule_ProvideSpecialOfferProviderFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesPresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewPresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.OffersLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.plans.ActivePlansLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewController;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewModule;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewPresenter;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameRepository;
import lt.telnolor.pildyk_main.controller.plan.PlanOrderUseCase;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankTopUpRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountController;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModelFactory;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.BankTopUpObjectMapper;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuComponent;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuPresenter_Factory;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;
import modules.PresenterModule;
import schedulers.SchedulersProvider2;
import storage.AppStorage;
import app.util.AppPreferences;
import app.util.LoginStatus;
import app.util.LoginValidator;
import app.util.PhoneFormatter;
import verification.VerificationCodeRetriever;

/*
 * Nested component implementations that wire controllers to their presenters, repositories and
 * injected dependencies.
 */
public abstract class ComponentGraph {
  /**
   * Child component for the theme settings screen. It holds the app, activity and fragment
   * components so its factory can reach their providers, and it adds no state of its own.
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

    /**
     * Builds a new view model factory on every call. Each injected theme controller therefore gets
     * its own factory, fed from the app-level preferences provider.
     */
    private ThemeViewModelFactory createViewModelFactory() {
      return new ThemeViewModelFactory((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
    }

    @Override
    public void inject(ThemeController controller) {
      injectThemeController(controller);
    }
  }

  /**
   * Child component for the account top-up form. It combines app-level providers with the credit
   * card factory taken from the enclosing fragment component, so it can only be created where that
   * fragment component already exists.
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

    /**
     * Argument order must match the TopUpAccountViewModelFactory constructor exactly. Several
     * arguments share types with neighbours in the list, so a swap may still compile but wire the
     * wrong object. The bank and menu repositories, the payment utilities and the ExceptionMapper
     * are built fresh for each factory. The other arguments come from app-level providers or from
     * the fragment component.
     */
    private TopUpAccountViewModelFactory createTopUpAccountViewModelFactory() {
      return new TopUpAccountViewModelFactory((AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), AppComponentImpl.userInformationRepository(singletonComponent), createBankTopUpRepository(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), createTopUpMenuRepository(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(singletonComponent).get(), FragmentCImpl.getCreditCardFactory(fragmentComponent), createPaymentUtils(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get(), new ExceptionMapper(), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get(), (BankTopUpObjectMapper) AppComponentImpl.bankTopUpObjectMapperProvider(singletonComponent).get());
    }

    /**
     * Builds a fresh manager from the card repository and scheduler providers. It is only reached
     * through createPaymentUtils, so every PaymentUtils owns a separate manager.
     */
    private CreditCardManager createCreditCardManager() {
      return new CreditCardManager((CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get());
    }

    /**
     * The base controller members (storage and network error handler) are set before the
     * screen-specific ones. This matches the other components in this file. A new top-up
     * dependency belongs after the two base calls.
     */
    private TopUpAccountController injectTopUpAccount(TopUpAccountController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      // A full new view model factory is built at this point. Injecting the same controller twice
      // replaces the factory instead of reusing it.
      TopUpAccountController_MembersInjector.injectViewModelFactory(instance, createTopUpAccountViewModelFactory());
      TopUpAccountController_MembersInjector.injectReviewHelper(instance, AppComponentImpl.reviewHelper(singletonComponent));
      return instance;
    }

    private BankTopUpRepository createBankTopUpRepository() {
      return new BankTopUpRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get());
    }

    /**
     * PaymentUtils receives the card repository twice: once directly and once inside the
     * CreditCardManager built next to it. Both come from separate get() calls on the same
     * provider.
     */
    private PaymentUtils createPaymentUtils() {
      return new PaymentUtils((CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get(), createCreditCardManager());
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
   * Child component for the top-up menu. The home controller it injects is resolved through the
   * fragment component's home module, so the menu is tied to the fragment that created this
   * component.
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

    /**
     * Typed as Object: the value from the presenter factory goes unchanged into the member
     * injector, and no presenter methods are called here. Argument order must follow
     * TopUpMenuPresenter_Factory.newInstance.
     */
    private Object createPresenter() {
      return TopUpMenuPresenter_Factory.newInstance((AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (DisabledFeaturesRepository) AppComponentImpl.disabledFeaturesRepositoryProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get());
    }

    @Override
    public void inject(TopUpMenuController controller) {
      injectTopUpMenu(controller);
    }

    /**
     * Base members first, then the presenter, then the home controller. The home controller is
     * asked for on each injection, not cached in this component.
     */
    private TopUpMenuController injectTopUpMenu(TopUpMenuController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      TopUpMenuController_MembersInjector.injectPresenter(instance, createPresenter());
      TopUpMenuController_MembersInjector.injectHomeController(instance, HomeModule_ProvideHomeControllerFactory.provideHomeController(FragmentCImpl.getHomeModule(fragmentComponent)));
      return instance;
    }
  }

  /**
   * Child component for the additional service preview. The module passed to the constructor is
   * not stored, so nothing in this class reads from it.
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

    /**
     * A new PlanOrderUseCase per presenter. SpecialOfferPreviewComponentImpl2 has an identical
     * builder, so a change to the use case constructor must be made in both places.
     */
    private PlanOrderUseCase createPlanOrderUseCase() {
      return new PlanOrderUseCase(AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.marketingRepository(singletonComponent), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    /**
     * Same construction as OverviewComponentImpl.createViewDataFactory. Both build a new
     * UseCaseDependencyFactory from the app component on every call.
     */
    private AdditionalServiceViewDataFactory createViewDataFactory() {
      return new AdditionalServiceViewDataFactory(AppComponentImpl.dateFormatter(singletonComponent), UseCaseDependencyFactory.create(AppComponentImpl.appComponent2(singletonComponent)));
    }

    /**
     * Each call builds the view data factory and the plan order use case anew. The remaining
     * arguments come from app-level accessors and providers. Keep the order in line with the
     * presenter constructor.
     */
    private AdditionalServicePreviewPresenter createPresenter() {
      return new AdditionalServicePreviewPresenter(createViewDataFactory(), createPlanOrderUseCase(), AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.vasRepository(singletonComponent), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get(), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get());
    }

    @Override
    public void inject(AdditionalServicePreviewController controller) {
      injectAdditionalServicePreview(controller);
    }

    /**
     * The date formatter is injected into the controller and also reaches the presenter through
     * the view data factory. Each is a separate dateFormatter call on the app component.
     */
    private AdditionalServicePreviewController injectAdditionalServicePreview(
        AdditionalServicePreviewController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      AdditionalServicePreviewController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(singletonComponent));
      AdditionalServicePreviewController_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Child component for a marketing offer preview. Unlike the other preview component it stores
   * its module, because the presenter needs the offer item the module provides.
   */
  private static final class SpecialOfferPreviewComponentImpl2 implements SpecialOfferPreviewComponent {
    private final AppComponentImpl singletonComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private final SpecialOfferPreviewModule specialOfferPreviewModule;

    private final SpecialOfferPreviewComponentImpl2 specialOfferPreviewComponentImpl2 = this;

    /**
     * The module parameter is stored without a null check. A null module only fails later, when
     * createPresenter asks it for the offer item.
     */
    private SpecialOfferPreviewComponentImpl2(AppComponentImpl singletonComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent,
        SpecialOfferPreviewModule specialOfferPreviewModuleParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.specialOfferPreviewModule = specialOfferPreviewModuleParam;
    }

    private PlanOrderUseCase createPlanOrderUseCase() {
      return new PlanOrderUseCase(AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.marketingRepository(singletonComponent), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    /**
     * The offer item comes from the stored module, and the marketing view data factory comes from
     * the activity component. The presenter therefore depends on all three enclosing scopes.
     */
    private MarketingMessageOfferPreviewPresenter createPresenter() {
      return new MarketingMessageOfferPreviewPresenter(SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory.provideSpecialOfferItemProvider(specialOfferPreviewModule), createPlanOrderUseCase(), AppComponentImpl.marketingRepository(singletonComponent), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), ActivityCImpl.provideMarketingMessageViewDataFactory(activityComponent));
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
   * Child component for the overview screen and parent of MarketingMessageComponentImpl2. The
   * overview module argument is not kept; every dependency is read from the app and activity
   * components.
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
     * The load use cases below each get their own UseCaseDependencyFactory. Nothing is shared
     * between them through this component.
     */
    private ActivePlansLoadUseCase createActivePlansLoadUseCase() {
      return new ActivePlansLoadUseCase(UseCaseDependencyFactory.create(AppComponentImpl.appComponent2(singletonComponent)), AppComponentImpl.planRepository(singletonComponent), AppComponentImpl.dateFormatter(singletonComponent));
    }

    private AdditionalServiceViewDataFactory createViewDataFactory() {
      return new AdditionalServiceViewDataFactory(AppComponentImpl.dateFormatter(singletonComponent), UseCaseDependencyFactory.create(AppComponentImpl.appComponent2(singletonComponent)));
    }

    private BalancesLoadUseCase createBalancesLoadUseCase() {
      return new BalancesLoadUseCase(UseCaseDependencyFactory.create(AppComponentImpl.appComponent2(singletonComponent)), AppComponentImpl.userInformationRepository(singletonComponent), AppComponentImpl.tariffsRepository(singletonComponent), AppComponentImpl.dateFormatter(singletonComponent));
    }

    /**
     * Despite the method name, this returns a LoginStatus built from preferences, storage, a new
     * LoginValidator and a dependency factory. It goes to the presenter only. The controller's
     * preference manager is the AppPreferences instance injected separately.
     */
    private LoginStatus createPreferenceManager() {
      return new LoginStatus((AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), new LoginValidator(), LoginStatusDependencyFactory.create(AppComponentImpl.appComponent2(singletonComponent)));
    }

    /**
     * The presenter is built before the preference manager and date formatter are injected, and
     * those controller fields are not used while it is constructed.
     */
    private OverviewController injectOverview(OverviewController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      OverviewController_MembersInjector.injectPresenter(instance, createPresenter());
      OverviewController_MembersInjector.injectPreferenceManager(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get());
      OverviewController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(singletonComponent));
      return instance;
    }

    private OffersLoadUseCase createOffersLoadUseCase() {
      return new OffersLoadUseCase(AppComponentImpl.additionalServiceRepository(singletonComponent));
    }

    /**
     * A long positional argument list. AppPreferences is passed twice and several repositories
     * share types, so the order must exactly mirror the OverviewPresenter constructor. Each call
     * builds new offer, balance, active plan, wheel game, view data and login status objects.
     */
    private OverviewPresenter createPresenter() {
      return new OverviewPresenter(createOffersLoadUseCase(), createBalancesLoadUseCase(), createActivePlansLoadUseCase(), (LoadActiveRecurringRefillsUseCase) AppComponentImpl.loadActiveRecurringRefillsUseCaseProvider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), AppComponentImpl.marketingRepository(singletonComponent), AppComponentImpl.additionalServiceRepository(singletonComponent), AppComponentImpl.vasRepository(singletonComponent), createWheelGameRepository(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), ActivityCImpl.provideMarketingMessageViewDataFactory(activityComponent), AppComponentImpl.dateFormatter(singletonComponent), createViewDataFactory(), (PhoneFormatter) AppComponentImpl.phoneFormatterProvider(singletonComponent).get(), ActivityCImpl.provideNotificationRepository(activityComponent), (SchedulersProvider2) AppComponentImpl.schedulersProvider2Provider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), createPreferenceManager(), (ConfigProvider) AppComponentImpl.configProvider(singletonComponent).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(singletonComponent).get(), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    /**
     * A fresh repository per presenter, built from the brand tier API and the shared cache
     * manager.
     */
    private WheelGameRepository createWheelGameRepository() {
      return new WheelGameRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get(), AppComponentImpl.cacheManager(singletonComponent));
    }

    @Override
    public void inject(OverviewController controller) {
      injectOverview(controller);
    }

    /**
     * Opens the marketing banner sub-scope under this overview component. The Dagger check throws
     * NullPointerException for a null module before any child is created. The child gets the same
     * app, activity and fragment components plus this overview component.
     */
    @Override
    public MarketingMessageComponent plusSpecialOfferComponent(MarketingMessageModule module) {
      Preconditions.checkNotNull(module);
      return new MarketingMessageComponentImpl2(singletonComponent, activityComponent, fragmentComponent, overviewComponentImpl, module);
    }
  }

  /**
   * Child of OverviewComponentImpl for marketing banners. It keeps a reference to its parent
   * overview component, which stays reachable for as long as this component lives.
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

    /**
     * The offer provider comes only from the module passed in by plusSpecialOfferComponent, so
     * each banner component shows the offers of its own module.
     */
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
   * Component for the new password step of password recovery. It depends only on the app
   * component, so it can be created without an activity or fragment scope.
   */
  private static final class NewPasswordComponentImpl implements NewPasswordComponent {
    private final AppComponentImpl singletonComponent;

    private final NewPasswordComponentImpl newPasswordComponentImpl = this;

    private NewPasswordComponentImpl(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    private NewPasswordRepository createRepository() {
      return new NewPasswordRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get());
    }

    /**
     * The scheduler comes from PresenterModule applied to the app's preferences module, not from
     * SchedulersProvider2 as on the top-up screens. The result is typed Object and is handed
     * straight to the member injector.
     */
    private Object createPresenter() {
      return NewPasswordPresenter_Factory.newInstance(createRepository(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), PresenterModule.providePresenterScheduler(AppComponentImpl.preferencesModule(singletonComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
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
   * Component for the temporary password step. Its repository uses the basic-auth API variant,
   * while the other recovery steps use BrandTierApi.
   */
  private static final class TemporaryPasswordComponentImpl implements TemporaryPasswordComponent {
    private final AppComponentImpl singletonComponent;

    private final TemporaryPasswordComponentImpl temporaryPasswordComponentImpl = this;

    private TemporaryPasswordComponentImpl(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    private TemporaryPasswordRepository createRepository() {
      return new TemporaryPasswordRepository((BaseAuthBrandTierApi) AppComponentImpl.baseAuthBrandTierApiProvider(singletonComponent).get());
    }

    private TemporaryPasswordPresenter createPresenter() {
      return new TemporaryPasswordPresenter(createRepository(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), PresenterModule.providePresenterScheduler(AppComponentImpl.preferencesModule(singletonComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    @Override
    public void inject(TemporaryPasswordController controller) {
      injectTemporaryPassword(controller);
    }

    /**
     * A new VerificationCodeRetriever is created for every injected controller. The retriever is
     * never shared between controllers.
     */
    private TemporaryPasswordController injectTemporaryPassword(
        TemporaryPasswordController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      TemporaryPasswordController_MembersInjector.injectPresenter(instance, createPresenter());
      TemporaryPasswordController_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      return instance;
    }
  }

  /**
   * Component for the phone number step of password recovery. It is app-scoped only, like the
   * other recovery components.
   */
  private static final class EnterNumberComponentImpl implements EnterNumberComponent {
    private final AppComponentImpl singletonComponent;

    private final EnterNumberComponentImpl enterNumberComponentImpl = this;

    private EnterNumberComponentImpl(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * The repository is created inside this call, so every presenter gets its own
     * EnterNumberRepository.
     */
    private EnterNumberPresenter createPresenter() {
      return new EnterNumberPresenter(createRepository(), (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get(), PresenterModule.providePresenterScheduler(AppComponentImpl.preferencesModule(singletonComponent)), (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
    }

    private EnterNumberRepository createRepository() {
      return new EnterNumberRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(singletonComponent).get());
    }

    @Override
    public void inject(EnterNumberController controller) {
      injectEnterNumber(controller);
    }

    /**
     * The presenter and the controller each fetch AppPreferences through separate get() calls on
     * the same provider.
     */
    private EnterNumberController injectEnterNumber(EnterNumberController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(singletonComponent).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.errorPresenterProvider(singletonComponent).get());
      EnterNumberController_MembersInjector.injectPresenter(instance, createPresenter());
      EnterNumberController_MembersInjector.injectPreferenceManager(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(singletonComponent).get());
      return instance;
    }
  }

  /**
   * Component for help and FAQ screens. Each presenter below gets the help repository from its own
   * helpRepository call on the app component.
   */
  private static final class HelpComponentImpl implements HelpComponent {
    private final AppComponentImpl appComponent;

    private final HelpComponentImpl helpComponentImpl = this;

    private HelpComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private FaqCategoriesPresenter createCategoriesPresenter() {
      return new FaqCategoriesPresenter(AppComponentImpl.helpRepository(appComponent));
    }

    private FaqSubcategoriesPresenter createSubcategoriesPresenter() {
      return new FaqSubcategoriesPresenter(AppComponentImpl.helpRepository(appComponent));
    }

    /**
     * A new FaqHtmlPreviewFormatter is made for every preview presenter.
     */
    private FaqPreviewPresenter createPreviewPresenter() {
      return new FaqPreviewPresenter(AppComponentImpl.helpRepository(appComponent), new FaqHtmlPreviewFormatter());
    }
  }
}
