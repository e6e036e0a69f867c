/*
 * Binds a ConstraintLayout root and the single ImageView inside it, and uses the root itself as
 * the container field. inflate builds the tree and bind finds the image by id, failing with the
 * missing id's resource name when the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

public final class ContainerImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageTargetPending;

  /** The same image under the name SplashLoader uses. */
  @NonNull
  public final ImageView image;

  /**
   * bind passes the same object for rootView and container, and image gets the same view as
   * imageTargetPending, so each pair is two names for one view.
   */
  private ContainerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageTargetPending) {
    this.rootView = rootView;
    this.container = container;
    this.imageTargetPending = imageTargetPending;
    this.image = imageTargetPending;
  }

  @NonNull
  public static ContainerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131558745, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast and used directly, because the id lookup below searches only its
      // descendants. A root that is not a ConstraintLayout throws ClassCastException before the
      // image is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_target_pending;
      ImageView imageTargetPending = ViewBindings.findChildViewById(rootView, id);
      if (imageTargetPending == null) {
        break missingId;
      }

      return new ContainerImageBinding(container, container, imageTargetPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
