/*
 * Contract for a service shown in the overview: descriptive texts, expiry, images, keyword,
 * validity period, and active and cancelable flags, on top of what SelectablePlanItem requires.
 * Because the interface is Serializable, an implementation's fields must be serializable too.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

/**
 * A displayable service that can also be offered as a selectable plan item; implementations are
 * serializable so they can be passed as whole objects.
 */
interface AdditionalService : java.io.Serializable, SelectablePlanItem {

    val dataAmountDescription: String?

    val description: String

    /**
     * Nullable, unlike expirationTitle, so callers must handle a missing date.
     */
    val expirationDate: String?

    val expirationTitle: String

    /**
     * Text meant for the detail view, which may combine several description fields.
     */
    val fullDescription: String

    val imageUrls: List<String>

    val keyword: String?

    /**
     * Number of days the service stays valid once ordered.
     */
    val validityDays: Int

    val isActive: Boolean

    val isCancelable: Boolean
}
