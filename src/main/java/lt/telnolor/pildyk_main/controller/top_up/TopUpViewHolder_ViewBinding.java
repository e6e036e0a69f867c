/*
 * Looks up a TopUpViewHolder's six row views by id when created, nulls them on unbind, and throws
 * if unbind runs a second time.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TopUpViewHolder_ViewBinding implements Unbinder {
    private TopUpViewHolder target;

    /**
     * A missing id or a view of another class throws, so the row layout passed as source must
     * contain all six views.
     */
    public TopUpViewHolder_ViewBinding(TopUpViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.top_up_image, "field 'imageView'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", PildykTextView.class);
        target.creditNumberPildykTextView = Utils.findRequiredViewAsType(source, R.id.credit_card_code_value, "field 'creditNumberPildykTextView'", PildykTextView.class);
        target.creditNumberAdditionalValue = Utils.findRequiredViewAsType(source, R.id.credit_card_additional_value, "field 'creditNumberAdditionalValue'", PildykTextView.class);
        target.removeCreditCardButton = Utils.findRequiredViewAsType(source, R.id.remove_credit_card_number, "field 'removeCreditCardButton'", ImageView.class);
        // The row container is kept as a plain View, so no type cast is checked for it.
        target.itemViewLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemViewLayout'");
    }

    @Override
    public void unbind() {
        TopUpViewHolder target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.title = null;
        target.creditNumberPildykTextView = null;
        target.creditNumberAdditionalValue = null;
        target.removeCreditCardButton = null;
        target.itemViewLayout = null;
    }
}
