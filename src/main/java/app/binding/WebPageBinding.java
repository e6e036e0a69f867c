/*
 * Binds a layout whose ConstraintLayout root holds a top toolbar, a CustomWebView and a
 * FrameLayout preloader. inflate creates the tree and calls bind. bind finds the three children by
 * id and only then builds the binding, and getRoot returns the same root it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.utils.CustomWebView;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class WebPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final CustomWebView webView;

  @NonNull
  public final FrameLayout preloader;

  private WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull TopNavigationToolbar toolbar,
      @NonNull CustomWebView webView, @NonNull FrameLayout preloader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.preloader = preloader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unlike the other bindings with getRoot, this class has no one-argument inflate, so callers
    // always pass a parent and an attach flag. With attachToParent true, the parent must not be
    // null.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The toolbar id matches MenuCardsBinding's toolbar. webView and preloader use the next two
      // ids, so if the web view is missing, the preloader is never searched.
      id = 2131363176;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363274;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = 2131363275;
      FrameLayout preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new WebPageBinding((ConstraintLayout) rootView, toolbar, webView, preloader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
