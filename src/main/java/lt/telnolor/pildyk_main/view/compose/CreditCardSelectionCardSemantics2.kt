package lt.telnolor.pildyk_main.view.compose

import H1.t_2
import H1.v_2

/**
 * Sets the t_2.t0 property to true on the receiver, nothing else.
 */
internal object CreditCardSelectionCardSemantics2 : Function1<v_2, Unit> {
    override fun invoke(receiver: v_2) {
        t_2.t0(receiver, true)
    }
}
