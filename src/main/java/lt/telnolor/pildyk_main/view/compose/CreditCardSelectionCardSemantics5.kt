package lt.telnolor.pildyk_main.view.compose

import H1.t_2
import H1.v_2

/**
 * Same body as Semantics1 and Semantics3, applying only t_2.v.
 */
internal object CreditCardSelectionCardSemantics5 : Function1<v_2, Unit> {
    override fun invoke(receiver: v_2) {
        t_2.v(receiver)
    }
}
