/*
 * Builds a new card-expired side effect on each call and holds no state of its own.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object HandlePaymentCardExpired :
    () -> OrderPreviewViewModelV2.ViewSideEffect {
    override fun invoke(): OrderPreviewViewModelV2.ViewSideEffect {
        return OrderPreviewViewModelV2.ViewSideEffect.CardExpired()
    }
}
