/*
 * Wraps a list of recurring price plans in one domain object.
 */
package lt.telnolor.pildyk_main.model.plan

data class RecurringPricePlansDomainModel (
    val list: List<RecurringPricePlanDomainModel>
)
