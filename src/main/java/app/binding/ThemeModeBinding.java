/*
 * Binds the theme choice layout to typed fields. inflate builds the view tree from the layout
 * resource, adds it to a parent only when asked, and hands the root to bind. bind also works on a
 * view tree that already exists, and it looks up the three row containers and three radio buttons
 * by id. It either returns a holder with all six views or throws naming the first id it could not
 * find, so a holder never carries a partial set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

/**
 * Typed view holder for the theme choice sheet: one clickable row per theme, each holding its
 * radio button.
 */
public final class ThemeModeBinding {
  /**
   * Kept private and exposed only through getRoot; instances come only from bind, since the
   * constructor is private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lightWrapper;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final LinearLayout darkWrapper;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final LinearLayout systemWrapper;

  @NonNull
  public final RadioButton radioSystem;

  private ThemeModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lightWrapper,
      @NonNull RadioButton radioLight, @NonNull LinearLayout darkWrapper,
      @NonNull RadioButton radioDark, @NonNull LinearLayout systemWrapper,
      @NonNull RadioButton radioSystem) {
    this.rootView = rootView;
    this.lightWrapper = lightWrapper;
    this.radioLight = radioLight;
    this.darkWrapper = darkWrapper;
    this.radioDark = radioDark;
    this.systemWrapper = systemWrapper;
    this.radioSystem = radioSystem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's own layout attributes have no
    // container to produce layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching is
    // always false here, and addView below does it when attachToParent is true.
    View root = inflater.inflate(R.layout.theme_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that was
    // absent; e.g. if only radio_dark is missing, the three lookups before it pass and id holds
    // R.id.radio_dark.
    missingId: {
      id = R.id.light_wrapper;
      // findChildViewById searches the root's descendants, so a view matching on the root itself
      // is not found.
      LinearLayout lightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lightWrapper == null) {
        break missingId;
      }

      id = R.id.radio_light;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.dark_wrapper;
      LinearLayout darkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (darkWrapper == null) {
        break missingId;
      }

      id = R.id.radio_dark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.system_wrapper;
      LinearLayout systemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (systemWrapper == null) {
        break missingId;
      }

      id = R.id.radio_system;
      RadioButton radioSystem = ViewBindings.findChildViewById(rootView, id);
      if (radioSystem == null) {
        break missingId;
      }

      // Reached only when all six lookups passed; the cast then requires the layout's root to be a
      // LinearLayout.
      return new ThemeModeBinding((LinearLayout) rootView, lightWrapper, radioLight, darkWrapper,
          radioDark, systemWrapper, radioSystem);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
