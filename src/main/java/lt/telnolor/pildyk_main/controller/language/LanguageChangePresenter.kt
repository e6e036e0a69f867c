/*
 * Switches the app's language: it downloads translation resources for a chosen locale, stores the
 * locale and those translations, and updates the view's language selection.
 * fetchTranslations(locale, shouldRedirect) refreshes translations only. updateDataFromApi first
 * saves translations and then reloads account, plan, tariff, help and marketing data from source
 * so that it arrives in the new language. Each fetch helper forces CachePolicy.FromSource, logs
 * success or failure, and reduces its result to a Completable. Both public flows run on the io
 * scheduler, deliver results on the main thread, show progress on subscribe, then either open the
 * overview or hide progress; their disposables are held in the inherited subscriptions.
 */
package lt.telnolor.pildyk_main.controller.language

import logging.Logger
import schedulers.SchedulersProvider
import app.credentials.HelpRepository
import app.credentials.MarketingRepository
import app.credentials.VasRepository
import app.util.AppPreferences
import app.translations.ApiTranslations
import locale.AppLocale
import cache.CachePolicy
import app.identification.repository.TariffsRepository
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxSingle
import java.util.Locale
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.cancellation.RecurringPricePlanRepository
import lt.telnolor.pildyk_main.controller.overview.TranslationsRepository
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.plan.PlanRepository

class LanguageChangePresenter @Inject constructor(
    private val preferenceManager: AppPreferences,
    private val schedulersProvider: SchedulersProvider,
    private val userInformationRepository: UserInformationRepository,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val marketingMessagesRepository: MarketingRepository,
    private val translationsRepository: TranslationsRepository,
    private val plansRepository: PlanRepository,
    private val tariffsRepository: TariffsRepository,
    private val faqRepository: HelpRepository,
    private val vasRepository: VasRepository,
    private val pricePlanRepository: RecurringPricePlanRepository,
    private val translations: ApiTranslations
) : BasePresenter<LanguageChangeView>() {

    /**
     * The loaded services are discarded by ignoreElement; only completion matters here, and an
     * error still propagates so it can fail the surrounding merge.
     */
    private fun fetchAdditionalServices(): Completable {
        return additionalServiceRepository.getAdditionalServices(CachePolicy.FromSource())
            .doOnSuccess {
                Logger.debug("translations success - AdditionalServices")
            }
            .doOnError {
                Logger.error("translations error - AdditionalServices ${it.message}")
            }
            .ignoreElement()
    }

    private fun fetchBalance(): Completable {
        return userInformationRepository.getAccountInfo(CachePolicy.FromSource())
            .doOnSuccess {
                Logger.debug("translations success - Balance")
            }
            .doOnError {
                Logger.error("translations error - Balance ${it.message}")
            }
            .ignoreElement()
    }

    private fun fetchFAQ(): Completable {
        // rxSingle runs the suspending loadHelpTopTree call inside a coroutine and emits its
        // return value as a Single, so it fits the Rx chain used by the other fetches.
        return rxSingle { faqRepository.loadHelpTopTree(CachePolicy.FromSource()) }
            .doOnSuccess {
                Logger.debug("fetchFAQ success")
            }
            .doOnError {
                Logger.error("fetchFAQ error ${it.message}")
            }
            .ignoreElement()
    }

    private fun fetchMarketingMessages(): Completable {
        return marketingMessagesRepository.fetchMarketingMessages(CachePolicy.FromSource())
            .doOnSuccess {
                Logger.debug("translations success - MarketingMessages")
            }
            .doOnError {
                Logger.error("translations error - MarketingMessages ${it.message}")
            }.ignoreElement()
    }

    /**
     * The two requests run in sequence: active plans are requested only after price plans data
     * succeeds, and the first result is thrown away. Unlike the other helpers, this one does no
     * logging, so its errors surface only through the merge's error handler.
     */
    private fun fetchPlansData(): Completable {
        return plansRepository
            .getPricePlansData(CachePolicy.FromSource())
            .flatMapCompletable {
                plansRepository.getActivePricePlansSingle(CachePolicy.FromSource()).ignoreElement()
            }
    }

    private fun fetchRecurringPlans(): Completable {
        return pricePlanRepository.getRecurringPricePlans(CachePolicy.FromSource())
            .doOnSuccess {
                Logger.debug("translations success - RecurringPricePlans")
            }
            .doOnError {
                Logger.error("translations error - RecurringPricePlans ${it.message}")
            }
            .ignoreElement()
    }

    private fun fetchTariffs(): Completable {
        return tariffsRepository
            .observeTariffs(CachePolicy.FromSource())
            .doOnSuccess {
                Logger.debug("translations success - Tariffs")
            }
            .doOnError {
                Logger.error("translations error - Tariffs ${it.message}")
            }.ignoreElement()
    }

    private fun fetchVAS(): Completable {
        return vasRepository
            .observeVas(CachePolicy.FromSource())
            .doOnSuccess {
                Logger.debug("translations success - VAS")
            }
            .doOnError {
                Logger.error("translations error - VAS ${it.message}")
            }.ignoreElement()
    }

    /**
     * view is nullable, so when no view is attached the notification is silently dropped.
     */
    private fun informLocaleChanged(locale: Locale) {
        view?.informLocaleChanged(locale)
    }

    private fun updateBucketInformation(): Completable {
        return userInformationRepository.getGroupedBucketInformationSingle(CachePolicy.FromSource())
            .doOnSuccess {
                Logger.debug("translations success - BucketInformation")
            }
            .doOnError {
                Logger.error("translations error - BucketInformation ${it.message}")
            }
            .ignoreElement()
    }

    /**
     * Only the language code is compared and the region is ignored. For example, Locale("lt",
     * "LT") selects Lithuanian, "ru" selects Russian, and "de" falls through to English.
     */
    fun displayCurrentLocale(locale: Locale) {
        when (locale.language) {
            AppLocale.LITHUANIAN.language -> view?.displaySelectLt()
            AppLocale.RUSSIAN.language -> view?.displaySelectRu()
            else -> {
                // Any other language falls back to English selection
                view?.displaySelectEn()
            }
        }
    }

    /**
     * Refreshes translations alone and uses CachePolicy.forMinutes(12L) instead of the FromSource
     * policy used by updateDataFromApi.
     */
    fun fetchTranslations(locale: Locale, shouldRedirect: Boolean) {
        val disposable = translationsRepository
            .fetchResources(
                locale.language,
                CachePolicy.forMinutes(12L)
            )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { view?.showProgress() }
            .subscribe({
                Logger.debug("translations success - Translations")
                // The locale is persisted only after a successful fetch, so on error the
                // previously stored locale stays in effect.
                preferenceManager.setAppLocale(locale)
                translations.save(locale, it)
                displayCurrentLocale(locale)
                informLocaleChanged(locale)
                // When redirecting, progress is not hidden here, and the overview screen is opened
                // while the progress state is still on.
                if (shouldRedirect) {
                    view?.openOverviewScreen()
                } else {
                    view?.hideProgress()
                }
            }, {
                // On failure nothing is saved and the selection is not redrawn; only the progress
                // indicator is cleared.
                view?.hideProgress()
                Logger.error("translations error - Translations ${it.message}")
            })
        subscriptions.add(disposable)
    }

    /**
     * Translations must complete before any other request is subscribed, so the new locale is
     * stored before the nine data fetches start. mergeArray subscribes to all nine together and
     * completes only when every one has completed. If any of them errors, the merge errors and the
     * rest are disposed, but the translations and locale saved by the first step remain stored.
     */
    fun updateDataFromApi(locale: Locale, shouldRedirect: Boolean) {
        val disposable = fetchTranslations(locale)
            .andThen(
                Completable.mergeArray(
                    fetchBalance(),
                    fetchPlansData(),
                    fetchRecurringPlans(),
                    fetchVAS(),
                    fetchFAQ(),
                    fetchAdditionalServices(),
                    fetchTariffs(),
                    updateBucketInformation(),
                    fetchMarketingMessages()
                )
            )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { view?.showProgress() }
            .subscribe({
                // The selection is redrawn and the locale change is announced only after the
                // translations and all nine fetches succeed.
                displayCurrentLocale(locale)
                informLocaleChanged(locale)
                if (shouldRedirect) {
                    view?.openOverviewScreen()
                } else {
                    view?.hideProgress()
                }
            }, {
                Logger.error("translations error - updateDataFromApi ${it.message}")
                view?.hideProgress()
            })
        subscriptions.add(disposable)
    }

    /**
     * This overload always goes to source, and it returns a Completable for chaining instead of
     * subscribing itself. Because of observeOn, setAppLocale and translations.save run on the main
     * thread. The Completable then completes on that thread, and andThen subscribes the merged
     * fetches from there.
     */
    private fun fetchTranslations(appLocale: Locale): Completable {
        return translationsRepository
            .fetchResources(appLocale.language, CachePolicy.FromSource())
            .observeOn(schedulersProvider.mainThread())
            .doOnSuccess {
                Logger.debug("translations success - Translations")
                preferenceManager.setAppLocale(appLocale)
                translations.save(appLocale, it)
            }
            .doOnError {
                Logger.error("translations error - Translations ${it.message}")
            }
            .ignoreElement()
    }

}
