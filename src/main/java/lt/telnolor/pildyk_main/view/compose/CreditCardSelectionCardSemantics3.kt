package lt.telnolor.pildyk_main.view.compose

import H1.t_2
import H1.v_2

/**
 * Same body as Semantics1 and Semantics5, kept as its own object.
 */
internal object CreditCardSelectionCardSemantics3 : Function1<v_2, Unit> {
    override fun invoke(receiver: v_2) {
        t_2.v(receiver)
    }
}
