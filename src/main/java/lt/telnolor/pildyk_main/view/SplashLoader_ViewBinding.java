/*
 * ButterKnife binding for SplashLoader that sets its logoImage and constraint fields from the view
 * tree, then nulls them on unbind.
 */
package lt.telnolor.pildyk_main.view;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;

public class SplashLoader_ViewBinding implements Unbinder {

  private SplashLoader target;

  public SplashLoader_ViewBinding(SplashLoader target) {
    // SplashLoader is itself a View, so it serves both as the target and as the root searched for
    // the ids.
    this(target, target);
  }

  @Override public void unbind() {
    SplashLoader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail with the exception above.
    this.target = null;

    target.logoImage = null;
    target.constraint = null;
  }

  public SplashLoader_ViewBinding(SplashLoader target, View source) {
    this.target = target;

    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
    target.constraint =
        Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraint'", ConstraintLayout.class);
  }
}
