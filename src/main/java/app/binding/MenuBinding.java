/*
 * Binds the views of the menu layout, whose root is a LinearLayout, to typed final fields. inflate
 * builds the tree, and bind looks up eleven required children by id before the private constructor
 * stores them. A missing child stops bind with a NullPointerException naming its id, so no partly
 * filled binding is returned. Three extra getters return the toolbar, the switch item and the
 * divider under other names, so code using either name reaches the same objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.menu.MenuItemLanguageView;
import lt.telnolor.pildyk_main.view.menu.MenuItemPUKView;
import lt.telnolor.pildyk_main.view.menu.MenuItemSimpleView;
import lt.telnolor.pildyk_main.view.menu.MenuItemSwitchView;

public final class MenuBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries id divider is accepted; separatorView (id
   * separator) works the same way.
   */
  @NonNull
  public final View dividerView;

  /**
   * The four MenuItemSimpleView fields map in order to ids feedback_item, faq_item, terms_item and
   * about_item.
   */
  @NonNull
  public final MenuItemSimpleView firstItem;

  /**
   * Bound to id menu_toolbar; titleText is bound to menu_title.
   */
  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final PildykTextView titleText;

  @NonNull
  public final View separatorView;

  /**
   * Bound to id switch_view, and also returned by getFingerprintItem.
   */
  @NonNull
  public final MenuItemSwitchView switchItem;

  /**
   * Bound to id language_picker_item; pukItem below to puk_item.
   */
  @NonNull
  public final MenuItemLanguageView languageItem;

  @NonNull
  public final MenuItemSimpleView secondItem;

  @NonNull
  public final MenuItemPUKView pukItem;

  @NonNull
  public final MenuItemSimpleView thirdItem;

  @NonNull
  public final MenuItemSimpleView fourthItem;

  private MenuBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull MenuItemSimpleView firstItem, @NonNull TopNavigationToolbar toolbar,
      @NonNull PildykTextView titleText, @NonNull View separatorView,
      @NonNull MenuItemSwitchView switchItem, @NonNull MenuItemLanguageView languageItem,
      @NonNull MenuItemSimpleView secondItem, @NonNull MenuItemPUKView pukItem,
      @NonNull MenuItemSimpleView thirdItem, @NonNull MenuItemSimpleView fourthItem) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.firstItem = firstItem;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.switchItem = switchItem;
    this.languageItem = languageItem;
    this.secondItem = secondItem;
    this.pukItem = pukItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the call return the menu's own root, which bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.menu, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block with id set to the missing view. Order
    // matters only in deciding which missing id is reported first.
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.feedback_item;
      MenuItemSimpleView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.menu_toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.menu_title;
      PildykTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      MenuItemSwitchView switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.language_picker_item;
      MenuItemLanguageView languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.faq_item;
      MenuItemSimpleView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.puk_item;
      MenuItemPUKView pukItem = ViewBindings.findChildViewById(rootView, id);
      if (pukItem == null) {
        break missingId;
      }

      id = R.id.terms_item;
      MenuItemSimpleView thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.about_item;
      MenuItemSimpleView fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the menu layout's root is not a LinearLayout.
      return new MenuBinding((LinearLayout) rootView, dividerView, firstItem, toolbar, titleText,
          separatorView, switchItem, languageItem, secondItem, pukItem, thirdItem, fourthItem);
    }
    // Turns the failing id into its full resource name, for example one ending in id/puk_item, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The settings screen's names for these views.
  public TopNavigationToolbar getCustomToolbar() {
    // Returns the same object as the public toolbar field, the view bound to id menu_toolbar.
    return toolbar;
  }
  /**
   * Same object as switchItem, the view with id switch_view.
   */
  public MenuItemSwitchView getFingerprintItem() {
    return switchItem;
  }
  /**
   * Same object as dividerView (id divider), not separatorView.
   */
  public View getFingerprintDivider() {
    return dividerView;
  }
}
