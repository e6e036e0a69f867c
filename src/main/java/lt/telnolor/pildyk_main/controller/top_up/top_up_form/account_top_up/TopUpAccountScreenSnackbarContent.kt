package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import P0.k0_2
import P0.l0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.e_2
import d1.c_2

class TopUpAccountScreenSnackbarContent(
    private val snackbarHostState: l0_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Width fraction 0.87f is applied first, then the result is combined with c_2.a.m().
        val modifier = p_2.A(
            p_2.c(
                e_2.a_5,
                0.87f,
            ),
            c_2.a.m(),
        )

        // Snackbar host reads from the supplied state and draws each entry with the shared
        // lambda_1.
        k0_2.b(
            snackbarHostState,
            modifier,
            `ComposableSingletons$TopUpAccountScreenKt`.lambda_1,
        )
    }
}
