/*
 * Turns a key function that takes index and item into one that takes only the index.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

private fun TopUpAmountSectionItemKey(key: (Int, Any) -> Any?, items: List<String>): (Int) -> Any? {
    return { index ->
        key.invoke(index, items[index])
    }
}
