/*
 * Produces a lazy-list key for an index by passing that index and its ExtraPlansResponse to the
 * supplied key function.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.internal.Lambda

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

internal class UpsellOffersItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<ExtraPlansResponse>
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
