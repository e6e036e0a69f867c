/*
 * Produces the CancelSuccess side effect when invoked; it takes no input.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

internal object CancelSuccessEffect : () -> VASOrderPreviewViewSideEffect {
    override fun invoke(): VASOrderPreviewViewSideEffect {
        return CancelSuccess
    }
}
