/*
 * Turns an (index, item) key function into one that takes only an index, by looking up the item in
 * the list.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

class ItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
