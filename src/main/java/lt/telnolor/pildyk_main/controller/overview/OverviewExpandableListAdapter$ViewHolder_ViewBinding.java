/*
 * Fills the view fields of OverviewExpandableListAdapter.ViewHolder from one inflated row and
 * clears them again. The constructor finds each view by id with Butter Knife's required lookups,
 * which throw if the row layout lacks an id or holds a different view class. The ViewHolder
 * constructor reaches this class through ButterKnife.bind and reads the fields immediately
 * afterwards, so every lookup here must succeed first. The unbind method nulls the fields once;
 * calling it again throws.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class OverviewExpandableListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverviewExpandableListAdapter.ViewHolder target;

  public OverviewExpandableListAdapter$ViewHolder_ViewBinding(OverviewExpandableListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.main_block_image_view, "field 'imageView'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.main_block_value_text_view, "field 'value'", PildykTextView.class);
    target.measureUnit = Utils.findRequiredViewAsType(source, R.id.main_block_value_measure_unit_text_view, "field 'measureUnit'", PildykTextView.class);
    // The comment field is bound to the available-until text view, so the adapter's comment text
    // is shown in that view.
    target.comment = Utils.findRequiredViewAsType(source, R.id.available_until_text_view, "field 'comment'", PildykTextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment_text_view, "field 'secondComment'", PildykTextView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.main_block_image_container, "field 'imageContainer'", LinearLayout.class);
    target.allocatedValue = Utils.findRequiredViewAsType(source, R.id.main_block_value_allocated_text_view, "field 'allocatedValue'", PildykTextView.class);
    target.allocatedMeasureUnit = Utils.findRequiredViewAsType(source, R.id.main_block_allocated_value_measure_unit_text_view, "field 'allocatedMeasureUnit'", PildykTextView.class);
    target.fromAmountTextView = Utils.findRequiredViewAsType(source, R.id.main_block_from, "field 'fromAmountTextView'", PildykTextView.class);
  }

  @Override
  public void unbind() {
    OverviewExpandableListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.value = null;
    target.measureUnit = null;
    target.comment = null;
    target.secondComment = null;
    target.imageContainer = null;
    target.allocatedValue = null;
    target.allocatedMeasureUnit = null;
    target.fromAmountTextView = null;
  }
}
