/*
 * Builds the calls row of the overview from second counts. The row is either an unlimited
 * placeholder or the converter's minute values together with the percentage between the two
 * amounts. The shared OverviewObjectFactory assembles both kinds, always with minutes as the unit
 * for both values.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import java.math.BigDecimal;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits;
import app.util.UiUtils;

public class CallsOverviewObjectFactory {

    private final OverviewObjectFactory factory;

    private final SecondsToMinutesConverter converter;

    private final Context context;

    @Inject
    CallsOverviewObjectFactory(OverviewObjectFactory factory, SecondsToMinutesConverter converter, Context context) {
        this.factory = factory;
        this.converter = converter;
        this.context = context;
    }

    public OverviewMainDataItem create(long valueInSeconds, long usedByDefaultInSeconds, boolean unlimited, boolean isAdditionalItemDisabled) {
        BigDecimal value = new BigDecimal(valueInSeconds);
        BigDecimal usedByDefaultValue = new BigDecimal(usedByDefaultInSeconds);
        // Computed before the branch, so it runs even when the unlimited branch does not use it.
        BigDecimal difference = UiUtils.percentageOf(value, usedByDefaultValue);
        // A disabled additional item also gets the unlimited label and the UNLIMITED_VALUE fill,
        // and both flags are passed through unchanged.
        if (unlimited || isAdditionalItemDisabled) {
            return factory.create(null, context.getString(R.string.lbl_unlimited_value), null, ServiceMeasureUnits.MIN, ServiceMeasureUnits.MIN, OverviewObjectFactory.UNLIMITED_VALUE.floatValue(), unlimited, isAdditionalItemDisabled);
        } else {
            return factory.create(
                    null,
                    String.valueOf(converter.convert(valueInSeconds)),
                    String.valueOf(converter.convert(usedByDefaultInSeconds)),
                    ServiceMeasureUnits.MIN,
                    ServiceMeasureUnits.MIN,
                    difference.floatValue(),
                    false,
                    false);
        }
    }
}
