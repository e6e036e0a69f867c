package lt.telnolor.pildyk_main.view.compose

import H1.t_2
import H1.v_2
import H1.g_2

/**
 * Both strings are captured at construction, so the semantics show the values from when it was
 * built.
 */
internal class CreditCardSelectionCardSemantics4(
    private val stateDesc: String,
    private val checkBoxContentDescription: String
) : Function1<v_2, Unit> {
    override fun invoke(receiver: v_2) {
        t_2.k0(
            receiver,
            stateDesc
        )
        t_2.X(
            receiver,
            checkBoxContentDescription
        )
        // The role value comes from g_2.b.b() on every call, not from the constructor.
        t_2.f0(
            receiver,
            g_2.b.b()
        )
    }
}
