/*
 * Fills an AdditionalServiceViewHolder's view fields from the row view passed as source, checking
 * each view's class, and nulls them again on unbind. The lookup is scoped to source. Ids that
 * other screens also use, such as service_title_text_view, therefore resolve to this row's own
 * views.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class AdditionalServiceViewHolder_ViewBinding implements Unbinder {
  private AdditionalServiceViewHolder target;

  @UiThread
  public AdditionalServiceViewHolder_ViewBinding(AdditionalServiceViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.service_title_text_view, "field 'titleTextView'", PildykTextView.class);
    // The RecyclerView is only found and type-checked here. Nothing in this binding sets it up.
    target.serviceImagesListView = Utils.findRequiredViewAsType(source, R.id.service_image_list_view, "field 'serviceImagesListView'", RecyclerView.class);
    target.activeServiceView = Utils.findRequiredViewAsType(source, R.id.active_service_view, "field 'activeServiceView'", PildykTextView.class);
    target.expirationDateTextView = Utils.findRequiredViewAsType(source, R.id.service_expiration_date_text_view, "field 'expirationDateTextView'", PildykTextView.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'buttonContinue'", PildykButton.class);
  }

  @Override
  public void unbind() {
    AdditionalServiceViewHolder target = this.target;
    // This guard makes unbind single-use. The first call clears the target reference and every
    // field, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.serviceImagesListView = null;
    target.activeServiceView = null;
    target.expirationDateTextView = null;
    target.buttonContinue = null;
  }
}
