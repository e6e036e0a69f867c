/*
 * Binds the item_detail layout, a LinearLayout root holding a toolbar, an icon, several text
 * views, a strike-out text view and two buttons. Views are reached through public final fields
 * that bind fills once, and inflate calls bind after creating the tree. bind checks the ids one at
 * a time in a fixed order and throws on the first one not found, naming it, so every field of a
 * returned binding is non-null. The lookup order, not the field order, decides which id is
 * reported when several are absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.basic.StrikeOutTextView;

public final class ItemDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PildykTextView field;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as StrikeOutTextView; a view with id info of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final StrikeOutTextView info;

  @NonNull
  public final PildykTextView label;

  /**
   * Bound from the layout id location_or_client.
   */
  @NonNull
  public final PildykTextView locationOrClient;

  /**
   * Bound from main_info. It is a nested LinearLayout, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final PildykTextView money;

  /**
   * negative and positive are two separate buttons with those ids, and bind requires both to be
   * present.
   */
  @NonNull
  public final PildykButton negative;

  @NonNull
  public final PildykButton positive;

  @NonNull
  public final PildykTextView status;

  @NonNull
  public final TopNavigationToolbar toolbar;

  /**
   * Only bind calls this constructor, after checking each argument.
   */
  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull PildykTextView field,
      @NonNull ImageView icon, @NonNull StrikeOutTextView info, @NonNull PildykTextView label,
      @NonNull PildykTextView locationOrClient, @NonNull LinearLayout mainInfo,
      @NonNull PildykTextView money, @NonNull PildykButton negative,
      @NonNull PildykButton positive, @NonNull PildykTextView status,
      @NonNull TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.field = field;
    this.icon = icon;
    this.info = info;
    this.label = label;
    this.locationOrClient = locationOrClient;
    this.mainInfo = mainInfo;
    this.money = money;
    this.negative = negative;
    this.positive = positive;
    this.status = status;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout root rather than the parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the block can report exactly which view
    // was absent.
    int id;
    missingId: {
      id = R.id.field;
      // findChildViewById looks through the root's descendants, not the root itself, and returns
      // null for an absent id.
      PildykTextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      StrikeOutTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      PildykTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.location_or_client;
      PildykTextView locationOrClient = ViewBindings.findChildViewById(rootView, id);
      if (locationOrClient == null) {
        break missingId;
      }

      id = R.id.main_info;
      LinearLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.money;
      PildykTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.negative;
      PildykButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      PildykButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.status;
      PildykTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root must be a LinearLayout or the
      // cast throws.
      return new ItemDetailBinding((LinearLayout) rootView, field, icon, info, label,
          locationOrClient, mainInfo, money, negative, positive, status, toolbar);
    }
    // For example, with location_or_client missing, the block is left at that step with id still
    // equal to R.id.location_or_client, and the message is the fixed prefix followed by that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
