/*
 * Butter Knife binding that looks up every view the order preview screen uses inside a given root
 * view and writes each into a field of OrderPreviewController, then clears those same fields on
 * unbind. The constructor needs the inflated layout. unbind works once per binding, since it
 * forgets the target after the first call.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class OrderPreviewController_ViewBinding implements Unbinder
{
	/**
	 * Held only until unbind and null afterwards, which is how a second unbind is detected.
	 */
	private OrderPreviewController target;

	/**
	 * view is the root searched for each id, so every listed id must exist under it.
	 */
	public OrderPreviewController_ViewBinding(OrderPreviewController target, View view)
	{
		this.target = target;

		// findRequiredViewAsType throws, naming the field, when an id is missing or its view has
		// another class, so a layout change that drops or retypes any of these ids fails here at
		// bind time.
		target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
		target.toolbarBackButton = Utils.findRequiredViewAsType(view, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
		target.remainingBalance = Utils.findRequiredViewAsType(view, R.id.remaining_balance, "field 'remainingBalance'", PildykTextView.class);
		target.amountToPay = Utils.findRequiredViewAsType(view, R.id.pay_amount, "field 'amountToPay'", PildykTextView.class);
		target.tableContainer = Utils.findRequiredViewAsType(view, R.id.table_container, "field 'tableContainer'", LinearLayout.class);
		target.loaderLayout = Utils.findRequiredViewAsType(view, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
		target.subscribeLabel = Utils.findRequiredViewAsType(view, R.id.subscribe_label, "field 'subscribeLabel'", PildykTextView.class);
		target.addCardCheckboxWrapper = Utils.findRequiredViewAsType(view, R.id.add_card_checkbox_wrapper, "field 'addCardCheckboxWrapper'", LinearLayout.class);
		target.subscriptionCheckboxWrapper = Utils.findRequiredViewAsType(view, R.id.subscription_checkbox_wrapper, "field 'subscriptionCheckboxWrapper'", LinearLayout.class);
		target.paymentMethodImage = Utils.findRequiredViewAsType(view, R.id.payment_method_type_icon, "field 'paymentMethodImage'", ImageView.class);
		target.paymentTypeTitle = Utils.findRequiredViewAsType(view, R.id.payment_type_title, "field 'paymentTypeTitle'", TextView.class);
		target.orderPlanButton = Utils.findRequiredViewAsType(view, R.id.order_plan_button, "field 'orderPlanButton'", PildykButton.class);
		target.subscribeCheckBox = Utils.findRequiredViewAsType(view, R.id.subscribe_all_payments_checkbox, "field 'subscribeCheckBox'", AppCompatCheckBox.class);
		target.rememberCardCheckBox = Utils.findRequiredViewAsType(view, R.id.credit_card_remember_checkbox, "field 'rememberCardCheckBox'", AppCompatCheckBox.class);
		target.addCardItemLabel = Utils.findRequiredViewAsType(view, R.id.add_card_label, "field 'addCardItemLabel'", PildykTextView.class);
		target.descriptionText = Utils.findRequiredViewAsType(view, R.id.description_text_view, "field 'descriptionText'", PildykTextView.class);
		target.paymentTypeSelectionView = Utils.findRequiredViewAsType(view, R.id.payment_method_selection_view, "field 'paymentTypeSelectionView'", LinearLayout.class);
		target.paymentTypeLabel = Utils.findRequiredViewAsType(view, R.id.chose_payment_type_text, "field 'paymentTypeLabel'", PildykTextView.class);
	}

	@Override
	public void unbind()
	{
		OrderPreviewController target = this.target;
		// A second unbind throws instead of doing nothing.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is dropped before its fields are cleared, so this binding no longer holds the
		// controller.
		this.target = null;

		// Each field set in the constructor is nulled here, and a field added above must also be
		// cleared here or its view stays referenced after unbind.
		target.toolbarTitle = null;
		target.toolbarBackButton = null;
		target.remainingBalance = null;
		target.amountToPay = null;
		target.tableContainer = null;
		target.loaderLayout = null;
		target.subscribeLabel = null;
		target.addCardCheckboxWrapper = null;
		target.subscriptionCheckboxWrapper = null;
		target.paymentMethodImage = null;
		target.paymentTypeTitle = null;
		target.orderPlanButton = null;
		target.subscribeCheckBox = null;
		target.rememberCardCheckBox = null;
		target.addCardItemLabel = null;
		target.descriptionText = null;
		target.paymentTypeSelectionView = null;
		target.paymentTypeLabel = null;
	}
}
