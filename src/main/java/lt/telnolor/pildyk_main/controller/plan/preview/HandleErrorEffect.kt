/*
 * Produces an Error side effect that wraps the given throwable.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

class HandleErrorEffect(private val throwable: Throwable) : () -> ViewSideEffect {

    override fun invoke(): ViewSideEffect = Error(throwable)
}
