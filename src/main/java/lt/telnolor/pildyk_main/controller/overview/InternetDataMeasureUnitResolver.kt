/*
 * Formats a positive data amount as a string with a GB or MB unit and gives a zero MB string
 * otherwise.
 */
package lt.telnolor.pildyk_main.controller.overview

import app.util.UiUtils

import java.math.BigDecimal

import javax.inject.Inject

import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits

class InternetDataMeasureUnitResolver @Inject constructor() {

    companion object {
        private const val GB_IN_MB = 1024
    }

    fun resolveDataWithUnit(unLimitedPlanUsageData: Double): String {
        return if (unLimitedPlanUsageData > 0) {
            val usageDataAmount = UiUtils.toMegabytes(
                BigDecimal(
                    unLimitedPlanUsageData,
                ),
            )

            // 1024 / x < 1 holds only when x is above 1024, and the equality adds exactly 1024. So
            // 2048 gives 0.5 and takes the GB branch with the toMegabytes amount, while 512 gives
            // 2.0 and is printed as MB unchanged.
            if (usageDataAmount != null &&
                (GB_IN_MB / unLimitedPlanUsageData < 1.0 ||
                    GB_IN_MB.toDouble() == unLimitedPlanUsageData)
            ) {
                String.format(
                    "%s %s",
                    UiUtils.formatAmount(usageDataAmount, true),
                    ServiceMeasureUnits.GB.value,
                )
            } else {
                String.format(
                    "%s %s",
                    UiUtils.formatAmount(BigDecimal(unLimitedPlanUsageData), true),
                    ServiceMeasureUnits.MB.value,
                )
            }
        } else {
            // Zero and negative input both end here.
            String.format("0 %s", ServiceMeasureUnits.MB.value)
        }
    }
}
