/*
 * Builds LanguageChangePresenter instances for Dagger from twelve providers: preferences,
 * schedulers, translations and several account and plan repositories. The instance get() resolves
 * every provider and hands the values to the static newInstance. newInstance can also be called
 * directly with ready objects, bypassing the providers.
 */
package lt.telnolor.pildyk_main.controller.language;

import schedulers.SchedulersProvider2;

import app.credentials.MarketingRepository;
import app.credentials.VasRepository;

import app.util.AppPreferences;

import app.translations.ApiTranslations;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.cancellation.RecurringPricePlanRepository;
import lt.telnolor.pildyk_main.controller.overview.TranslationsRepository;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;

import app.identification.repository.TariffsRepository;

import app.credentials.HelpRepository;

/**
 * Implements the raw Provider type, and get() declares the concrete presenter return type.
 */
public final class LanguageChangePresenter_Factory implements Provider {
    private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;
    private final Provider<RecurringPricePlanRepository> pricePlanRepositoryProvider;
    private final Provider<PlanRepository> plansRepositoryProvider;
    private final Provider<AppPreferences> preferenceManagerProvider;
    private final Provider<HelpRepository> faqRepositoryProvider;
    private final Provider<MarketingRepository> marketingMessagesRepositoryProvider;
    private final Provider<SchedulersProvider2> schedulersProvider;
    private final Provider<TariffsRepository> tariffsRepositoryProvider;
    private final Provider<TranslationsRepository> translationsRepositoryProvider;
    private final Provider<ApiTranslations> translationsProvider;
    private final Provider<UserInformationRepository> userInformationRepositoryProvider;
    private final Provider<VasRepository> vasRepositoryProvider;

    /**
     * The parameter order differs from the order the fields are declared in. Pairing is by
     * assignment: provider5 feeds marketingMessagesRepositoryProvider, provider9 feeds
     * faqRepositoryProvider, provider11 feeds pricePlanRepositoryProvider, and provider12 feeds
     * translationsProvider. Reordering parameters here without updating create would silently
     * mis-wire types that happen to match.
     */
    public LanguageChangePresenter_Factory(Provider<AppPreferences> provider, Provider<SchedulersProvider2> provider2, Provider<UserInformationRepository> provider3, Provider<AdditionalServiceRepository> provider4, Provider<MarketingRepository> provider5, Provider<TranslationsRepository> provider6, Provider<PlanRepository> provider7, Provider<TariffsRepository> provider8, Provider<HelpRepository> provider9, Provider<VasRepository> provider10, Provider<RecurringPricePlanRepository> provider11, Provider<ApiTranslations> provider12) {
        this.preferenceManagerProvider = provider;
        this.schedulersProvider = provider2;
        this.userInformationRepositoryProvider = provider3;
        this.additionalServiceRepositoryProvider = provider4;
        this.marketingMessagesRepositoryProvider = provider5;
        this.translationsRepositoryProvider = provider6;
        this.plansRepositoryProvider = provider7;
        this.tariffsRepositoryProvider = provider8;
        this.faqRepositoryProvider = provider9;
        this.vasRepositoryProvider = provider10;
        this.pricePlanRepositoryProvider = provider11;
        this.translationsProvider = provider12;
    }

    /**
     * Calls each provider's get() once, in constructor-parameter order, then constructs a new
     * presenter. Each call to this method therefore returns a distinct LanguageChangePresenter,
     * even when the providers return shared dependencies.
     */
    public LanguageChangePresenter get() {
        return newInstance(this.preferenceManagerProvider.get(), this.schedulersProvider.get(), this.userInformationRepositoryProvider.get(), this.additionalServiceRepositoryProvider.get(), this.marketingMessagesRepositoryProvider.get(), this.translationsRepositoryProvider.get(), this.plansRepositoryProvider.get(), this.tariffsRepositoryProvider.get(), this.faqRepositoryProvider.get(), this.vasRepositoryProvider.get(), this.pricePlanRepositoryProvider.get(), this.translationsProvider.get());
    }

    /**
     * Forwards the twelve providers unchanged and in the same positions to the constructor.
     */
    public static LanguageChangePresenter_Factory create(Provider<AppPreferences> provider, Provider<SchedulersProvider2> provider2, Provider<UserInformationRepository> provider3, Provider<AdditionalServiceRepository> provider4, Provider<MarketingRepository> provider5, Provider<TranslationsRepository> provider6, Provider<PlanRepository> provider7, Provider<TariffsRepository> provider8, Provider<HelpRepository> provider9, Provider<VasRepository> provider10, Provider<RecurringPricePlanRepository> provider11, Provider<ApiTranslations> provider12) {
        return new LanguageChangePresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * The argument order must match LanguageChangePresenter's constructor. For example, the
     * faqRepository argument is the HelpRepository and the last argument is the ApiTranslations.
     */
    public static LanguageChangePresenter newInstance(AppPreferences preferenceManager, SchedulersProvider2 schedulers, UserInformationRepository userInformationRepository, AdditionalServiceRepository additionalServiceRepository, MarketingRepository marketingMessagesRepository, TranslationsRepository translationsRepository, PlanRepository plansRepository, TariffsRepository tariffsRepository, HelpRepository faqRepository, VasRepository vasRepository, RecurringPricePlanRepository pricePlanRepository, ApiTranslations translations) {
        return new LanguageChangePresenter(preferenceManager, schedulers, userInformationRepository, additionalServiceRepository, marketingMessagesRepository, translationsRepository, plansRepository, tariffsRepository, faqRepository, vasRepository, pricePlanRepository, translations);
    }
}
