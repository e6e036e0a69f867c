/*
 * A no-op Int callback; invoking it ignores the value.
 */
package lt.telnolor.pildyk_main.view.compose

internal object CreditCardSelectionCardLambda1 : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}
