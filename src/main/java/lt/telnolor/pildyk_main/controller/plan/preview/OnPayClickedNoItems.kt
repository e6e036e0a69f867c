/*
 * Always yields the ShowNoItemsSelectedError side effect, reading no state or input.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object OnPayClickedNoItems : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect {
        return ShowNoItemsSelectedError
    }
}
