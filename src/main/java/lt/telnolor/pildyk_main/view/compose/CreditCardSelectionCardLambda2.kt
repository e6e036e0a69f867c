/*
 * A no-op Boolean callback; invoking it ignores the value.
 */
package lt.telnolor.pildyk_main.view.compose

internal object CreditCardSelectionCardLambda2 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
