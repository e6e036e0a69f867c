/*
 * Side effect that holds a title string resource, LblCardInvalidConfirmationInfo by default.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.annotation.StringRes
import lt.telnolor.pildyk_main.R

data class CardExpired(
    @StringRes val title: Int = R.string.LblCardInvalidConfirmationInfo,
) : ViewSideEffect()
