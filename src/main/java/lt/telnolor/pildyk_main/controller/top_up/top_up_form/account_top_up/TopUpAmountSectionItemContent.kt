package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import D0.g_2

import F1.h_2

import H1.m_2

import P0.d_2
import P0.f_2

import android.content.Context

import androidx.compose.foundation.layout.p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import k1.v0_2

import lt.telnolor.pildyk_main.view.compose.theming.localColors

import y0.c_2

private fun TopUpAmountSectionItemContent(
    items: List<String>,
    onTopupAmountClicked: (Int) -> Unit,
    context: Context,
): @Composable c_2.(Int) -> Unit {
    // Builds one row per index; an index outside items throws before anything is drawn.
    return { index: Int ->
        val amount = items[index]
        // The resource is looked up on every recomposition, and remember only rebuilds the
        // semantics when the text changes.
        val changeContentDescription = h_2.a(2131952269)
        f_2.a(
            modifier = m_2.d(
                p_2.C(Modifier),
                properties = remember(changeContentDescription) {
                    TopUpAmountSectionContentDescription(changeContentDescription)
                },
            ),
            contentPadding = androidx.compose.foundation.layout.m_2.b(W1.h_2(14f), W1.h_2(10f)),
            shape = g_2.c(W1.h_2(10f)),
            border = s0.h_2.a(W1.h_2(1f), localColors.current.base300),
            colors = d_2.a(v0_2.b.f()),
            onClick = remember(onTopupAmountClicked, index) {
                TopUpAmountSectionAmountClick(onTopupAmountClicked, index)
            },
            content = TopUpAmountSectionAmountContent(amount, context),
        )
    }
}
