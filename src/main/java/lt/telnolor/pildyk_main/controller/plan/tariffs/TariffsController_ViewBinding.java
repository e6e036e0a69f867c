/*
 * Finds the tariffs screen's title text, back button and recycler view by id in a source view and
 * assigns them to the controller, clearing all three on unbind.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TariffsController_ViewBinding implements Unbinder {
  private TariffsController target;

  /**
   * If any of the three ids is missing or holds a view of another class, the constructor throws
   * and names the field in the message.
   */
  public TariffsController_ViewBinding(TariffsController target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tariffs_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TariffsController target = this.target;
    // Unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBackButton = null;
    target.recyclerView = null;
  }
}
