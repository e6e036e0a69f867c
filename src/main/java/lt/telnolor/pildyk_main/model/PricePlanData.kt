/*
 * Wraps a list of price plan domain models as one value.
 */
package lt.telnolor.pildyk_main.model

import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel

data class PricePlanData(val list: List<PricePlanDomainModel>)
