package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.m_2

import P0.E0_2

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.localColors
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold

import x0.V_2

/**
 * Shows the raw amount string, but its semantics carry the formatted version, so visible and
 * spoken text can differ.
 */
private fun TopUpAmountSectionAmountContent(amount: String, context: Context): @Composable V_2.() -> Unit {
    return {
        E0_2.b(
            amount,
            m_2.d(Modifier, properties = TopUpAmountSectionAmountDescription(context, amount)),
            localColors.current.base1200,
            style = appTextStyle.replay18Bold,
        )
    }
}
