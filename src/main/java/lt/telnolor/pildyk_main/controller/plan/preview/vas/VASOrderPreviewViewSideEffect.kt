/*
 * One-shot events for the order preview, kept apart from the state reducers; because the base is
 * sealed, a when over them can be exhaustive.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

sealed class VASOrderPreviewViewSideEffect

data object CardExpired : VASOrderPreviewViewSideEffect()

data object DisplayBalanceNotEnoughError : VASOrderPreviewViewSideEffect()

data object CancelSuccess : VASOrderPreviewViewSideEffect()

data object ShowCardDeletionSuccess : VASOrderPreviewViewSideEffect()

data object ShowCardDeletionFailure : VASOrderPreviewViewSideEffect()
