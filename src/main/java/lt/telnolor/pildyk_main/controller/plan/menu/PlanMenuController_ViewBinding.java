/*
 * Fills a PlanMenuController's seven view fields from a source view by id and nulls them all on
 * unbind. Three of them are PlanMenuCard views, which inflate and bind their own children when
 * they are created, so this binding only finds the cards themselves.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PlanMenuController_ViewBinding implements Unbinder {
  private PlanMenuController target;

  public PlanMenuController_ViewBinding(PlanMenuController target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the source
    // or the view is not of the given class, so the layout must hold all seven.
    target.menuCardContainer = Utils.findRequiredViewAsType(source, R.id.menu_cards_container, "field 'menuCardContainer'", ConstraintLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.premadePlanCard = Utils.findRequiredViewAsType(source, R.id.premade_plan_card, "field 'premadePlanCard'", PlanMenuCard.class);
    target.createPlanCard = Utils.findRequiredViewAsType(source, R.id.create_plan_card, "field 'createPlanCard'", PlanMenuCard.class);
    target.otherPlansCard = Utils.findRequiredViewAsType(source, R.id.other_plan_card, "field 'otherPlansCard'", PlanMenuCard.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlanMenuController target = this.target;
    // Guards against a double unbind; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuCardContainer = null;
    target.toolbarTitle = null;
    target.toolbarBackButton = null;
    target.premadePlanCard = null;
    target.createPlanCard = null;
    target.otherPlansCard = null;
    target.loaderLayout = null;
  }
}
