/*
 * Assigns a tariff row's title text and more button from the row view by id, and nulls both on
 * unbind.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TariffsListViewHolder_ViewBinding implements Unbinder {
  private TariffsListViewHolder target;

  public TariffsListViewHolder_ViewBinding(TariffsListViewHolder target, View source) {
    this.target = target;

    // The title is looked up under the menu_item_title id and must be a PildykTextView, or the
    // constructor throws and names the field.
    target.tariffTitle = Utils.findRequiredViewAsType(source, R.id.menu_item_title, "field 'tariffTitle'", PildykTextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    TariffsListViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tariffTitle = null;
    target.moreButton = null;
  }
}
