/*
 * Drives the "more" screen. On load it shows the stored phone number, uses disabled features to
 * toggle registration and payment card controls, and shows a badge that adds unread requests to
 * live chat badges. Unread requests are fetched in a coroutine only for the Lithuanian locale.
 * Live chat changes arrive through the listener callback, which setView registers and unregisters.
 * Logout clears the cache, then user data, and calls logOut on the view on both success and error.
 */
package lt.telnolor.pildyk_main.controller.more.main

import cache.CacheManager
import cache.CachePolicy
import app.credentials.DisabledFeaturesRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import locale.AppLocale
import logging.Logger
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusListener
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository
import lt.telnolor.pildyk_main.model.features.DisabledFeature
import app.util.AppPreferences
import lt.telnolor.pildyk_main.base.BasePresenter
import schedulers.SchedulersProvider
import storage.AppStorage

class MorePresenter @Inject constructor(private val cache: CacheManager,
                                        private val schedulersProvider: SchedulersProvider,
                                        private val featuresRepository: DisabledFeaturesRepository,
                                        private val preferenceManager: AppPreferences,
                                        private val appStorage: AppStorage,
                                        private val liveChatStatusManager: LiveChatStatusManager,
                                        private val myRequestsRepository: MyRequestsRepository
) :
        BasePresenter<MoreView>(), LiveChatStatusListener, CoroutineScope by MainScope() {

    /**
     * Stays 0 until loadMyRequests succeeds, and is never set outside the Lithuanian locale, so
     * until then the badge counts only live chat.
     */
    var unreadRequestsCount = 0

    private fun loadFeatures() {
        // Features may come from a cache up to 15 minutes old; the progress shown on subscribe is
        // hidden on both the success and error paths.
        subscriptions.add(featuresRepository.fetchDisabledFeaturesAsync(CachePolicy.forMinutes(15L))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .subscribe({ features ->
                    view.hideProgress()
                    // Each control is shown unless the repository marks its feature as disabled.
                    view.setNumberRegistrationVisible(!features.isDisabled(DisabledFeature.DisabledFeatureType.DIRECT_REGISTRATION))
                    view.setPaymentCardEnabled(!features.isDisabled(DisabledFeature.DisabledFeatureType.CREDIT_CARD_REGISTER))
                }, { error ->
                    view.hideProgress()
                    // On error the controls keep whatever state the view already had.
                    Logger.i(error)
                }))
    }

    private fun loadLiveChatBadge() {
        onLiveBadgesChanged(preferenceManager.liveChatBadges)
    }

    private fun loadMyRequests() {
        // MainScope runs this block on the main dispatcher, so the result can update the view
        // directly.
        launch {
            myRequestsRepository.getUnreadMyRequests().onSuccess {
                unreadRequestsCount = it

                // Example: 2 unread requests and 3 live chat badges show "5"; both at zero hide
                // the badge.
                if (it > 0 || preferenceManager.liveChatBadges > 0) {
                    view?.showBadge((it + preferenceManager.liveChatBadges).toString())
                } else {
                    view?.hideBadge()
                }
            }.onFailure {

                Logger.i(it)
            }
        }
    }

    private fun loadPhoneNumber() {
        view?.showUserPhoneNumber(preferenceManager.phoneNumber)
    }

    private fun removeData() {
        // Stored credentials are kept only when the user chose to remember them
        if (!preferenceManager.isCredentialsRemembered) {
            appStorage.phoneNumber = null
            appStorage.password = null
        }

        // User data is cleared whether or not the credentials were remembered.
        preferenceManager.clearUserData()
    }

    fun load() {
        loadPhoneNumber()
        loadFeatures()
        loadLiveChatBadge()
        // Outside Lithuanian, the badge that loadLiveChatBadge may just have shown is hidden at
        // once.
        if (preferenceManager.appLocale == AppLocale.LITHUANIAN.language) {
            loadMyRequests()
        } else {
            view.hideBadge()
        }
    }

    /**
     * Called by loadLiveChatBadge with the stored count and by LiveChatStatusManager whenever that
     * count changes.
     */
    override fun onLiveBadgesChanged(liveChatBadges: Int) {
        if (liveChatBadges > 0 || unreadRequestsCount > 0) {
            view.showBadge((unreadRequestsCount + liveChatBadges).toString())
        } else {
            view.hideBadge()
        }
    }

    fun onLogoutConfirmed() {
        subscriptions.add(
                cache.clearAllBlocking()
                        .andThen(Completable.fromAction {
                            removeData()
                        })
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe({
                            view?.logOut()
                        }, { error ->
                            Logger.i(error)
                            view?.logOut()
                        })
        )
    }

    /**
     * Attaching a view adds this presenter to the live chat listeners, and passing null removes
     * it, so badge callbacks follow the view's lifecycle.
     */
    override fun setView(view: MoreView?) {
        super.setView(view)
        if (view != null) {
            liveChatStatusManager.listeners.add(this)
        } else {
            liveChatStatusManager.listeners.remove(this)
        }
    }
}
