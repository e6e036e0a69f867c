/*
 * A no-argument factory whose every call returns the DisplayBalanceNotEnoughError side effect
 * object.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

object StartOrderBalanceNotEnoughEffect : () -> VASOrderPreviewViewSideEffect {

    override fun invoke(): VASOrderPreviewViewSideEffect {
        return DisplayBalanceNotEnoughError
    }
}
