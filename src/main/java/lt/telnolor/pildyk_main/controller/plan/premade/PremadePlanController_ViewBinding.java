/*
 * Binds a PremadePlanController's ten view fields to the views with matching ids in a source view,
 * among them the toolbar, cart bar, info card, plans header and card container. Unbind reverses
 * this, nulling the same ten fields and dropping the held target so the binding cannot be unbound
 * again.
 */
package lt.telnolor.pildyk_main.controller.plan.premade;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.plan.PlansInfoCard;
import lt.telnolor.pildyk_main.controller.plan.PlansTitleHeader;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PremadePlanController_ViewBinding implements Unbinder {
  private PremadePlanController target;

  public PremadePlanController_ViewBinding(PremadePlanController target, View source) {
    this.target = target;

    // Lookups run in field order. The first id that is missing, or that holds a view of another
    // class, stops the constructor with an exception and leaves the later fields unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_background, "field 'toolbar'", ViewGroup.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.cartBar = Utils.findRequiredViewAsType(source, R.id.cart_bar, "field 'cartBar'", ConstraintLayout.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.info_card, "field 'infoCard'", PlansInfoCard.class);
    // The container is typed as LinearLayout here, so the layout's cards_container must be a
    // LinearLayout or a subclass of it.
    target.container = Utils.findRequiredViewAsType(source, R.id.cards_container, "field 'container'", LinearLayout.class);
    target.remainingAmount = Utils.findRequiredViewAsType(source, R.id.data_remaining_amount, "field 'remainingAmount'", PildykTextView.class);
    target.amountToPay = Utils.findRequiredViewAsType(source, R.id.data_amount, "field 'amountToPay'", PildykTextView.class);
    target.plansHeader = Utils.findRequiredViewAsType(source, R.id.plans_header, "field 'plansHeader'", PlansTitleHeader.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", PildykTextView.class);
  }

  @Override
  public void unbind() {
    PremadePlanController target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarBackButton = null;
    target.cartBar = null;
    target.infoCard = null;
    target.container = null;
    target.remainingAmount = null;
    target.amountToPay = null;
    target.plansHeader = null;
    target.orderButton = null;
  }
}
