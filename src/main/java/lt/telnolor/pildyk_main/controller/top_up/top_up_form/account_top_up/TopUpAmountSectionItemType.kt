package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

private fun TopUpAmountSectionItemType(items: List<String>): (Int) -> Any? {
    return { index ->
        // The item is read for its bounds check; every item has the default content type
        items[index]
        // Returning null keeps one content type, so all rows can reuse each other.
        null
    }
}
