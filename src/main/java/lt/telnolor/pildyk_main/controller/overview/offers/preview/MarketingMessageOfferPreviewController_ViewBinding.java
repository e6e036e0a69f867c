/*
 * Attaches the ten views of the marketing offer preview screen to a
 * MarketingMessageOfferPreviewController and detaches them again. The constructor finds each view
 * by id inside the source view and stores it in the target's field of the same purpose. These are
 * the toolbar back button and title, the offer title and description, plan parts and price, the
 * in-app and web order buttons, the preview image and the loader layout. unbind clears all ten
 * fields and the stored target, and a second call throws. The controller's view fields may only be
 * used between construction of this binding and unbind.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class MarketingMessageOfferPreviewController_ViewBinding implements
        Unbinder {
    private MarketingMessageOfferPreviewController target;

    /**
     * Each lookup uses findRequiredViewAsType, so a missing id or a view of another type throws
     * here. The text argument names the field only for that error message.
     */
    public MarketingMessageOfferPreviewController_ViewBinding(MarketingMessageOfferPreviewController target,
                                                    View source) {
        this.target = target;

        // The toolbar ids are the same ones AddCardWebview binds, but here the back button is
        // typed as ImageButton.
        target.upNavigationButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'upNavigationButton'", ImageButton.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitleTextView'", PildykTextView.class);
        target.offerTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'offerTitleTextView'", PildykTextView.class);
        target.offerDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'offerDescriptionTextView'", PildykTextView.class);
        target.planPartsTextView = Utils.findRequiredViewAsType(source, R.id.plan_parts_text_view, "field 'planPartsTextView'", PildykTextView.class);
        target.planPriceTextView = Utils.findRequiredViewAsType(source, R.id.plan_price_text_view, "field 'planPriceTextView'", PildykTextView.class);
        // The two order buttons are separate fields, so both must exist in the layout even if only
        // one is shown.
        target.orderPlanButton = Utils.findRequiredViewAsType(source, R.id.order_plan_button, "field 'orderPlanButton'", PildykButton.class);
        target.orderPlanWebButton = Utils.findRequiredViewAsType(source, R.id.order_plan_web_button, "field 'orderPlanWebButton'", PildykButton.class);
        target.itemPreviewImage = Utils.findRequiredViewAsType(source, R.id.item_preview_image, "field 'itemPreviewImage'", ImageView.class);
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MarketingMessageOfferPreviewController target = this.target;
        // target is read into a local and then cleared before the fields are nulled. Any repeat
        // call therefore sees null and throws instead of touching the controller.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upNavigationButton = null;
        target.toolbarTitleTextView = null;
        target.offerTitleTextView = null;
        target.offerDescriptionTextView = null;
        target.planPartsTextView = null;
        target.planPriceTextView = null;
        target.orderPlanButton = null;
        target.orderPlanWebButton = null;
        target.itemPreviewImage = null;
        target.loaderLayout = null;
    }
}
