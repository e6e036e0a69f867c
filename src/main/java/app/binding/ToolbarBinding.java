/*
 * Holds typed references to the two views of the toolbar layout, a TextView and the app's
 * TopNavigationToolbar, under a LinearLayout root. inflate builds the tree from R.layout.toolbar
 * and passes its root to bind. bind looks up titletext and then toolbar, constructing the binding
 * only if both are found; otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class ToolbarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TopNavigationToolbar toolbar;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView titletext,
      @NonNull TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.titletext = titletext;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ToolbarBinding((LinearLayout) rootView, titletext, toolbar);
    }
    // If both views are absent, only titletext is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it;
    // inflating with false first makes the inflater return the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
