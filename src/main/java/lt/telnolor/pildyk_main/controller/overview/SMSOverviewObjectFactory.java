/*
 * Builds the overview row for an SMS bucket group. create computes the remaining share with
 * UiUtils.percentageOf from the balance and the allocated amount. It then picks a service type and
 * value text and passes them to OverviewObjectFactory with the formatted allocated amount, SMS as
 * both unit fields and that share. The Europe-card flag, the bucket list and, per bucket, its
 * type, expiry date and the price/expDate flags decide which service type is used.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import java.math.BigDecimal;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.BucketGroupDataObject;
import lt.telnolor.pildyk_main.model.EUBucketObject;
import lt.telnolor.pildyk_main.model.types.BucketType;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import app.util.UiUtils;

import static lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits.SMS;

public class SMSOverviewObjectFactory {

    private final Context context;
    private final DateValidator dateValidator;
    private final OverviewObjectFactory overviewObjectFactory;
    private final DecimalPartValueFormatter decimalPartValueFormatter;
    private final SmsObjectValueFormatter smsObjectValueFormatter;

    @Inject
    public SMSOverviewObjectFactory(Context context,
                                    DateValidator dateValidator,
                                    OverviewObjectFactory overviewObjectFactory,
                                    DecimalPartValueFormatter decimalPartValueFormatter,
                                    SmsObjectValueFormatter smsObjectValueFormatter) {
        this.context = context;
        this.dateValidator = dateValidator;
        this.overviewObjectFactory = overviewObjectFactory;
        this.decimalPartValueFormatter = decimalPartValueFormatter;
        this.smsObjectValueFormatter = smsObjectValueFormatter;
    }

    /**
     * getAllocatedBalance() must be non-null, because longValue() is called on it both for the
     * percentage and for each formatted allocated amount.
     */
    public OverviewMainDataItem create(BucketGroupDataObject bucketGroupDataObject, boolean europeCard, boolean price, boolean expDate) {
        OverviewMainDataItem smsObject = null;
        // Computed once before branching and reused by every branch as its float share.
        BigDecimal remainingBalance = UiUtils.percentageOf(new BigDecimal(bucketGroupDataObject.getBalanceValue()), new BigDecimal(bucketGroupDataObject.getAllocatedBalance().longValue()));
        if (europeCard) {
            smsObject = overviewObjectFactory.create(
                    ServiceType.EUROPE,
                    smsObjectValueFormatter.format(bucketGroupDataObject),
                    decimalPartValueFormatter.format(bucketGroupDataObject.getAllocatedBalance().longValue()),
                    SMS,
                    SMS,
                    remainingBalance.floatValue(),
                    price,
                    expDate);
        } else {
            // An empty bucket list falls through to the Europe service type, giving the same row a
            // Europe card gets.
            if (!bucketGroupDataObject.getBucketList().isEmpty()) {
                // Each bucket overwrites smsObject, so only the last bucket in the list decides
                // the row; for example, an active add-on followed by a regular bucket yields the
                // plain SMS row.
                for (EUBucketObject item : bucketGroupDataObject.getBucketList()) {
                    // The unlimited row needs all three conditions: the bucket is an add-on,
                    // DateValidator finds its expiry after today, and price or expDate is true.
                    // Otherwise the regular SMS row with the formatted balance is built.
                    if (item.getBucketType().equals(BucketType.BUCKET_TYPE_ADDON) && dateValidator.isAfterToday(item.getExpireDate())
                            && (price || expDate)) {
                        smsObject = overviewObjectFactory.create(
                                ServiceType.SMS_TO_TELE2_AND_OTHER,
                                (context.getResources().getString(R.string.lbl_unlimited_value)),
                                decimalPartValueFormatter.format(bucketGroupDataObject.getAllocatedBalance().longValue()),
                                SMS,
                                SMS,
                                remainingBalance.floatValue(),
                                price,
                                expDate);
                    } else {
                        smsObject = overviewObjectFactory.create(
                                ServiceType.SMS,
                                smsObjectValueFormatter.format(bucketGroupDataObject),
                                decimalPartValueFormatter.format(bucketGroupDataObject.getAllocatedBalance().longValue()),
                                SMS,
                                SMS,
                                remainingBalance.floatValue(),
                                price,
                                expDate);
                    }
                }
            } else {
                smsObject = overviewObjectFactory.create(
                        ServiceType.EUROPE,
                        smsObjectValueFormatter.format(bucketGroupDataObject),
                        decimalPartValueFormatter.format(bucketGroupDataObject.getAllocatedBalance().longValue()),
                        SMS,
                        SMS,
                        remainingBalance.floatValue(),
                        price,
                        expDate);
            }

        }
        return smsObject;
    }

}
