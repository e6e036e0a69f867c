/*
 * Describes which parts of a service status screen are visible, as a set of display flags plus the
 * button text, icon and description resources. The derived displayInfoCardBody combines the body
 * flags, and asEmpty supplies an instance with everything turned off.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import lt.telnolor.pildyk_main.view.TextValue
import lt.telnolor.pildyk_main.view.TextValueString

data class TordeRiaViewConfig(
    val settingsEnabled: Boolean,
    val reportDetailsEnabled: Boolean,

    val displayTitleMonthlyPayment: Boolean,
    val displayBodyMonthlyPayment: Boolean,
    val displayNextPaymentPrice: Boolean,
    val displayExpirationDate: Boolean,
    val displayNextPaymentDate: Boolean,
    val displayProlongationInfo: Boolean,
    val displayOverdueWarning: Boolean,
    val warningDate: String,

    @StringRes val planButtonTextRes: Int?,
    @DrawableRes val statusIconRes: Int,
    val serviceDescription: TextValue
) {

    /**
     * True when at least one of the six body flags is set; the title flag and the two enable flags
     * are not counted, so a config with only displayTitleMonthlyPayment true gives false.
     */
    val displayInfoCardBody: Boolean
        get() = displayBodyMonthlyPayment || displayNextPaymentPrice || displayNextPaymentDate || displayExpirationDate || displayProlongationInfo || displayOverdueWarning

    companion object {
        /**
         * Every flag is false, so displayInfoCardBody is also false, and there is no plan button
         * text, a zero icon id and an empty description.
         */
        fun asEmpty(): TordeRiaViewConfig {
            return TordeRiaViewConfig(
                false, false, false, false, false, false, false, false,
                false, "", null, 0, TextValueString("")
            )
        }
    }
}
