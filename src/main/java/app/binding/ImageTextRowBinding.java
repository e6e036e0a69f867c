/*
 * Binds a row layout with a LinearLayout root to an icon image, a frame container and a label, and
 * exposes the root a second time as contentLayout. inflate creates the tree, and bind resolves the
 * three children by ID in order, throwing with the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView iconImage;

  public final FrameLayout frameContainer;

  public final TextView labelText;

  private ImageTextRowBinding(LinearLayout rootView, LinearLayout contentLayout,
      ImageView iconImage, FrameLayout frameContainer,
      TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.frameContainer = frameContainer;
    this.labelText = labelText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and attachToParent false, the row is created unattached and addView is never
   * reached.
   */
  public static ImageTextRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTextRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row's root is returned. Any attaching is done by
    // addView below.
    View root = inflater.inflate(2131558540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method starts by casting the root into contentLayout, because a child search never returns
   * the root itself. A root that is not a LinearLayout therefore fails with ClassCastException
   * before any ID is checked.
   */
  public static ImageTextRowBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // A break on the first null lookup skips the constructor, and id then holds that lookup's ID;
    // for example, it holds 2131362761 if only the frame is absent.
    missingId: {
      id = 2131362760;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362761;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362762;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView is cast again here, so the root field and contentLayout refer to the same object.
      return new ImageTextRowBinding((LinearLayout) rootView, contentLayout, iconImage,
          frameContainer, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
