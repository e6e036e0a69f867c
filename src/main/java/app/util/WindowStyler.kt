/*
 * Holds process-wide UI flags in a singleton. Each setter stores one flag, then recomputes the
 * status bar icon style for the given activity. Because the state is shared, a flag set by one
 * screen still affects later activities until it is reset.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity

object WindowStyler {

    private var overlayShown = false
    private var forceLight = false
    private var hasModal = false
    private var keyboardVisible = false
    private var statusMode = 0
    private var usesCustomStyle = false

    @JvmStatic
    fun setForceLightStatusBar(activity: AppCompatActivity, forceLight: Boolean) {
        this.forceLight = forceLight
        updateStatusBar(activity)
    }

    private fun updateStatusBar(activity: AppCompatActivity) {
        // A dark theme wins over every flag and always gives light icons.
        if (activity.isDarkTheme()) {
            // Tamsiai temai naudojamos šviesios būsenos juostos ikonos.
            activity.setLightStatusBar(false)
        } else if (listOf(
                keyboardVisible,
                forceLight,
                hasModal,
                overlayShown
            ).any { it } || (usesCustomStyle && statusMode == 4)
        ) {
            activity.setLightStatusBar(true)
        } else {
            activity.setLightStatusBar(false)
        }
    }

    fun setOverlayShown(activity: AppCompatActivity, show: Boolean) {
        overlayShown = show
        updateStatusBar(activity)
    }

    fun setStatusMode(activity: AppCompatActivity, statusMode: Int) {
        this.statusMode = statusMode
        updateStatusBar(activity)
    }

    fun setKeyboardVisible(activity: AppCompatActivity, visible: Boolean) {
        keyboardVisible = visible
        updateStatusBar(activity)
    }

    fun setUsesCustomStyle(activity: AppCompatActivity, usesCustomStyle: Boolean) {
        this.usesCustomStyle = usesCustomStyle
        updateStatusBar(activity)
    }

    fun setHasModal(activity: AppCompatActivity, hasModal: Boolean) {
        this.hasModal = hasModal
        updateStatusBar(activity)
    }

}
