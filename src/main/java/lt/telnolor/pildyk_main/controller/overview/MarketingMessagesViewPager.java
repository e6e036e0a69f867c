/*
 * A ViewPager that claims touch gestures from its parent and makes its height match its tallest
 * page.
 */
package lt.telnolor.pildyk_main.controller.overview;

import logging.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MarketingMessagesViewPager extends ViewPager {

    public MarketingMessagesViewPager(Context context) {
        super(context);
    }

    public MarketingMessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.debug("MarketingMessagesViewPager #onInterceptTouchEvent %s", ev);
        // Asks every ancestor to stop intercepting, so an enclosing scroll container does not take
        // the swipe. The request is repeated on each event that reaches this method.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxChildHeight = 0;
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childSpecs = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.getMode(widthMeasureSpec));

        // Height becomes that of the tallest child
        for (int pos = 0; pos < getChildCount(); pos++) {
            View child = getChildAt(pos);
            // A height spec of 0 means UNSPECIFIED, which lets each child report its natural
            // height. The width is the pager's width minus padding, keeping the parent's width
            // mode.
            child.measure(childSpecs, 0);
            int childHeight = child.getMeasuredHeight();
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight;
            }
        }
        // With no children, or only children of zero height, the original height spec is kept.
        // Otherwise the height is fixed exactly, so pages of 120 and 200 px make the pager 200 px
        // tall.
        int modifiedHeight = maxChildHeight != 0 ?
                MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY) :
                heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, modifiedHeight);
    }
}
