/*
 * Builds priority-ordered AdditionalOverviewObject entries for SMS buckets. Balances are passed
 * through unscaled, with SMS units on both value and allocation. The allocated balance is checked
 * for null before the percentage is computed. The flag passed to AdditionalOverviewObjectFactory
 * as isUnlimitedToPildyk is worked out here rather than copied from the bucket. BucketInfoFactory
 * provides the SMS service type, comment and disabled flag, and the sorter orders the list after
 * the loop.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.overview.AdditionalOverviewObject;
import lt.telnolor.pildyk_main.model.BucketGroupDataObject;
import lt.telnolor.pildyk_main.model.response.TariffResponse;
import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import app.util.UiUtils;

public class AdditionalSMSDataFactory {

    private final BucketInfoFactory bucketInfoFactory;
    private final AdditionalOverviewObjectFactory additionalOverviewObjectFactory;
    private final AdditionalOverviewObjectSorter sorter;
    private final DecimalPartValueFormatter decimalFormatter;

    @Inject
    public AdditionalSMSDataFactory(BucketInfoFactory bucketInfoFactory, AdditionalOverviewObjectFactory additionalOverviewObjectFactory, AdditionalOverviewObjectSorter sorter, DecimalPartValueFormatter decimalFormatter) {
        this.bucketInfoFactory = bucketInfoFactory;
        this.additionalOverviewObjectFactory = additionalOverviewObjectFactory;
        this.sorter = sorter;
        this.decimalFormatter = decimalFormatter;
    }

    public List<AdditionalOverviewObject> create(final BucketGroupDataObject bucketGroupDataObject, final boolean isEula, final List<TariffResponse> tariffs) {
        final List<AdditionalOverviewObject> additionalOverviewObjects = new ArrayList<>();
        // Starts at UNLIMITED_VALUE and is reset to it for every bucket whose allocated
        // balance is null, so a null-allocation bucket shows the unlimited default.
        BigDecimal percentage = new BigDecimal(OverviewObjectFactory.UNLIMITED_VALUE.toString());
        // An empty bucket list goes straight to the sort and returns an empty list.
        if (!bucketGroupDataObject.getBucketList().isEmpty()) {
            for (int i = 0; i < bucketGroupDataObject.getBucketList().size(); i++) {
                // This flag is true when the bucket reports isUnlimitedToPildyk, or when its
                // allocation's long value equals UNLIMITED_VALUE's. The null check comes first, so
                // longValue() is never called on a null allocation. Example: isUnlimitedToPildyk
                // false with an allocation equal to UNLIMITED_VALUE gives true.
                boolean allocatedBalance = bucketGroupDataObject.getBucketList().get(i).isUnlimitedToPildyk() || (bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance() != null &&
                        bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance().longValue() == OverviewObjectFactory.UNLIMITED_VALUE.longValue());
                // The percentage is recomputed for each bucket, so no value from an earlier bucket
                // carries into the next one.
                if (bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance() != null) {
                    percentage = UiUtils.percentageOf(new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getBalance()), new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance()));
                } else {
                    percentage = new BigDecimal(OverviewObjectFactory.UNLIMITED_VALUE.toString());
                }
                // The allocation is passed to BucketInfoFactory as-is, whether or not it is null.
                final BucketInfo additionalObjectBucketInfo = bucketInfoFactory.create(bucketGroupDataObject.getBucketList().get(i).getBucketType(), ServiceType.SMS, isEula, bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance(), bucketGroupDataObject.getBucketList().get(i).isUnlimited(), tariffs);
                // The computed flag takes the isUnlimitedToPildyk slot. With several buckets, a
                // true flag combined with an allocation of 0 or UNLIMITED_VALUE makes the value
                // text the unlimited label.
                final AdditionalOverviewObject additionalOverviewObject = additionalOverviewObjectFactory.create(
                        (bucketGroupDataObject.getBucketList().get(i).getBalance()),
                        (bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance()),
                        bucketGroupDataObject.getBucketList().get(i).isUnlimited(),
                        allocatedBalance,
                        ServiceMeasureUnits.SMS,
                        ServiceMeasureUnits.SMS,
                        percentage.floatValue(),
                        bucketGroupDataObject.getBucketList().get(i).getExpireDate(),
                        additionalObjectBucketInfo.getSecondComment(),
                        additionalObjectBucketInfo.getType(),
                        additionalObjectBucketInfo.isAdditionalItemDisabled(),
                        bucketGroupDataObject.getBucketList().get(i).getBucketType(),
                        bucketGroupDataObject.getBucketList().get(i).getPriority(),
                        bucketGroupDataObject.getBucketList().size());
                additionalOverviewObjects.add(additionalOverviewObject);
            }
        }
        // Sorting happens after the isEmpty block, so the result is always sorted, whether it is
        // empty or full.
        sorter.sortByPriority(additionalOverviewObjects);
        return additionalOverviewObjects;
    }

}
