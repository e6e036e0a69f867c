/*
 * Decides whether the navigation bar is shown from four flags (keyboard, web view, modal and
 * confirmation visibility) kept in one process-wide state. Each setter stores its flag and then
 * recomputes. The bar is visible only when all four flags are false, and the decision goes to the
 * single bound listener. Binding also recomputes at once, so a listener bound after flags changed
 * still receives the current decision.
 */
package app.ui.feedback

import timber.log.Timber
import java.lang.ref.WeakReference

object NavigationBarController {
    /**
     * Null until bind is first called; while it is null or its target has been collected,
     * decisions are dropped without error.
     */
    private var listenerRef: WeakReference<NavigationListener>? = null

    /**
     * Flags outlive any listener, so a newly bound listener inherits them.
     */
    private val state = NavigationDisplayState()

    fun bind(displayListener: NavigationListener) {
        Timber.d("bind")
        this.listenerRef = WeakReference(displayListener)
        refreshNavigation()
    }

    private fun updateNavigationState(newState: Boolean) {
        Timber.d("changeNavigationState: %b, %s", newState, listenerRef.toString())
        listenerRef?.get()?.changeNavigationState(newState)
    }

    @JvmStatic
    fun setConfirmationVisible(isConfirmationVisible: Boolean) {
        Timber.d("onConfirmationVisible %b", isConfirmationVisible)
        this.state.setConfirmationVisible(isConfirmationVisible)
        refreshNavigation()
    }

    @JvmStatic
    fun setKeyboardVisible(isKeyboardVisible: Boolean) {
        Timber.d("onKeyboardVisible %b", isKeyboardVisible)
        this.state.setKeyboardVisible(isKeyboardVisible)
        refreshNavigation()
    }

    @JvmStatic
    fun setModalVisible(isModalVisible: Boolean) {
        Timber.d("onModalVisible %b", isModalVisible)
        this.state.setModalVisible(isModalVisible)
        refreshNavigation()
    }

    @JvmStatic
    fun setWebViewVisible(isWebViewVisible: Boolean) {
        Timber.d("onWebviewVisible %b", isWebViewVisible)
        this.state.setWebViewVisible(isWebViewVisible)
        refreshNavigation()
    }

    fun refreshNavigation() {
        Timber.d("state: %s", state)
        // Example: keyboard shown and the rest hidden gives false, so the bar hides; clearing the
        // keyboard flag then gives true.
        if (!state.isKeyboardVisible() && !state.isWebViewVisible() && !state.isConfirmationVisible() && !state.isModalVisible()) {
            Timber.d("show nav bar")
            updateNavigationState(true)
        } else {
            Timber.d("hide nav bar")
            updateNavigationState(false)
        }
    }

    interface NavigationListener {
        fun changeNavigationState(areVisible: Boolean)
    }

    /**
     * As a data class its toString lists all four flags for the state log line.
     */
    data class NavigationDisplayState(
        private var keyboardVisible: Boolean = false,
        private var webViewVisible: Boolean = false,
        private var modalVisible: Boolean = false,
        private var confirmationVisible: Boolean = false
    ) {
        fun isKeyboardVisible(): Boolean {
            return this.keyboardVisible
        }

        fun isWebViewVisible(): Boolean {
            return this.webViewVisible
        }

        fun isModalVisible(): Boolean {
            return this.modalVisible
        }

        fun isConfirmationVisible(): Boolean {
            return this.confirmationVisible
        }

        fun setKeyboardVisible(isKeyboardVisible: Boolean) {
            this.keyboardVisible = isKeyboardVisible
        }

        fun setWebViewVisible(isWebViewVisible: Boolean) {
            this.webViewVisible = isWebViewVisible
        }

        fun setModalVisible(isModalVisible: Boolean) {
            this.modalVisible = isModalVisible
        }

        fun setConfirmationVisible(isConfirmationVisible: Boolean) {
            this.confirmationVisible = isConfirmationVisible
        }
    }
}
