/*
 * Attaches StandardTariffViewHolder's view fields to the matching views in a row layout and
 * releases them later. The constructor assigns each field from a required lookup by id. unbind may
 * run once and nulls the same six fields.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class StandardTariffViewHolder_ViewBinding implements Unbinder {

    private StandardTariffViewHolder target;

    public StandardTariffViewHolder_ViewBinding(StandardTariffViewHolder target, View view) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw with the quoted field
        // name, so the layout must contain all six views.
        target.viewImageServiceType = Utils.findRequiredViewAsType(view, R.id.service_type_image_view, "field 'viewImageServiceType'", ImageView.class);
        target.viewTextTariffTitle = Utils.findRequiredViewAsType(view, R.id.tariff_title_text_view, "field 'viewTextTariffTitle'", PildykTextView.class);
        target.viewTextFirstPriceTitle = Utils.findRequiredViewAsType(view, R.id.first_price_title_text_view, "field 'viewTextFirstPriceTitle'", PildykTextView.class);
        target.viewTextFirstPrice = Utils.findRequiredViewAsType(view, R.id.first_price_text_view, "field 'viewTextFirstPrice'", PildykTextView.class);
        target.viewTextSecondPriceTitle = Utils.findRequiredViewAsType(view, R.id.second_price_title_text_view, "field 'viewTextSecondPriceTitle'", PildykTextView.class);
        target.viewTextSecondPrice = Utils.findRequiredViewAsType(view, R.id.second_price_text_view, "field 'viewTextSecondPrice'", PildykTextView.class);
    }

    @Override
    public void unbind() {
        StandardTariffViewHolder target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewImageServiceType = null;
        target.viewTextTariffTitle = null;
        target.viewTextFirstPriceTitle = null;
        target.viewTextFirstPrice = null;
        target.viewTextSecondPriceTitle = null;
        target.viewTextSecondPrice = null;
    }
}
