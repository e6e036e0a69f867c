/*
 * Marker side effects for the plan preview screen; each is a stateless singleton that carries no
 * data.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

sealed class ViewSideEffect

data object ShowNoItemsSelectedError : ViewSideEffect()

data object DisplayBalanceNotEnoughError : ViewSideEffect()

data object ShowCardDeletionSuccess : ViewSideEffect()

data object ShowCardDeletionFailure : ViewSideEffect()
