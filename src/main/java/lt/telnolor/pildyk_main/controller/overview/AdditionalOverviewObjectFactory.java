/*
 * Assembles one AdditionalOverviewObject from the numbers and flags supplied by the calls,
 * internet and SMS data factories. Most fields are copied straight through. The displayed value
 * text comes from getAdditionalObjectValue, the allocation text from DecimalPartValueFormatter,
 * and the expiry text from AdditionalObjectExpirationDateFormatter using the bucket type. The
 * Context is used only to read the localized unlimited label.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.overview.AdditionalOverviewObject;
import lt.telnolor.pildyk_main.model.types.BucketType;
import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits;
import lt.telnolor.pildyk_main.model.types.ServiceType;

public class AdditionalOverviewObjectFactory {

    private final Context context;
    private final AdditionalObjectExpirationDateFormatter formatter;
    private final DecimalPartValueFormatter decimalPartValueFormatter;

    @Inject
    public AdditionalOverviewObjectFactory(Context context, AdditionalObjectExpirationDateFormatter formatter, DecimalPartValueFormatter decimalPartValueFormatter) {
        this.context = context;
        this.formatter = formatter;
        this.decimalPartValueFormatter = decimalPartValueFormatter;
    }

    /**
     * value and valueAllocated arrive in whatever units the caller produced. bucketListSize is the
     * size of the caller's whole bucket list and only affects the value text.
     */
    public AdditionalOverviewObject create(final double value, final double valueAllocated, final boolean isUnlimited,
                                           boolean isUnlimitedToPildyk, final ServiceMeasureUnits units, final ServiceMeasureUnits allocatedUnits,
                                           final float percentage, final String expireDate, final String comment, final ServiceType serviceType, final boolean isDisabled,
                                           final BucketType bucketType, String priority, int bucketListSize) {
        final AdditionalOverviewObject additionalOverviewObject = new AdditionalOverviewObject();
        String finalValue = getAdditionalObjectValue(value, valueAllocated, isUnlimited, isUnlimitedToPildyk, bucketListSize);
        additionalOverviewObject.setValue(finalValue);
        // The allocation text is always a formatted number, even when the value text becomes the
        // unlimited label.
        additionalOverviewObject.setAllocatedText(decimalPartValueFormatter.format(valueAllocated));
        additionalOverviewObject.setUnits(units);
        additionalOverviewObject.setAllocatedUnits(allocatedUnits);
        additionalOverviewObject.setUnlimited(isUnlimited);
        additionalOverviewObject.setUnlimitedToPildyk(isUnlimitedToPildyk);
        additionalOverviewObject.setPercentage(percentage);
        // The bucket type chooses the EU or general validity prefix inside the expiry formatter.
        additionalOverviewObject.setExpireDate(formatter.format(expireDate, bucketType));
        additionalOverviewObject.setComment(comment);
        additionalOverviewObject.setAdditionalItemDisabled(isDisabled);
        additionalOverviewObject.setServiceType(serviceType);
        additionalOverviewObject.setBucketType(bucketType);
        additionalOverviewObject.setPriority(priority);
        return additionalOverviewObject;
    }

    /**
     * With at most one bucket, the unlimited label appears only when isUnlimited or
     * isUnlimitedToPildyk is set and the allocation equals UNLIMITED_VALUE exactly. With several
     * buckets, isUnlimited alone gives the label, and isUnlimitedToPildyk gives it when the
     * allocation is UNLIMITED_VALUE or 0. Example: isUnlimited false, isUnlimitedToPildyk true and
     * allocation 0 shows the label in a list of two, but the formatted value when the bucket is
     * alone.
     */
    public String getAdditionalObjectValue(double value, double valueAllocated, boolean isUnlimited, boolean isUnlimitedToPildyk, int bucketListSize) {
        String finalValue;
        if (bucketListSize <= 1) {
            if (isUnlimited || isUnlimitedToPildyk) {
                // This is an exact double comparison, so only an allocation equal to
                // UNLIMITED_VALUE after the caller's conversion matches.
                if (valueAllocated == OverviewObjectFactory.UNLIMITED_VALUE.doubleValue()) {
                    finalValue = context.getString(R.string.lbl_unlimited_value);
                } else if (valueAllocated == 0) {
                    finalValue = decimalPartValueFormatter.format(value);
                } else if (valueAllocated == 100) {
                    finalValue = decimalPartValueFormatter.format(value);
                } else {
                    finalValue = decimalPartValueFormatter.format(value);
                }
            } else {
                finalValue = decimalPartValueFormatter.format(value);
            }
        } else {
            // isUnlimited is tested before isUnlimitedToPildyk, so a bucket with both flags shows
            // the label whatever its allocation.
            if (isUnlimited) {
                finalValue = context.getString(R.string.lbl_unlimited_value);
            } else if (isUnlimitedToPildyk) {
                if (valueAllocated == OverviewObjectFactory.UNLIMITED_VALUE.doubleValue() || valueAllocated == 0) {
                    finalValue = context.getString(R.string.lbl_unlimited_value);
                } else if (valueAllocated == 100) {
                    finalValue = decimalPartValueFormatter.format(value);
                } else {
                    finalValue = decimalPartValueFormatter.format(value);
                }
            } else
                finalValue = decimalPartValueFormatter.format(value);
        }
        return finalValue;
    }
}
