package lt.telnolor.pildyk_main.controller.plan.preview

/**
 * Content type lookup that always returns null, so every item shares one type.
 */
class ItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read only for the index check; no content type is given.
        items[index]
        return null
    }
}
