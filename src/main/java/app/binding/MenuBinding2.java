/*
 * Binds a menu screen made of a custom top toolbar, four simple menu item views and a footer text
 * under a ConstraintLayout root. inflate creates the layout and sends its root to bind. bind
 * resolves the six children in order and throws on the first one that is absent. The named getters
 * at the end return the same objects as some of the public fields, so a view can be reached by
 * either name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.menu.MenuItemSimpleView;

public final class MenuBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopNavigationToolbar toolbar;

  /**
   * The four menu item fields are declared in the same order in which bind looks them up and
   * passes them to the constructor. Reordering the constructor arguments would silently swap views
   * of the same type.
   */
  @NonNull
  public final MenuItemSimpleView firstItem;

  @NonNull
  public final MenuItemSimpleView secondItem;

  @NonNull
  public final MenuItemSimpleView thirdItem;

  @NonNull
  public final MenuItemSimpleView fourthItem;

  @NonNull
  public final PildykTextView footerText;

  private MenuBinding2(@NonNull ConstraintLayout rootView, @NonNull TopNavigationToolbar toolbar,
      @NonNull MenuItemSimpleView firstItem, @NonNull MenuItemSimpleView secondItem,
      @NonNull MenuItemSimpleView thirdItem, @NonNull MenuItemSimpleView fourthItem,
      @NonNull PildykTextView footerText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind casts
    // and searches. Adding it to a parent happens only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(2131558460, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding2 bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when a break leaves the block early the throw reports the
    // id of the first view that was not found.
    missingId: {
      id = 2131362170;
      TopNavigationToolbar toolbar = (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362295;
      MenuItemSimpleView firstItem = (MenuItemSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = 2131362530;
      MenuItemSimpleView secondItem = (MenuItemSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = 2131362745;
      MenuItemSimpleView thirdItem = (MenuItemSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = 2131362895;
      MenuItemSimpleView fourthItem = (MenuItemSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = 2131363136;
      PildykTextView footerText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All six views exist at this point. The ConstraintLayout cast is the last check and throws
      // ClassCastException for a different root class.
      return new MenuBinding2((ConstraintLayout) rootView, toolbar, firstItem, secondItem,
          thirdItem, fourthItem, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The help screen's names for these views.
  public TopNavigationToolbar getCustomToolbar() {
    return toolbar;
  }
  /**
   * Returns firstItem. The getter and the public field refer to one view, so a listener set
   * through either one affects the same item.
   */
  public MenuItemSimpleView getLiveChatButton() {
    return firstItem;
  }
  public MenuItemSimpleView getFaqButton() {
    return secondItem;
  }
  /**
   * Returns fourthItem, not thirdItem. thirdItem and footerText have no named getter and are
   * reached through their fields.
   */
  public MenuItemSimpleView getRequestsButton() {
    return fourthItem;
  }
}
