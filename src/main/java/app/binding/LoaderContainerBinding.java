/*
 * Binds a FrameLayout that holds a Conductor change-handler container beside a loader view with a
 * message. The one-argument inflate delegates with no parent and no attach, the three-argument one
 * builds the tree and may add it to a parent, and both end in bind. bind looks up the two children
 * by id and fails with a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.LoaderWithMessageView;

import androidx.viewbinding.ViewBindings;

public final class LoaderContainerBinding {
  private final FrameLayout rootView;

  public final ChangeHandlerFrameLayout contentContainer;

  public final LoaderWithMessageView loaderView;

  private LoaderContainerBinding(FrameLayout rootView,
      ChangeHandlerFrameLayout contentContainer,
      LoaderWithMessageView loaderView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loaderView = loaderView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to derive layout parameters from, and the caller
   * must add the returned root to a container itself.
   */
  public static LoaderContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoaderContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoaderContainerBinding bind(View rootView) {
    int id;
    // The container is checked before the loader, so if both are absent only contentContainer is
    // named.
    missingId: {
      id = R.id.contentContainer;
      ChangeHandlerFrameLayout contentContainer =
          (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loaderView;
      LoaderWithMessageView loaderView = (LoaderWithMessageView) ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      return new LoaderContainerBinding((FrameLayout) rootView, contentContainer, loaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
