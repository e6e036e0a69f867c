package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.internal.Lambda

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

/**
 * Gives every row the same content type, so any row can reuse another's composition.
 */
internal class UpsellOffersContentType(
    private val items: List<ExtraPlansResponse>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but every row shares the same (null) content type
        items[index]
        // Returning null for all indices means no rows are told apart by type.
        return null
    }
}
