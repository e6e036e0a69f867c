/*
 * Builds priority-ordered AdditionalOverviewObject entries for internet buckets. Each bucket's raw
 * balance and allocation are divided by InternetOverviewObjectFactory.MB_IN_KB into two-decimal
 * values. A raw allocation of -1 is replaced with OverviewObjectFactory.UNLIMITED_VALUE, and
 * InternetDataMeasureUnitResolver picks each unit from the scaled values. BucketInfoFactory
 * supplies the INTERNET service type, comment and disabled flag, and
 * AdditionalOverviewObjectFactory assembles each entry. The sorter orders the finished list.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.overview.AdditionalOverviewObject;
import lt.telnolor.pildyk_main.model.BucketGroupDataObject;
import lt.telnolor.pildyk_main.model.response.TariffResponse;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import app.util.UiUtils;

public class AdditionalInternetDataFactory {

    private final BucketInfoFactory bucketInfoFactory;
    private final AdditionalOverviewObjectFactory additionalOverviewObjectFactory;
    private final InternetDataMeasureUnitResolver measureUnitResolver;
    private final AdditionalOverviewObjectSorter sorter;
    private final DecimalPartValueFormatter decimalFormatter;

    @Inject
    public AdditionalInternetDataFactory(BucketInfoFactory bucketInfoFactory, AdditionalOverviewObjectFactory additionalOverviewObjectFactory, InternetDataMeasureUnitResolver measureUnitResolver, AdditionalOverviewObjectSorter sorter, DecimalPartValueFormatter decimalFormatter) {
        this.bucketInfoFactory = bucketInfoFactory;
        this.additionalOverviewObjectFactory = additionalOverviewObjectFactory;
        this.measureUnitResolver = measureUnitResolver;
        this.sorter = sorter;
        this.decimalFormatter = decimalFormatter;
    }

    public List<AdditionalOverviewObject> create(final BucketGroupDataObject bucketGroupDataObject, final boolean isEula, final List<TariffResponse> tariffs) {
        final List<AdditionalOverviewObject> additionalOverviewObjects = new ArrayList<>();
        for (int i = 0; i < bucketGroupDataObject.getBucketList().size(); i++) {
            final BucketInfo additionalObjectBucketInfo = bucketInfoFactory.create(bucketGroupDataObject.getBucketList().get(i).getBucketType(), ServiceType.INTERNET, isEula, bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance(), bucketGroupDataObject.getBucketList().get(i).isUnlimited(), tariffs);
            // The percentage is taken from the unscaled balances, so the rounding applied by the
            // divisions below does not affect it.
            final BigDecimal percentage = UiUtils.percentageOf(new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getBalance()), new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance()));

            // Divides to scale 2 with HALF_UP rounding; for example, a quotient of 1.505 becomes
            // 1.51 and 1.504 becomes 1.50.
            final BigDecimal balance = new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getBalance()).divide(InternetOverviewObjectFactory.MB_IN_KB, 2, BigDecimal.ROUND_HALF_UP);
            final BigDecimal allocatedBalance = new BigDecimal(bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance()).divide(InternetOverviewObjectFactory.MB_IN_KB, 2, BigDecimal.ROUND_HALF_UP);
            // A null from UiUtils.nullIfZero falls back to the scaled value itself.
            BigDecimal balanceValue = UiUtils.nullIfZero(balance);
            // Whenever nullIfZero returns null, the branches below put the scaled value back. This
            // way neither value is null when doubleValue() is called on it.
            BigDecimal allocatedBalanceValue = UiUtils.nullIfZero(allocatedBalance);
            if (balanceValue == null) {
                balanceValue = balance;
            }
            // An allocated balance of -1 marks an unlimited bucket
            if (bucketGroupDataObject.getBucketList().get(i).getAllocatedBalance() == -1) {
                // Built from toString(), so the BigDecimal holds UNLIMITED_VALUE's own digits.
                // AdditionalOverviewObjectFactory compares the allocation against
                // UNLIMITED_VALUE.doubleValue() to decide on the unlimited label.
                allocatedBalanceValue = new BigDecimal(OverviewObjectFactory.UNLIMITED_VALUE.toString());

            } else if (allocatedBalanceValue == null) {
                allocatedBalanceValue = allocatedBalance;
            }
            // Units are resolved from the scaled balance and allocation, not from the substituted
            // values. An unlimited bucket's allocation unit therefore still comes from its scaled
            // raw allocation, while its number becomes UNLIMITED_VALUE.
            final AdditionalOverviewObject additionalOverviewObject = additionalOverviewObjectFactory.create(
                    balanceValue.doubleValue(),
                    allocatedBalanceValue.doubleValue(),
                    bucketGroupDataObject.getBucketList().get(i).isUnlimited(),
                    bucketGroupDataObject.getBucketList().get(i).isUnlimitedToPildyk(),
                    measureUnitResolver.resolve(balance.doubleValue()),
                    measureUnitResolver.resolve(allocatedBalance.doubleValue()),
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
        // Sorting runs once after all entries exist, so every bucket, including a lone one, passes
        // through sortByPriority.
        sorter.sortByPriority(additionalOverviewObjects);
        return additionalOverviewObjects;
    }
}
