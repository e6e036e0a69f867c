/*
 * Wraps an index in a no-argument callback that reports it to onTopupAmountClicked.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

internal fun TopUpAmountSectionAmountClick(onTopupAmountClicked: (Int) -> Unit, index: Int): () -> Unit {
    return {
        onTopupAmountClicked(index)
    }
}
