/*
 * Gives a WheelGameController its toolbar views, the cards layout, six GiftCard fields and a text
 * button, each found by id under the source view with its class checked. unbind nulls them all.
 * The six cards come from ids card1 through card6, so the layout must hold all six, each as a
 * GiftCard. A GiftCard inflates and binds its own children in its constructor, so each card is
 * complete by the time it is found here. unbind clears the target reference first and throws if
 * called again.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class WheelGameController_ViewBinding implements Unbinder {
  private WheelGameController target;

  @UiThread
  public WheelGameController_ViewBinding(WheelGameController target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    // backButton is checked only as an ImageView. An ImageButton under toolbar_back_button, as
    // other screens bind it, also passes, since ImageButton extends ImageView.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'backButton'", ImageView.class);
    target.cardsLayout = Utils.findRequiredViewAsType(source, R.id.cards_layout, "field 'cardsLayout'", ConstraintLayout.class);
    // This check expects androidx's Toolbar class, so a platform android.widget.Toolbar under
    // toolbar_background would fail it.
    target.gameToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_background, "field 'gameToolbar'", Toolbar.class);
    // Each card id gets its own field. Changing the number of cards means adding or removing lines
    // here and in unbind.
    target.giftCard1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'giftCard1'", GiftCard.class);
    target.giftCard2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'giftCard2'", GiftCard.class);
    target.giftCard3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'giftCard3'", GiftCard.class);
    target.giftCard4 = Utils.findRequiredViewAsType(source, R.id.card4, "field 'giftCard4'", GiftCard.class);
    target.giftCard5 = Utils.findRequiredViewAsType(source, R.id.card5, "field 'giftCard5'", GiftCard.class);
    target.giftCard6 = Utils.findRequiredViewAsType(source, R.id.card6, "field 'giftCard6'", GiftCard.class);
    target.tcButton = Utils.findRequiredViewAsType(source, R.id.tc_text_button, "field 'tcButton'", PildykTextView.class);
  }

  @Override
  public void unbind() {
    WheelGameController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.backButton = null;
    target.cardsLayout = null;
    target.gameToolbar = null;
    target.giftCard1 = null;
    target.giftCard2 = null;
    target.giftCard3 = null;
    target.giftCard4 = null;
    target.giftCard5 = null;
    target.giftCard6 = null;
    target.tcButton = null;
  }
}
