/*
 * Accessibility helpers for views. Two delegates override the class name that is reported for a
 * node, and string rewrites shape plan text for speech. A plan list also gets focus announcements
 * for its selected item. The single selectedIndex is shared by every caller of this object.
 * updateSelectedPosition writes it, and the runnables it posts to the main looper read it later,
 * so a newer call can change which position they use.
 */
package app.ui

import android.content.Context
import lt.telnolor.pildyk_main.R
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import lt.telnolor.pildyk_main.controller.plan.v2.DataPlanItem
import lt.telnolor.pildyk_main.controller.plan.v2.PlanItem
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanAdapter

internal object PlanTextUtils {

    /**
     * A value of -1 means no selection is remembered.
     */
    private var selectedIndex = -1

    @JvmStatic
    fun clearNodeClassName(view: View) {
        // setAccessibilityDelegate replaces any delegate the view already has, so when both
        // helpers are called on one view, the last call wins.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.setClassName(null) // no class name reported
            }
        })
    }

    @JvmStatic
    fun setButtonClassName(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                // Accessibility services then treat the node as a Button, whatever the view's real
                // class is.
                info.setClassName(Button::class.java.name)
            }
        })
    }

    // Links in the text open when tapped.
    fun makeLinksClickable(textView: android.widget.TextView) {
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /**
     * Every "-1" substring is replaced. For example, "-1 GB" becomes the unlimited text followed
     * by " GB".
     */
    fun replaceUnlimited(text: String, context: Context): String =
        text.replace("-1", context.getString(R.string.accessibility_unlimited))

    /**
     * Because ignoreCase is true, "min" and "Min" are replaced too.
     */
    fun replaceMinutes(text: String, context: Context): String =
        text.replace("MIN", context.getString(R.string.accessibility_minutes), true)

    /**
     * Splitting the letters lets each unit letter be spoken on its own. Matching ignores case, so
     * "5gb" becomes "5G B".
     */
    fun spaceDataUnits(text: String): String = text.replace("GB", "G B", true)
        .replace("MB", "M B", true)
        .replace("KB", "K B", true)

    fun updateSelectedPosition(adapter: SelectablePlanAdapter, recyclerView: RecyclerView) {
        // Only DataPlanItem entries count. The == true test treats a null isSelected as not
        // selected.
        val newSelectedItem = adapter.selectablePlanItems.firstOrNull { item ->
            item is DataPlanItem && item.selectablePlanItem.isSelected == true
        }

        if (newSelectedItem != null) {
            selectedIndex = adapter.selectablePlanItems.indexOf(newSelectedItem)
            if (selectedIndex != -1) {
                // Posting delays the focus event to a later main-thread message. By then
                // selectedIndex may have been changed by another call.
                Handler(Looper.getMainLooper()).post {
                    focusSelectedItem(recyclerView)
                }
            }
        } else if (selectedIndex != -1) {
            Handler(Looper.getMainLooper()).post {
                focusAndClearSelection(recyclerView)
            }
        }
    }

    private fun focusSelectedItem(recyclerView: RecyclerView) {
        // findViewHolderForPosition returns null when that position has no laid-out holder, and
        // then no event is sent.
        val viewHolder = recyclerView.findViewHolderForPosition(selectedIndex)
        viewHolder?.itemView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun focusAndClearSelection(recyclerView: RecyclerView) {
        val viewHolder = recyclerView.findViewHolderForPosition(selectedIndex)
        viewHolder?.itemView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // After this reset, further calls that find no selection post nothing.
        selectedIndex = -1
    }
}
