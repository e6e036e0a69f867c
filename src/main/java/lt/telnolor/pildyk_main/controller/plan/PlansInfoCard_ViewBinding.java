/*
 * Finds the title text view inside a PlansInfoCard and stores it in the card's infoCardTitle
 * field, then nulls that field again on unbind.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PlansInfoCard_ViewBinding implements Unbinder {
  private PlansInfoCard target;

  public PlansInfoCard_ViewBinding(PlansInfoCard target) {
    // Uses the card itself as the view tree to search.
    this(target, target);
  }

  public PlansInfoCard_ViewBinding(PlansInfoCard target, View source) {
    this.target = target;

    target.infoCardTitle = Utils.findRequiredViewAsType(source, R.id.info_card_title, "field 'infoCardTitle'", PildykTextView.class);
  }

  @Override
  public void unbind() {
    PlansInfoCard target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoCardTitle = null;
  }
}
