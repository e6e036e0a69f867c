/*
 * Wraps the game_cards layout so callers reach its views through typed fields instead of repeated
 * lookups. A binding is made in one of two ways: inflate creates the view tree and hands its root
 * to bind, or bind is called alone on a tree that already exists. bind looks up each required
 * child by id, stops at the first one that is absent and throws with that id's resource name, so a
 * constructed binding has all eleven view fields set. The root must itself be a FrameLayout,
 * because bind casts it without checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.overview.wheel.GameCard;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class GameCardsBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, and it is the
   * view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PildykTextView coins;

  /**
   * Bound from the id game_end_guide, not endGuide, so renaming that id in the layout must be
   * matched in bind.
   */
  @NonNull
  public final Guideline endGuide;

  /**
   * The four card fields are filled in lookup order, first to fourth. Each one's id must resolve
   * to a GameCard, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GameCard firstCard;

  @NonNull
  public final GameCard secondCard;

  @NonNull
  public final GameCard thirdCard;

  @NonNull
  public final GameCard fourthCard;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final PildykTextView title;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final PildykTextView wallet;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GameCardsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull PildykTextView coins,
      @NonNull Guideline endGuide, @NonNull GameCard firstCard, @NonNull GameCard secondCard,
      @NonNull GameCard thirdCard, @NonNull GameCard fourthCard, @NonNull Guideline startGuide,
      @NonNull PildykTextView title, @NonNull TopNavigationToolbar toolbar,
      @NonNull PildykTextView wallet) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coins = coins;
    this.endGuide = endGuide;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.startGuide = startGuide;
    this.title = title;
    this.toolbar = toolbar;
    this.wallet = wallet;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. This lets the parent supply layout params but keeps the
    // root detached, so bind receives the layout's own root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.game_cards, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCardsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so when the block is left early
    // it names the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw; only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.firstCard;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id.
      GameCard firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      GameCard secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      GameCard thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      GameCard fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coins;
      PildykTextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // The two guides use the layout ids game_end_guide and game_start_guide.
      id = R.id.game_end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.game_start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.title;
      PildykTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallet;
      PildykTextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException here, after
      // all lookups have succeeded.
      return new GameCardsBinding((FrameLayout) rootView, contentLayout, coins, endGuide, firstCard,
          secondCard, thirdCard, fourthCard, startGuide, title, toolbar, wallet);
    }
    // For example, if thirdCard is absent, id still holds R.id.thirdCard and the message ends with
    // that id's resource name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
