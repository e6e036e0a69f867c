/*
 * View side effect that carries a throwable for the view.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

data class Error(val throwable: Throwable) : ViewSideEffect()
