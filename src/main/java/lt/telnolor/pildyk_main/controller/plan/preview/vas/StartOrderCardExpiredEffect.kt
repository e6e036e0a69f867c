/*
 * A no-argument factory that returns the CardExpired side effect on each call.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

object StartOrderCardExpiredEffect : () -> VASOrderPreviewViewSideEffect {

    override fun invoke(): VASOrderPreviewViewSideEffect {
        return CardExpired
    }
}
