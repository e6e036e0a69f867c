/*
 * ButterKnife binding that looks up the toolbar's three views in an inflated layout and assigns
 * them to CustomToolbar's fields, then clears them on unbind.
 */
package lt.telnolor.pildyk_main.view;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class CustomToolbar_ViewBinding implements Unbinder {
  private CustomToolbar target;

  public CustomToolbar_ViewBinding(CustomToolbar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'backButton'", ImageButton.class);
    target.toolbarText =
        Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", PildykTextView.class);
    target.toolbarBackText =
        Utils.findRequiredViewAsType(source, R.id.toolbar_back_text, "field 'toolbarBackText'", PildykTextView.class);
  }

  @Override public void unbind() {
    CustomToolbar target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.toolbarText = null;
    target.toolbarBackText = null;
  }
}
