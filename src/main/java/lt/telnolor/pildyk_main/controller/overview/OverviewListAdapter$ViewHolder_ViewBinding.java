/*
 * Connects an OverviewListAdapter.ViewHolder to its row layout through ButterKnife. The
 * constructor looks up each of fourteen views by id inside the given root view and stores it in
 * the matching package-visible field of the holder. unbind later sets every one of those fields
 * back to null. ButterKnife.bind(holder, view) in the holder's constructor finds this class by the
 * holder's binary class name plus "_ViewBinding", so this class name must keep matching the
 * holder's name.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class OverviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is kept only so that unbind can clear those fields, and
   * it becomes null once unbind has run.
   */
  private OverviewListAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Each lookup throws an IllegalStateException naming the field when the
   * id is absent under source or the view has another class. A layout change that drops or retypes
   * one of these ids therefore breaks row creation at once.
   */
  @UiThread
  public OverviewListAdapter$ViewHolder_ViewBinding(OverviewListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.main_block_title, "field 'title'", PildykTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.main_block_image_view, "field 'imageView'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.main_block_value_text_view, "field 'value'", PildykTextView.class);
    target.measureUnit = Utils.findRequiredViewAsType(source, R.id.main_block_value_measure_unit_text_view, "field 'measureUnit'", PildykTextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.available_until_text_view, "field 'comment'", PildykTextView.class);
    // expandButton and shrinkButton, like divider below, are used only through plain View methods,
    // so they are looked up without a type check.
    target.expandButton = Utils.findRequiredView(source, R.id.expand_more_button, "field 'expandButton'");
    target.shrinkButton = Utils.findRequiredView(source, R.id.expand_less_button, "field 'shrinkButton'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout, "field 'recyclerView'", RecyclerView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.main_block_image_container, "field 'imageContainer'", LinearLayout.class);
    target.allocatedValue = Utils.findRequiredViewAsType(source, R.id.main_block_value_allocated_text_view, "field 'allocatedValue'", PildykTextView.class);
    target.allocatedMeasureUnit = Utils.findRequiredViewAsType(source, R.id.main_block_allocated_value_measure_unit_text_view, "field 'allocatedMeasureUnit'", PildykTextView.class);
    target.fromAmountTextView = Utils.findRequiredViewAsType(source, R.id.main_block_from, "field 'fromAmountTextView'", PildykTextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.main_overview_item_layout, "field 'item_layout'", ConstraintLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  /**
   * Drops the stored holder before clearing the fields, so a second call throws instead of
   * clearing twice. Afterwards the holder's view fields are null, and the holder must not be bound
   * again.
   */
  @Override
  public void unbind() {
    OverviewListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageView = null;
    target.value = null;
    target.measureUnit = null;
    target.comment = null;
    target.expandButton = null;
    target.shrinkButton = null;
    target.recyclerView = null;
    target.imageContainer = null;
    target.allocatedValue = null;
    target.allocatedMeasureUnit = null;
    target.fromAmountTextView = null;
    target.item_layout = null;
    target.divider = null;
  }
}
