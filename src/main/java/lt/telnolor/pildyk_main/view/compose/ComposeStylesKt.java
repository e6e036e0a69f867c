/*
 * Builds a checkbox color set from the current app theme palette during composition.
 */
package lt.telnolor.pildyk_main.view.compose;

import P0.l_2;
import P0.m_2;

import R0.o_2;

import lt.telnolor.pildyk_main.view.compose.theming.AppColorsSpecification;
import lt.telnolor.pildyk_main.view.compose.theming.AppThemeKt;

public final class ComposeStylesKt {
    public static final l_2 checkboxColors(R0.l_2 composer, int index) {
        composer.f(348983836);
        if (o_2.H()) {
            o_2.Q(348983836, index, -1, "lt.telnolor.pildyk_main.view.compose.checkboxColors (ComposeStyles.kt:8)");
        }
        // Three palette shades are passed: base1200 first, base700 second and base500 fifth. Each
        // is read through composer.n with AppThemeKt.getLocalColors() and cast to
        // AppColorsSpecification, and the remaining color slots get 0L.
        l_2 colors = m_2.a.a(((AppColorsSpecification) composer.n(AppThemeKt.getLocalColors())).getBase1200_0d7_KjU()
                , ((AppColorsSpecification) composer.n(AppThemeKt.getLocalColors())).getBase700_0d7_KjU()
                , 0L
                , 0L
                , ((AppColorsSpecification) composer.n(AppThemeKt.getLocalColors())).getBase500_0d7_KjU()
                , 0L
                , composer
                , m_2.b << 18
                , 44);
        if (o_2.H()) {
            o_2.P();
        }
        composer.S();
        return colors;
    }
}
