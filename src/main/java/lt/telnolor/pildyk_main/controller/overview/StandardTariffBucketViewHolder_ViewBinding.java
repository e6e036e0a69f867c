/*
 * Connects StandardTariffBucketViewHolder's view fields to views inside a row layout, and can
 * later clear them. The constructor looks up each id in the given view and assigns the match to
 * the holder. unbind detaches the holder and nulls every field it set.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class StandardTariffBucketViewHolder_ViewBinding implements Unbinder {

    private StandardTariffBucketViewHolder target;

    public StandardTariffBucketViewHolder_ViewBinding(StandardTariffBucketViewHolder target, View view) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the id is absent or the view
        // is not of the expected class.
        target.viewTextTariffTitle = Utils.findRequiredViewAsType(view, R.id.tariff_title_text_view, "field 'viewTextTariffTitle'", PildykTextView.class);
        target.viewImageServiceType = Utils.findRequiredViewAsType(view, R.id.service_type_image_view, "field 'viewImageServiceType'", ImageView.class);
        target.viewTextFirstPriceTitle = Utils.findRequiredViewAsType(view, R.id.first_price_title_text_view, "field 'viewTextFirstPriceTitle'", PildykTextView.class);
        target.viewTextFirstPrice = Utils.findRequiredViewAsType(view, R.id.first_price_text_view, "field 'viewTextFirstPrice'", PildykTextView.class);
        target.viewTextSecondPriceTitle = Utils.findRequiredViewAsType(view, R.id.second_price_title_text_view, "field 'viewTextSecondPriceTitle'", PildykTextView.class);
        target.viewTextSecondPrice = Utils.findRequiredViewAsType(view, R.id.second_price_text_view, "field 'viewTextSecondPrice'", PildykTextView.class);
    }

    @Override
    public void unbind() {
        StandardTariffBucketViewHolder target = this.target;
        // unbind works once per binding; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding itself no longer points at
        // the holder.
        this.target = null;

        target.viewTextTariffTitle = null;
        target.viewImageServiceType = null;
        target.viewTextFirstPriceTitle = null;
        target.viewTextFirstPrice = null;
        target.viewTextSecondPriceTitle = null;
        target.viewTextSecondPrice = null;
    }
}
