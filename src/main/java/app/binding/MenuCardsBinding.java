/*
 * Binds a layout whose ConstraintLayout root holds a banner view, three MenuCard views, a
 * guideline, an inner ConstraintLayout and a top toolbar. The one-argument inflate delegates to
 * the three-argument form with no parent. That form inflates the layout, attaches it if asked and
 * then calls bind. bind resolves all seven children by id before the private constructor runs.
 * getRoot returns the same root view that bind was given, so callers can place the whole tree
 * while reaching its children through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.banners.BannersView;
import lt.telnolor.pildyk_main.controller.plan.menu.MenuCard;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class MenuCardsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannersView banners;

  @NonNull
  public final MenuCard firstCard;

  @NonNull
  public final MenuCard secondCard;

  @NonNull
  public final Guideline guideline;

  /**
   * A second ConstraintLayout, found by id among the root's descendants; its own children are not
   * separately bound here.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final MenuCard thirdCard;

  @NonNull
  public final TopNavigationToolbar toolbar;

  private MenuCardsBinding(@NonNull ConstraintLayout rootView, @NonNull BannersView banners,
      @NonNull MenuCard firstCard, @NonNull MenuCard secondCard, @NonNull Guideline guideline,
      @NonNull ConstraintLayout cardLayout, @NonNull MenuCard thirdCard,
      @NonNull TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.banners = banners;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.guideline = guideline;
    this.cardLayout = cardLayout;
    this.thirdCard = thirdCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root. Because attachToParent is false, the null parent is never passed to addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Seven lookups run in ascending id order, and the first null one leaves the labelled block
      // with id still holding that child's id. For example, a missing guideline leaves id at
      // 2131362389 and skips the checks for cardLayout, thirdCard and toolbar.
      id = 2131361952;
      BannersView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = 2131362163;
      MenuCard firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = 2131362275;
      MenuCard secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = 2131362389;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362596;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131362822;
      MenuCard thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = 2131363176;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new MenuCardsBinding((ConstraintLayout) rootView, banners, firstCard, secondCard,
          guideline, cardLayout, thirdCard, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The error
    // is thrown as NullPointerException, so a catch for any other exception type will not stop it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
