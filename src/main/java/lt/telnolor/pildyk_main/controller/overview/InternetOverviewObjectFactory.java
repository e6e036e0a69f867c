/*
 * Builds the internet row of the overview from kilobyte amounts. An unlimited or disabled item
 * becomes a placeholder row. Otherwise both amounts are converted to megabytes and formatted as
 * text, the resolver gives their units, and they are paired with the percentage between them.
 * OverviewObjectFactory assembles the row in every case.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import java.math.BigDecimal;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits;
import app.util.UiUtils;

public class InternetOverviewObjectFactory {

    /**
     * Divisor used below to turn kilobytes into megabytes.
     */
    public static final BigDecimal MB_IN_KB = new BigDecimal("1024");

    public static final BigDecimal GB_IN_MB = new BigDecimal("1024");

    private final OverviewObjectFactory factory;

    private final Context context;

    private final DecimalPartValueFormatter formatter;

    private final InternetDataMeasureUnitResolver resolver;

    @Inject
    public InternetOverviewObjectFactory(OverviewObjectFactory factory, Context context, DecimalPartValueFormatter formatter, InternetDataMeasureUnitResolver resolver) {
        this.factory = factory;
        this.context = context;
        this.formatter = formatter;
        this.resolver = resolver;
    }

    public OverviewMainDataItem create(double valueInKb, double usedByDefaultValueInKb, boolean unlimited, boolean isAdditionalItemDisabled) {
        if (unlimited || isAdditionalItemDisabled) {
            // Uses GB units and -1 as the fill value instead of a percentage, and passes both
            // flags through.
            return factory.create(null, context.getString(R.string.lbl_unlimited_value), null, ServiceMeasureUnits.GB, ServiceMeasureUnits.GB, -1F, unlimited, isAdditionalItemDisabled);
        } else {
            BigDecimal valueInKBDecimal = new BigDecimal(valueInKb);
            BigDecimal usedByDefaultValueInKBDecimal = new BigDecimal(usedByDefaultValueInKb);
            // Works on the unrounded kilobyte values, so rounding to megabytes does not affect the
            // percentage.
            BigDecimal difference = UiUtils.percentageOf(valueInKBDecimal, usedByDefaultValueInKBDecimal);
            // Rounded half up to two decimals: 1536 KB gives 1.50 MB, while 5 KB gives 0.00.
            BigDecimal valueInMB = new BigDecimal(valueInKb).divide(MB_IN_KB, 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal usedByDefaultInMB = new BigDecimal(usedByDefaultValueInKb).divide(MB_IN_KB, 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal nullIfZeroVAlueInMB = UiUtils.nullIfZero(valueInMB);
            BigDecimal nullIfZeroUsedByDefaultInMB = UiUtils.nullIfZero(usedByDefaultInMB);
            // Displayed values use the adjusted amounts, units are resolved from the raw ones
            BigDecimal displayValueInMB = nullIfZeroVAlueInMB == null ? valueInMB : nullIfZeroVAlueInMB;
            BigDecimal displayUsedByDefaultInMB = nullIfZeroUsedByDefaultInMB == null ? usedByDefaultInMB : nullIfZeroUsedByDefaultInMB;

            // The formatter drops trailing zeros, so 1.50 MB is shown as "1,5".
            return factory.create(null,
                    formatter.format(displayValueInMB.doubleValue()),
                    formatter.format(displayUsedByDefaultInMB.doubleValue()),
                    resolver.resolve(valueInMB.doubleValue()),
                    resolver.resolve(usedByDefaultInMB.doubleValue()),
                    difference.floatValue(), false, false);
        }
    }
}
