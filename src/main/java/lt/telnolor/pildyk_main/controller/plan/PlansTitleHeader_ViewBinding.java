/*
 * Finds the header_text view in a PlansTitleHeader and stores it in headerText, then clears that
 * field on unbind. The binding keeps its target only until unbind runs.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PlansTitleHeader_ViewBinding implements Unbinder {
  private PlansTitleHeader target;

  public PlansTitleHeader_ViewBinding(PlansTitleHeader target) {
    // The header searches its own child views, so it is passed as both target and source.
    this(target, target);
  }

  public PlansTitleHeader_ViewBinding(PlansTitleHeader target, View source) {
    this.target = target;

    // Throws if header_text is missing from the inflated layout or is not a PildykTextView.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", PildykTextView.class);
  }

  @Override
  public void unbind() {
    PlansTitleHeader target = this.target;
    // The second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
  }
}
