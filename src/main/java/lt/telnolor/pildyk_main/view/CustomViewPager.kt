/*
 * ViewPager whose paging is off by default: both touch hooks return false and bypass paging until
 * swipeEnabled is set, either directly or through setPagingEnabled.
 */
package lt.telnolor.pildyk_main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var swipeEnabled: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets child views keep receiving the touches.
        return if (swipeEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) super.onTouchEvent(ev) else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }
}
