/*
 * Connects the seven view fields of SuccessControllerApi to the views with the matching ids in an
 * inflated layout, then clears them on unbind. The constructor looks up each id.
 * findRequiredViewAsType fails if a view is missing or has another type, and its text names the
 * field in that failure. unbind nulls every field and drops the target, so bindings can be cleared
 * only once.
 */
package lt.telnolor.pildyk_main.controller.success_api;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class SuccessControllerApi_ViewBinding implements Unbinder {
  private SuccessControllerApi target;

  /**
   * source is the inflated root; every id must exist inside it.
   */
  public SuccessControllerApi_ViewBinding(SuccessControllerApi target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.successImage = Utils.findRequiredViewAsType(source, R.id.success_image, "field 'successImage'", LottieAnimationView.class);
    target.successTittle = Utils.findRequiredViewAsType(source, R.id.success_title, "field 'successTittle'", PildykTextView.class);
    target.successMessage = Utils.findRequiredViewAsType(source, R.id.success_message, "field 'successMessage'", PildykTextView.class);
    // confirmButton is bound to the promotion_confirm id, not to an id with its own name.
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.promotion_confirm, "field 'confirmButton'", PildykButton.class);
    target.notInterestedButton = Utils.findRequiredViewAsType(source, R.id.not_interested_button, "field 'notInterestedButton'", PildykButton.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SuccessControllerApi target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means that after unbind the controller's view fields are null, as they
    // were before binding.
    target.container = null;
    target.successImage = null;
    target.successTittle = null;
    target.successMessage = null;
    target.confirmButton = null;
    target.notInterestedButton = null;
    target.loaderLayout = null;
  }
}
