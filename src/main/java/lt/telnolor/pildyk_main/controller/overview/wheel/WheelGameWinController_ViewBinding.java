package lt.telnolor.pildyk_main.controller.overview.wheel;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;

/**
 * Binds the single salute view of the win screen.
 */
public class WheelGameWinController_ViewBinding implements Unbinder {
  private WheelGameWinController target;

  @UiThread
  public WheelGameWinController_ViewBinding(WheelGameWinController target, View source) {
    this.target = target;

    // The view with id gift_data_won_view must be a GiftSaluteView, or the checked cast in Utils.findRequiredViewAsType
    // fails at bind time.
    target.giftSaluteView = Utils.findRequiredViewAsType(source, R.id.gift_data_won_view, "field 'giftSaluteView'", GiftSaluteView.class);
  }

  @Override
  public void unbind() {
    WheelGameWinController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftSaluteView = null;
  }
}
