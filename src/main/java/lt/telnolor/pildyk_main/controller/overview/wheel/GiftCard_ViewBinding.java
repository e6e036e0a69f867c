/*
 * Fills a GiftCard's five child-view fields from the card's own subtree and nulls them on unbind.
 * The one-argument constructor uses the card as its own source, which matches the
 * ButterKnife.bind(this, this) call in GiftCard. Because GiftCard reads flipView right after
 * binding, a failed lookup here throws out of the card's construction.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import eu.davidea.flipview.FlipView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class GiftCard_ViewBinding implements Unbinder {
  private GiftCard target;

  @UiThread
  public GiftCard_ViewBinding(GiftCard target) {
    // Passing target twice makes the card itself the lookup root. That works because GiftCard is a
    // View.
    this(target, target);
  }

  @UiThread
  public GiftCard_ViewBinding(GiftCard target, View source) {
    this.target = target;

    target.flipView = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'flipView'", FlipView.class);
    target.prizeWonText = Utils.findRequiredViewAsType(source, R.id.prize_won_big_text, "field 'prizeWonText'", PildykTextView.class);
    target.giftCardFront = Utils.findRequiredViewAsType(source, R.id.gift_card_front, "field 'giftCardFront'", ConstraintLayout.class);
    target.giftCardBack = Utils.findRequiredViewAsType(source, R.id.gift_card_back, "field 'giftCardBack'", ConstraintLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader_view, "field 'loader'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    GiftCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind hits the null check above and throws.
    this.target = null;

    target.flipView = null;
    target.prizeWonText = null;
    target.giftCardFront = null;
    target.giftCardBack = null;
    target.loader = null;
  }
}
