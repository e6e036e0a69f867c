package app.ui.feedback

import Bd.a_2
import java.lang.ref.WeakReference

object NavigationBarController {
    private var listenerRef: WeakReference<NavigationListener>? = null

    private val state = NavigationDisplayState()

    fun bind(displayListener: NavigationListener) {
        a_2.a("bind")
        // Held weakly so this singleton does not keep the listener alive; once it is collected,
        // updates are silently dropped.
        this.listenerRef = WeakReference(displayListener)
        // Pushes the current state at once, so a newly bound listener starts in sync without
        // waiting for the next change.
        refreshNavigation()
    }

    private fun updateNavigationState(newState: Boolean) {
        a_2.a("changeNavigationState: %b, %s", newState, listenerRef.toString())
        // A null reference or a collected listener makes this a no-op.
        listenerRef?.get()?.changeNavigationState(newState)
    }

    /**
     * Every setter stores the flag and then recomputes visibility, so the listener is notified
     * even when the value did not change.
     */
    @JvmStatic
    fun setConfirmationVisible(isConfirmationVisible: Boolean) {
        a_2.a("onConfirmationVisible %b", isConfirmationVisible)
        this.state.setConfirmationVisible(isConfirmationVisible)
        refreshNavigation()
    }

    @JvmStatic
    fun setKeyboardVisible(isKeyboardVisible: Boolean) {
        a_2.a("onKeyboardVisible %b", isKeyboardVisible)
        this.state.setKeyboardVisible(isKeyboardVisible)
        refreshNavigation()
    }

    @JvmStatic
    fun setModalVisible(isModalVisible: Boolean) {
        a_2.a("onModalVisible %b", isModalVisible)
        this.state.setModalVisible(isModalVisible)
        refreshNavigation()
    }

    @JvmStatic
    fun setWebViewVisible(isWebViewVisible: Boolean) {
        a_2.a("onWebviewVisible %b", isWebViewVisible)
        this.state.setWebViewVisible(isWebViewVisible)
        refreshNavigation()
    }

    fun refreshNavigation() {
        a_2.a("state: %s", state)
        // The bar is shown only when none of the four flags is set; any single visible keyboard,
        // web view, confirmation or modal hides it.
        if (!state.isKeyboardVisible() && !state.isWebViewVisible() && !state.isConfirmationVisible() && !state.isModalVisible()) {
            a_2.a("show nav bar")
            updateNavigationState(true)
        } else {
            a_2.a("hide nav bar")
            updateNavigationState(false)
        }
    }

    interface NavigationListener {
        fun changeNavigationState(areVisible: Boolean)
    }

    /**
     * All flags start false, so before any setter runs the bar is considered visible.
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
