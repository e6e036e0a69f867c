/*
 * Always yields the DisplayBalanceNotEnoughError side effect, reading no state or input.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object OnPayClickedBalanceError : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect {
        return DisplayBalanceNotEnoughError
    }
}
