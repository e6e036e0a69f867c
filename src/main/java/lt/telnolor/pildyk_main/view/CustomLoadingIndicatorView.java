/*
 * Loading indicator that always draws with CustomBallSpinFadeLoaderIndicator and can act as the
 * refresh-status view of a pull-to-refresh layout. The IRefreshStatus callbacks are empty, so
 * pulling, refreshing and completing do not change what it shows.
 */
package lt.telnolor.pildyk_main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dinuscxj.refresh.IRefreshStatus;
import com.wang.avi.AVLoadingIndicatorView;

public class CustomLoadingIndicatorView extends AVLoadingIndicatorView implements IRefreshStatus {

  @Override public void pullToRefresh() {

  }

  @Override public void releaseToRefresh() {

  }

  @Override public void refreshing() {

  }

  @Override public void refreshComplete() {

  }

  @Override public void reset() {

  }

  @Override public void pullProgress(float pullDistance, float pullProgress) {

  }

  public CustomLoadingIndicatorView(Context context) {
    super(context);
    init();
  }

  public CustomLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CustomLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * All three constructors call this after super, so the indicator is set whether the view is
   * built in code or inflated from XML.
   */
  private void init() {
    setIndicator(new CustomBallSpinFadeLoaderIndicator());
  }

}
