/*
 * Sends a single window-content-changed accessibility event from the given root, meant to run once
 * the real content is in place.
 */
package loading

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Tells accessibility services that a screen's content has finished loading, so a screen reader
 * reads the new content instead of the loader it replaced.
 */
object LoadingHelper {
    @JvmStatic
    fun onContentLoaded(root: View) {
        root.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }
}
