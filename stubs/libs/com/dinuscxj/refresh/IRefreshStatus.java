// Stand-in for RecyclerRefreshLayout (not served here): only the members the app calls.
package com.dinuscxj.refresh;

/** The states a refresh view is told of while the layout is pulled and refreshes. */
public interface IRefreshStatus {
    void reset();

    void refreshing();

    void refreshComplete();

    void pullToRefresh();

    void releaseToRefresh();

    void pullProgress(float pullDistance, float pullProgress);
}
