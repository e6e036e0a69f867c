/*
 * Holds typed references to the views of the panel_row layout, whose root is a FrameLayout.
 * inflate builds the tree from R.layout.panel_row and passes its root to bind. bind looks up eight
 * ids under that root in a fixed order and constructs the binding only when all of them are found.
 * The first missing id ends the lookups with a NullPointerException that names it, and the root
 * cast happens only at the final return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

public final class PanelRowBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ConstraintLayout bottomPanelLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  /**
   * Called only from bind after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private PanelRowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomPanel,
      @NonNull ConstraintLayout bottomPanelLayout, @NonNull ImageView icon,
      @NonNull LinearLayout leftPanel, @NonNull TextView leftTitle,
      @NonNull LinearLayout rightPanel, @NonNull TextView rightSubtitle,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.bottomPanelLayout = bottomPanelLayout;
    this.icon = icon;
    this.leftPanel = leftPanel;
    this.leftTitle = leftTitle;
    this.rightPanel = rightPanel;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
  }

  @NonNull
  public static PanelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated FrameLayout itself, with a
    // non-null parent only supplying layout params; this is the root bind expects.
    View root = inflater.inflate(R.layout.panel_row, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelRowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out of this labeled block past the return, leaving id at the first
    // missing view's id for the message below.
    missingId: {
      id = R.id.icon;
      // The generic return is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.right_subtitle;
      TextView rightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitle == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel_layout;
      ConstraintLayout bottomPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelLayout == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (three LinearLayouts, three TextViews),
      // so a swap would still compile; the order follows the constructor, not the lookup order
      // above.
      return new PanelRowBinding((FrameLayout) rootView, bottomPanel, bottomPanelLayout, icon,
          leftPanel, leftTitle, rightPanel, rightSubtitle, rightTitle);
    }
    // If both right_title and bottom_panel are absent, the search stops at right_title and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
