/*
 * Turns each call bucket in a bucket group into an AdditionalOverviewObject and returns the list
 * ordered by priority. For every bucket it asks BucketInfoFactory for the CALLS service type,
 * second comment and disabled flag. It computes a percentage of balance against allocated balance
 * from the raw numbers, and converts both balances with SecondsToMinutesConverter. It then hands
 * everything to AdditionalOverviewObjectFactory. The sorter runs once, after the loop, over the
 * whole list.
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

public class AdditionalCallsDataFactory {

    private final BucketInfoFactory bucketInfoFactory;
    private final AdditionalOverviewObjectFactory additionalOverviewObjectFactory;
    private final SecondsToMinutesConverter converter;
    private final AdditionalOverviewObjectSorter sorter;

    @Inject
    public AdditionalCallsDataFactory(BucketInfoFactory bucketInfoFactory, AdditionalOverviewObjectFactory additionalOverviewObjectFactory, SecondsToMinutesConverter converter, AdditionalOverviewObjectSorter sorter) {
        this.bucketInfoFactory = bucketInfoFactory;
        this.additionalOverviewObjectFactory = additionalOverviewObjectFactory;
        this.converter = converter;
        this.sorter = sorter;
    }

    /**
     * The bucket list is fetched through getBucketList() on every access instead of being held in
     * a local. An empty list skips the loop and returns an empty list.
     */
    public List<AdditionalOverviewObject> create(final BucketGroupDataObject bucketGroupDataObject, final boolean isEula, final List<TariffResponse> tariffs) {
        final List<AdditionalOverviewObject> additionalOverviewObjects = new ArrayList<>();

        for (int i = 0; i < bucketGroupDataObject.getBucketList().size(); i++) {
            final BucketInfo additionalObjectBucketInfo = bucketInfoFactory.create(bucketGroupDataObject.getBucketList().get(i).getBucketType(), ServiceType.CALLS, isEula, bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance(), bucketGroupDataObject.getBucketList().get(i).isUnlimited(), tariffs);

            // percentageOf receives the raw, unconverted balances, so the percentage does not
            // depend on the minute conversion done below.
            final BigDecimal percentage = UiUtils.percentageOf(new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getBalance()), new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance()));

            // Both the value and the allocation are tagged ServiceMeasureUnits.MIN. The last
            // argument is the size of the whole group, not a per-bucket value.
            // AdditionalOverviewObjectFactory uses it to choose between its single-bucket and
            // multi-bucket rules for the displayed text.
            final AdditionalOverviewObject additionalOverviewObject = additionalOverviewObjectFactory.create(
                    converter.convert(bucketGroupDataObject.getBucketList().get(i).getBalance()),
                    converter.convert(bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance()),
                    bucketGroupDataObject.getBucketList().get(i).isUnlimited(),
                    bucketGroupDataObject.getBucketList().get(i).isUnlimitedToPildyk(),
                    ServiceMeasureUnits.MIN,
                    ServiceMeasureUnits.MIN,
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
        // Sorts in place after every object is built, so the returned order is priority order
        // rather than the order of the incoming bucket list.
        sorter.sortByPriority(additionalOverviewObjects);
        return additionalOverviewObjects;
    }
}
