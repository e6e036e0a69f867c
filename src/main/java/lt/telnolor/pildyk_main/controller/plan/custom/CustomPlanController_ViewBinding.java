/*
 * Fills seventeen view fields of a CustomPlanController from a view tree and clears them all on
 * unbind. The fields cover the toolbar, a cart bar with two amounts, and an info card, recycler
 * view and title for each of the internet, minutes and additional services sections. They also
 * include the plans title header and the order button. The layout must already be inflated into
 * the source, since every lookup is required.
 */
package lt.telnolor.pildyk_main.controller.plan.custom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.plan.PlansInfoCard;
import lt.telnolor.pildyk_main.controller.plan.PlansTitleHeader;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class CustomPlanController_ViewBinding implements Unbinder {
  private CustomPlanController target;

  /**
   * Only the two-argument form exists, so the caller must pass the root view that holds all
   * seventeen ids.
   */
  public CustomPlanController_ViewBinding(CustomPlanController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has another type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_background, "field 'toolbar'", ViewGroup.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.cartBar = Utils.findRequiredViewAsType(source, R.id.cart_bar, "field 'cartBar'", ConstraintLayout.class);
    // Field names differ from ids here: remainingAmount reads data_remaining_amount and
    // amountToPay reads data_amount, so renaming either id means editing these lines.
    target.remainingAmount = Utils.findRequiredViewAsType(source, R.id.data_remaining_amount, "field 'remainingAmount'", PildykTextView.class);
    target.amountToPay = Utils.findRequiredViewAsType(source, R.id.data_amount, "field 'amountToPay'", PildykTextView.class);
    // Each section follows the same pattern: an info card, a recycler view and a title text,
    // matched by internet, minutes or additional services ids.
    target.infoCardInternet = Utils.findRequiredViewAsType(source, R.id.info_card_internet, "field 'infoCardInternet'", PlansInfoCard.class);
    target.infoCardMinutes = Utils.findRequiredViewAsType(source, R.id.info_card_minutes, "field 'infoCardMinutes'", PlansInfoCard.class);
    target.infoCardAdditional = Utils.findRequiredViewAsType(source, R.id.info_card_additional_services, "field 'infoCardAdditional'", PlansInfoCard.class);
    target.recyclerViewInternet = Utils.findRequiredViewAsType(source, R.id.recycler_card_offer_view_internet, "field 'recyclerViewInternet'", RecyclerView.class);
    target.recyclerViewMinutes = Utils.findRequiredViewAsType(source, R.id.recycler_card_offer_view_minutes, "field 'recyclerViewMinutes'", RecyclerView.class);
    target.recyclerViewAdditional = Utils.findRequiredViewAsType(source, R.id.recycler_card_offer_view_additional_services, "field 'recyclerViewAdditional'", RecyclerView.class);
    target.additionalContainerTitle = Utils.findRequiredViewAsType(source, R.id.additional_services_container_title, "field 'additionalContainerTitle'", PildykTextView.class);
    target.internetContainerTitle = Utils.findRequiredViewAsType(source, R.id.internet_container_title, "field 'internetContainerTitle'", PildykTextView.class);
    target.minutesContainerTitle = Utils.findRequiredViewAsType(source, R.id.minutes_container_title, "field 'minutesContainerTitle'", PildykTextView.class);
    // titleHeader is a PlansTitleHeader, whose hideTitleText and showTitleText control its inner
    // text.
    target.titleHeader = Utils.findRequiredViewAsType(source, R.id.plans_header, "field 'titleHeader'", PlansTitleHeader.class);
    // The order button is bound as a PildykTextView, not a Button, so layout changes must keep
    // that type.
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", PildykTextView.class);
  }

  @Override
  public void unbind() {
    CustomPlanController target = this.target;
    // Only one unbind is allowed, as with the other bindings; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the controller holds no view references
    // after unbind.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarBackButton = null;
    target.cartBar = null;
    target.remainingAmount = null;
    target.amountToPay = null;
    target.infoCardInternet = null;
    target.infoCardMinutes = null;
    target.infoCardAdditional = null;
    target.recyclerViewInternet = null;
    target.recyclerViewMinutes = null;
    target.recyclerViewAdditional = null;
    target.additionalContainerTitle = null;
    target.internetContainerTitle = null;
    target.minutesContainerTitle = null;
    target.titleHeader = null;
    target.orderButton = null;
  }
}
