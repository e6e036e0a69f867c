/*
 * Builds an OverviewMainDataItem from already computed values, with one setter call per argument
 * in argument order.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.math.BigDecimal;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits;
import lt.telnolor.pildyk_main.model.types.ServiceType;

public class OverviewObjectFactory {

    /**
     * A BigDecimal of -1. create does not read it; the unlimited flag arrives as its own argument.
     */
    public static final BigDecimal UNLIMITED_VALUE = new BigDecimal("-1");

    @Inject
    public OverviewObjectFactory() {
    }

    /**
     * The allocated value and the additional info are not set here, so they keep whatever
     * OverviewMainDataItem starts with.
     */
    public OverviewMainDataItem create(ServiceType serviceType, String value, String comment, ServiceMeasureUnits measureUnits, ServiceMeasureUnits allocatedMeasureUnits, float doughnutStatisticsPercent, boolean isFromVisible, boolean isUnlimited) {
        OverviewMainDataItem overviewMainDataItem = new OverviewMainDataItem();
        overviewMainDataItem.setServiceType(serviceType);
        overviewMainDataItem.setValue(value);
        overviewMainDataItem.setComment(comment);
        overviewMainDataItem.setMeasureUnit(measureUnits);
        overviewMainDataItem.setAllocatedMeasureUnit(allocatedMeasureUnits);
        overviewMainDataItem.setRemainingPercent(doughnutStatisticsPercent);
        overviewMainDataItem.setFromAmountVisible(isFromVisible);
        overviewMainDataItem.setUnlimited(isUnlimited);
        return overviewMainDataItem;
    }
}
