/*
 * Turns a bucket group's balance into display text: the numeric balance as a string, or the
 * localized unlimited label when that balance equals the unlimited marker.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.BucketGroupDataObject;

public class SmsObjectValueFormatter {

    private final Context context;

    @Inject
    public SmsObjectValueFormatter(Context context) {
        this.context = context;
    }

    String format(BucketGroupDataObject object) {
        String value;

        value = String.valueOf(object.getBalanceValue());

        // The unlimited label is used only when both conditions hold; a group with an empty bucket
        // list keeps its raw number even if its balance equals the marker.
        if (!object.getBucketList().isEmpty() && object.getBalanceValue() == OverviewObjectFactory.UNLIMITED_VALUE.longValue()) {
            value = context.getString(R.string.lbl_unlimited_value);
        }

        return value;
    }
}
