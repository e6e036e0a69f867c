/*
 * Binds the fifteen view fields of a PlanOfferCard to the children of a source view and later
 * clears them. The constructor finds each view by id and type and stores it directly into the
 * target's package-private fields. unbind sets those same fields to null and can run only once per
 * binding.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.basic.StrikeOutTextView;

public class PlanOfferCard_ViewBinding implements Unbinder {
  /**
   * Holds the card being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private PlanOfferCard target;

  @UiThread
  public PlanOfferCard_ViewBinding(PlanOfferCard target) {
    this(target, target);
  }

  @UiThread
  public PlanOfferCard_ViewBinding(PlanOfferCard target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType resolves the view for the id, with the quoted field name and the expected class. If
    // the layout drops an id or changes its view type, binding fails here.
    target.isUnlimitedIcon = Utils.findRequiredViewAsType(source, R.id.ic_is_unlimited, "field 'isUnlimitedIcon'", ImageView.class);
    target.isSelectedIcon = Utils.findRequiredViewAsType(source, R.id.ic_is_selected, "field 'isSelectedIcon'", ImageView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price_eur, "field 'oldPrice'", StrikeOutTextView.class);
    target.promotionText = Utils.findRequiredViewAsType(source, R.id.promotion_text, "field 'promotionText'", StrikeOutTextView.class);
    target.planName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'planName'", PildykTextView.class);
    target.promotionLabel = Utils.findRequiredViewAsType(source, R.id.promotion_label, "field 'promotionLabel'", PildykTextView.class);
    target.additionalServicesImages = Utils.findRequiredViewAsType(source, R.id.additional_images, "field 'additionalServicesImages'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.plan_card_view, "field 'cardView'", ConstraintLayout.class);
    target.cardViewLayout = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardViewLayout'", CardView.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.imageOne, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.imageTwo, "field 'imageTwo'", ImageView.class);
    target.imageThree = Utils.findRequiredViewAsType(source, R.id.imageThree, "field 'imageThree'", ImageView.class);
    target.imageFour = Utils.findRequiredViewAsType(source, R.id.imageFour, "field 'imageFour'", ImageView.class);
    target.imageFive = Utils.findRequiredViewAsType(source, R.id.imageFive, "field 'imageFive'", ImageView.class);
    target.cardConnection = Utils.findRequiredViewAsType(source, R.id.card_connection, "field 'cardConnection'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanOfferCard target = this.target;
    // A second call throws IllegalStateException. The target reference is cleared before the
    // fields, so the binding holds nothing once this returns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the child views be collected, but any later use of them on
    // the card throws NullPointerException.
    target.isUnlimitedIcon = null;
    target.isSelectedIcon = null;
    target.oldPrice = null;
    target.promotionText = null;
    target.planName = null;
    target.promotionLabel = null;
    target.additionalServicesImages = null;
    target.cardView = null;
    target.cardViewLayout = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
    target.imageFour = null;
    target.imageFive = null;
    target.cardConnection = null;
  }
}
