/*
 * Connects a PlanMenuCard's five view fields to the views with matching ids in a source view, and
 * clears them again on unbind. The binding holds the card from construction until unbind drops it.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PlanMenuCard_ViewBinding implements Unbinder {
  private PlanMenuCard target;

  /**
   * Used when the card is both the target and the view to search, as in the card's own bind(this,
   * this) call.
   */
  public PlanMenuCard_ViewBinding(PlanMenuCard target) {
    this(target, target);
  }

  public PlanMenuCard_ViewBinding(PlanMenuCard target, View source) {
    this.target = target;

    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.ic_menu_image, "field 'menuIcon'", ImageView.class);
    target.aboveTitleIcon = Utils.findRequiredViewAsType(source, R.id.ic_image_above_title, "field 'aboveTitleIcon'", FrameLayout.class);
    target.menuItemTitle = Utils.findRequiredViewAsType(source, R.id.menu_item_title, "field 'menuItemTitle'", PildykTextView.class);
    target.itemAboveTitleText = Utils.findRequiredViewAsType(source, R.id.ic_image_above_title_text, "field 'itemAboveTitleText'", PildykTextView.class);
    target.nextIcon = Utils.findRequiredViewAsType(source, R.id.ic_next, "field 'nextIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlanMenuCard target = this.target;
    // A second unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuIcon = null;
    target.aboveTitleIcon = null;
    target.menuItemTitle = null;
    target.itemAboveTitleText = null;
    target.nextIcon = null;
  }
}
