// Stand-in for RecyclerRefreshLayout (not served here): only the members the app calls.
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The app only looks this layout up; it holds its content like a FrameLayout. */
public class RecyclerRefreshLayout extends FrameLayout {
    /**
     * Unlike the library's layout, this adds no refresh view and handles no pull.
     */
    public RecyclerRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
