/*
 * Tracks whether the live chat window is marked visible and holds the listeners that presenters
 * add and remove. start sets the flag; onBackPressed and stop clear it.
 */
package lt.telnolor.pildyk_main.controller.more.help

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util.AppPreferences
import logging.Logger

/**
 * Live chat state shared by the screens: the unread message count (kept in AppPreferences and
 * passed to the listeners) and the chat window.
 * Stand-in: the live chat SDK that drew the chat window is not available here, so start() only
 * marks the window shown (isVisible, until a back press or stop()) and nothing is drawn.
 */
class LiveChatStatusManager(
    private val context: Context,
    private val preferenceManager: AppPreferences,
) {
    /**
     * A LinkedHashSet keeps insertion order and holds each listener once.
     */
    val listeners: MutableSet<LiveChatStatusListener> = LinkedHashSet()

    var isVisible: Boolean = false
        private set

    fun start(activity: Activity, token: String) {
        isVisible = true
        // %b logs only whether the token is non-empty, never the token itself.
        Logger.d("live chat window is not available; token received: %b", token.isNotEmpty())
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun onBackPressed() {
        isVisible = false
    }

    fun stop(activity: Activity) {
        isVisible = false
    }
}
