/*
 * Wires an AdditionalServicePreviewController to fifteen views under one source view, each found
 * by resource id with its class checked, and nulls them all in unbind. Several ids are shared with
 * other screens: the reservation bindings also use toolbar_back_button and toolbar_text, and the
 * service row binding uses service_image_list_view and service_title_text_view. This works because
 * each lookup searches only the given source. Each LinearLayout container is bound separately from
 * the text view inside it, so both ids must be present in the layout.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class AdditionalServicePreviewController_ViewBinding implements Unbinder {
  private AdditionalServicePreviewController target;

  @UiThread
  public AdditionalServicePreviewController_ViewBinding(AdditionalServicePreviewController target,
      View source) {
    this.target = target;

    // Only the id ties this field to the layout; the quoted field name is used only in the error
    // message. Renaming the field or the id means changing this line.
    target.upNavigationButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'upNavigationButton'", ImageButton.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitleTextView'", PildykTextView.class);
    target.imageListView = Utils.findRequiredViewAsType(source, R.id.service_image_list_view, "field 'imageListView'", RecyclerView.class);
    target.serviceTitleTextView = Utils.findRequiredViewAsType(source, R.id.service_title_text_view, "field 'serviceTitleTextView'", PildykTextView.class);
    target.serviceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.service_description_text_view, "field 'serviceDescriptionTextView'", PildykTextView.class);
    target.orderDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.order_description_text_view, "field 'orderDescriptionTextView'", PildykTextView.class);
    // keywordContainer is checked as a LinearLayout. A layout that wraps the keyword row in
    // another ViewGroup type fails here at bind time. The same holds for validityDaysContainer,
    // dataAmountContainer and tableContainer.
    target.keywordContainer = Utils.findRequiredViewAsType(source, R.id.keyword_container, "field 'keywordContainer'", LinearLayout.class);
    target.keywordTextView = Utils.findRequiredViewAsType(source, R.id.keyword_text_view, "field 'keywordTextView'", PildykTextView.class);
    target.validityDaysContainer = Utils.findRequiredViewAsType(source, R.id.validity_days_container, "field 'validityDaysContainer'", LinearLayout.class);
    target.validityDaysTextView = Utils.findRequiredViewAsType(source, R.id.validity_days_text_view, "field 'validityDaysTextView'", PildykTextView.class);
    target.dataAmountContainer = Utils.findRequiredViewAsType(source, R.id.data_amount_container, "field 'dataAmountContainer'", LinearLayout.class);
    target.dataAmountDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.data_amount_description_text_view, "field 'dataAmountDescriptionTextView'", PildykTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", PildykTextView.class);
    target.orderServiceButton = Utils.findRequiredViewAsType(source, R.id.order_service_button, "field 'orderServiceButton'", PildykButton.class);
    // tableContainer is looked up last, so a missing table_container is reported only after all
    // fourteen earlier lookups have succeeded.
    target.tableContainer = Utils.findRequiredViewAsType(source, R.id.table_container, "field 'tableContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdditionalServicePreviewController target = this.target;
    // After the first unbind the target reference is null, so any further call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upNavigationButton = null;
    target.toolbarTitleTextView = null;
    target.imageListView = null;
    target.serviceTitleTextView = null;
    target.serviceDescriptionTextView = null;
    target.orderDescriptionTextView = null;
    target.keywordContainer = null;
    target.keywordTextView = null;
    target.validityDaysContainer = null;
    target.validityDaysTextView = null;
    target.dataAmountContainer = null;
    target.dataAmountDescriptionTextView = null;
    target.priceTextView = null;
    target.orderServiceButton = null;
    target.tableContainer = null;
  }
}
