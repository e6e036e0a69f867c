/*
 * Presents the help menu, running its coroutines in MainScope on the main thread. renderScreen
 * decides which sections show and starts loading the unread requests count. Badges come from
 * preferences or from the live chat manager, which calls onLiveBadgesChanged while a view is
 * attached. Every view call goes through view?, so results that arrive after detach are dropped.
 */
package lt.telnolor.pildyk_main.controller.more.help

import android.app.Activity
import app.credentials.AccountRepository
import app.credentials.LiveChatRepository
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import locale.AppLocale
import logging.Logger
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository

/**
 * Help menu: which sections show, the live chat and my-requests badges, and opening the live chat.
 */
class HelpRootControllerPresenter(
    private val userRepository: AccountRepository,
    private val liveChatRepository: LiveChatRepository,
    private val liveChatStatusManager: LiveChatStatusManager,
    private val preferenceManager: AppPreferences,
    private val myRequestsRepository: MyRequestsRepository,
) : BasePresenter<HelpRootView>(), LiveChatStatusListener, CoroutineScope by MainScope() {

    fun renderScreen() {
        view?.showLiveChat()
        view?.showFaq()
        // My requests are served in Lithuanian only, as on the More screen.
        if (preferenceManager.appLocale == AppLocale.LITHUANIAN.language) {
            view?.showMyRequests()
            // Loaded only when the section is shown.
            loadMyRequestsBadge()
        } else {
            view?.hideMyRequests()
        }
    }

    fun loadLiveChatBadge() {
        onLiveBadgesChanged(preferenceManager.liveChatBadges)
    }

    private fun loadMyRequestsBadge() {
        launch {
            myRequestsRepository.getUnreadMyRequests().onSuccess {
                // A positive count shows as text, for example 3 as "3"; zero hides the badge.
                if (it > 0) view?.showBadgeMyRequests(it.toString()) else view?.hideBadgeMyRequests()
            }.onFailure {
                // A failed count is only logged, and the badge keeps its previous state.
                Logger.i(it)
            }
        }
    }

    fun onLiveChatClick(activity: Activity) {
        launch {
            view?.showProgress()
            try {
                // The token is fetched first; if that throws, start is skipped, and the progress
                // is hidden either way.
                liveChatStatusManager.start(activity, liveChatRepository.getLiveChatToken())
            } catch (e: Exception) {
                Logger.i(e)
            }
            view?.hideProgress()
        }
    }

    override fun onLiveBadgesChanged(numberOfMessages: Int) {
        if (numberOfMessages > 0) view?.showBadge(numberOfMessages.toString()) else view?.hideBadge()
    }

    override fun setView(view: HelpRootView?) {
        // super runs first, so view is set before this presenter can receive badge updates.
        super.setView(view)
        // Badge updates reach only an attached view.
        if (view != null) {
            // listeners is a set, so attaching twice adds only one entry.
            liveChatStatusManager.listeners.add(this)
        } else {
            liveChatStatusManager.listeners.remove(this)
        }
    }
}
