/*
 * Holds a Throwable and, when invoked, wraps it in an Error side effect.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

internal class HandleErrorEffect(
    private val throwable: Throwable
) : () -> VASOrderPreviewViewSideEffect {
    override fun invoke(): VASOrderPreviewViewSideEffect {
        return Error(
            throwable = throwable
        )
    }
}
