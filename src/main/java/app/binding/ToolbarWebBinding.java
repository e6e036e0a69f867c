/*
 * Binds a layout with a ConstraintLayout root to a top navigation toolbar and a WebView. The
 * toolbar's ID is the same one that ToolbarRecyclerBinding and ToolbarListBinding2 look up. bind
 * throws with the resource name of the first absent view, checking the toolbar first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class ToolbarWebBinding {
  private final ConstraintLayout rootView;

  public final TopNavigationToolbar toolbar;

  public final WebView webView;

  private ToolbarWebBinding(ConstraintLayout rootView,
      TopNavigationToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so addView is never reached.
   */
  public static ToolbarWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned. addView attaches it when asked.
    View root = inflater.inflate(2131558454, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarWebBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If the toolbar is present but the web view is absent, id holds 2131363274 when the block is
    // left.
    missingId: {
      id = 2131362170;
      TopNavigationToolbar toolbar = (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363274;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ToolbarWebBinding((ConstraintLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The name the screens use for the toolbar.
  public TopNavigationToolbar getCustomToolbar() {
    // Returns the same object as the public toolbar field.
    return toolbar;
  }
}
