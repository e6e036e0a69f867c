/*
 * Binds a GiftSaluteView's five views from its own subtree, each by id with its class checked, and
 * clears them in unbind, which may run only once. GiftCard also binds the id prize_won_big_text.
 * Each binding searches only under its own source, so each resolves its own view.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class GiftSaluteView_ViewBinding implements Unbinder {
  private GiftSaluteView target;

  @UiThread
  public GiftSaluteView_ViewBinding(GiftSaluteView target) {
    // The view is both target and source, so ids are searched only among this view's own children.
    this(target, target);
  }

  @UiThread
  public GiftSaluteView_ViewBinding(GiftSaluteView target, View source) {
    this.target = target;

    target.confetti = Utils.findRequiredViewAsType(source, R.id.ic_confetti_success, "field 'confetti'", ImageView.class);
    target.dataWonText = Utils.findRequiredViewAsType(source, R.id.gift_data_won_text, "field 'dataWonText'", PildykTextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", PildykButton.class);
    target.prizeWonText = Utils.findRequiredViewAsType(source, R.id.prize_won_big_text, "field 'prizeWonText'", PildykTextView.class);
    // prizeWonLabel sits under ic_game_win_value but is checked as a PildykTextView. The layout
    // must place such a text view under that id, or binding throws.
    target.prizeWonLabel = Utils.findRequiredViewAsType(source, R.id.ic_game_win_value, "field 'prizeWonLabel'", PildykTextView.class);
  }

  @Override
  public void unbind() {
    GiftSaluteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confetti = null;
    target.dataWonText = null;
    target.confirmButton = null;
    target.prizeWonText = null;
    target.prizeWonLabel = null;
  }
}
