/*
 * Binds an OtherPlanController's toolbar, cart bar, order and amount texts, info card and list to
 * the views with those ids in a source view, and releases them on unbind. The target is held from
 * construction until unbind, which then nulls every field it set.
 */
package lt.telnolor.pildyk_main.controller.plan.other;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.plan.PlansInfoCard;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class OtherPlanController_ViewBinding implements Unbinder {
  private OtherPlanController target;

  public OtherPlanController_ViewBinding(OtherPlanController target, View source) {
    this.target = target;

    // The toolbar is taken as a plain ViewGroup, so any ViewGroup with this id passes the type
    // check; the title and back button are looked up in the same source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_background, "field 'toolbar'", ViewGroup.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.cartBar = Utils.findRequiredViewAsType(source, R.id.cart_bar, "field 'cartBar'", ConstraintLayout.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", PildykTextView.class);
    target.remainingAmount = Utils.findRequiredViewAsType(source, R.id.data_remaining_amount, "field 'remainingAmount'", PildykTextView.class);
    target.amountToPay = Utils.findRequiredViewAsType(source, R.id.data_amount, "field 'amountToPay'", PildykTextView.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.info_card, "field 'infoCard'", PlansInfoCard.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_card_offer_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPlanController target = this.target;
    // Calling unbind twice throws. After the first call the controller's view fields are null, so
    // anything reading them after unbind gets null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarBackButton = null;
    target.cartBar = null;
    target.orderButton = null;
    target.remainingAmount = null;
    target.amountToPay = null;
    target.infoCard = null;
    target.recyclerView = null;
  }
}
