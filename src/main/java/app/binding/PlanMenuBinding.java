/*
 * Binds the plan_menu layout: a ConstraintLayout root with a toolbar, a banners view, an inner
 * ConstraintLayout, a guideline and two MenuCard views. inflate creates the tree and hands the
 * root to bind, and bind can also be called on an existing tree. bind checks six ids in order and
 * throws naming the first absent one, so a returned binding has no null field.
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

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.banners.BannersView;
import lt.telnolor.pildyk_main.controller.plan.menu.MenuCard;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class PlanMenuBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannersView banners;

  /**
   * editDebts and editPlans are both MenuCard and differ only by id, edit_debts and edit_plans, so
   * swapping those ids in the layout swaps the fields.
   */
  @NonNull
  public final MenuCard editDebts;

  @NonNull
  public final MenuCard editPlans;

  /**
   * Inner layout found by menu_layout; it is distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * Bound from menu_start_guide.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TopNavigationToolbar toolbar;

  private PlanMenuBinding(@NonNull ConstraintLayout rootView, @NonNull BannersView banners,
      @NonNull MenuCard editDebts, @NonNull MenuCard editPlans,
      @NonNull ConstraintLayout menuLayout, @NonNull Guideline startGuide,
      @NonNull TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.banners = banners;
    this.editDebts = editDebts;
    this.editPlans = editPlans;
    this.menuLayout = menuLayout;
    this.startGuide = startGuide;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root reaches bind. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.plan_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then breaks on null, so the throw after the block names the view
    // just looked up.
    missingId: {
      id = R.id.banners;
      BannersView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.menu_start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.edit_debts;
      MenuCard editDebts = ViewBindings.findChildViewById(rootView, id);
      if (editDebts == null) {
        break missingId;
      }

      id = R.id.edit_plans;
      MenuCard editPlans = ViewBindings.findChildViewById(rootView, id);
      if (editPlans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws.
      return new PlanMenuBinding((ConstraintLayout) rootView, banners, editDebts, editPlans,
          menuLayout, startGuide, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
