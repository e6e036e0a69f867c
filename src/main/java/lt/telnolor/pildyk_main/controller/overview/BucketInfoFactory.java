/*
 * Turns a bucket type and its value into a BucketInfo. The bucket type decides the service type,
 * and for scheduled promo or addon buckets it marks the item disabled and takes a schedule notice
 * from string resources. The formatter then appends the value text to form the second comment.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.response.TariffResponse;
import lt.telnolor.pildyk_main.model.types.BucketType;
import lt.telnolor.pildyk_main.model.types.ServiceType;

public class BucketInfoFactory {

    private final Context context;

    private final SecondCommentFormatter secondCommentFormatter;

    @Inject
    public BucketInfoFactory(Context context, SecondCommentFormatter secondCommentFormatter) {
        this.context = context;
        this.secondCommentFormatter = secondCommentFormatter;
    }

    public BucketInfo create(BucketType bucket, ServiceType type, boolean isScheduled, double value, boolean valueContainsCents, List<TariffResponse> addons) {
        boolean isAdditionalItemDisabled = false;
        String scheduleComment = "";
        // A null bucket throws NullPointerException here, as with any enum switch. EU ignores
        // isScheduled, ADDON keeps the caller's type, and every other bucket type clears it to
        // null.
        switch (bucket) {
            case BUCKET_TYPE_EU:
                type = ServiceType.EUROPE;
                break;
            case BUCKET_TYPE_PROMO:
                type = ServiceType.PROMO;
                if (isScheduled) {
                    isAdditionalItemDisabled = true;
                    scheduleComment = context.getString(R.string.lbl_plan_will_take_place_after);
                }
                break;
            case BUCKET_TYPE_ADDON:
                if (isScheduled) {
                    isAdditionalItemDisabled = true;
                    scheduleComment = context.getString(R.string.lbl_plan_will_take_place_after);
                }
                break;
            default:
                type = null;
                break;
        }

        // Example: a scheduled promo bucket yields type PROMO, disabled true, and the notice text
        // immediately followed by the formatter output, with no separator added.
        return new BucketInfo(type, scheduleComment + secondCommentFormatter.format(value, valueContainsCents, addons), isAdditionalItemDisabled);
    }
}
