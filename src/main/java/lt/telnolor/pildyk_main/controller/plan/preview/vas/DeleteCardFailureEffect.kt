/*
 * Supplies the ShowCardDeletionFailure side effect, which DeleteCardCoroutine emits from its catch
 * block.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

internal object DeleteCardFailureEffect : () -> VASOrderPreviewViewSideEffect {
    override fun invoke(): VASOrderPreviewViewSideEffect {
        return ShowCardDeletionFailure
    }
}
