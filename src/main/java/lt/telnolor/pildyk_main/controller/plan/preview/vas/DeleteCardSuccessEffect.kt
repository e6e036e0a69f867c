/*
 * Supplies the ShowCardDeletionSuccess side effect, which DeleteCardCoroutine emits after applying
 * its success state.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

internal object DeleteCardSuccessEffect : () -> VASOrderPreviewViewSideEffect {
    override fun invoke(): VASOrderPreviewViewSideEffect {
        return ShowCardDeletionSuccess
    }
}
