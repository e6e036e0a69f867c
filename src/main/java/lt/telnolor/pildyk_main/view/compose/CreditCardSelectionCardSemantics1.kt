package lt.telnolor.pildyk_main.view.compose

import H1.t_2
import H1.v_2

/**
 * Applies the single property t_2.v to the semantics receiver and nothing else.
 */
internal object CreditCardSelectionCardSemantics1 : Function1<v_2, Unit> {
    override fun invoke(receiver: v_2) {
        t_2.v(receiver)
    }
}
