/*
 * Side effect variant that carries a failure as its Throwable.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

data class Error(
    val throwable: Throwable
) : VASOrderPreviewViewSideEffect()
