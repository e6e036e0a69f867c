/*
 * Builds the expiry label for an additional bucket: a localized prefix followed by the date as
 * shortened by ShortDateFormatter.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.types.BucketType;

public class AdditionalObjectExpirationDateFormatter {

    private final Context context;
    private final ShortDateFormatter formatter;

    @Inject
    public AdditionalObjectExpirationDateFormatter(Context context, ShortDateFormatter formatter) {
        this.context = context;
        this.formatter = formatter;
    }


    /**
     * Only BucketType.BUCKET_TYPE_EU gets the EU-and-LT validity string; any other type, including
     * null, gets the general one. The prefix and the date are joined by a single space.
     */
    public String format(final String dateTime, final BucketType bucketType) {
        String bucketValue = bucketType == BucketType.BUCKET_TYPE_EU ? context.getString(R.string.lbl_valid_eu_and_lt_until) : context.getString(R.string.lbl_valid_until);
        return String.format("%s %s", bucketValue, formatter.format(dateTime));
    }
}
