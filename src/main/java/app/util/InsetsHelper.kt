@file:JvmName("InsetsHelper")

package app.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Nustato, ar šiuo metu matoma ekrano klaviatūra.
 *
 * @return `true`, jei klaviatūra matoma, priešingu atveju `false`.
 */
val View.isImeVisible: Boolean
    get() = ViewCompat.getRootWindowInsets(this)
        ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

/** Pašalina anksčiau nustatytą insetų klausytoją, jei toks buvo. */
fun View?.clearInsetsListener() {
    // Passing null removes the listener, so the view falls back to its default insets handling. A
    // controller whose view was already released (a router destroyed beneath it) passes null.
    ViewCompat.setOnApplyWindowInsetsListener(this ?: return, null)
}

/**
 * Prijungia insetų klausytoją numatytiesiems insetų tipams.
 *
 * @param listener Funkcija, gaunanti [Insets] ir šį rodinį.
 * @param consume Jei `true` (numatytoji reikšmė), grąžinamas [WindowInsetsCompat.CONSUMED], kad insetai
 *   nebūtų perduodami toliau vaikų rodiniams. Jei `false`, grąžinamas originalus insetų objektas.
 */
fun View.setInsetsListener(
    listener: (Insets, View) -> Unit,
    consume: Boolean = true
) {
    setInsetsListenerWithRequest(
        listener,
        consume,
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
    )
}

/**
 * Prijungia insetų klausytoją, kuris gauna [insetsTypes] tipų insetus, ir paprašo
 * iš naujo pritaikyti insetus. Kai [consume] = true, insetai sunaudojami.
 */
fun View.setInsetsListenerWithRequest(
    listener: (Insets, View) -> Unit,
    consume: Boolean,
    insetsTypes: Int
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val relevantInsets = insets.getInsets(insetsTypes)

        listener(relevantInsets, this)
        // CONSUMED stops insets from reaching child views. Returning insets lets children apply
        // the same insets again.
        if (consume) WindowInsetsCompat.CONSUMED else insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Nustato navigacijos juostos spalvą šiam [AppCompatActivity].
 *
 * Senesnėse nei Android 8.0 (API 26) versijose funkcija nieko nekeičia.
 *
 * @param color Spalvos reikšmė, kurią reikia nustatyti navigacijos juostai.
 */
@Suppress("DEPRECATION")
fun AppCompatActivity.setNavigationBarColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }
    window.navigationBarColor = color
}

/** Sets the status bar colour of this [AppCompatActivity]. */
@Suppress("DEPRECATION")
fun AppCompatActivity.setStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/**
 * Nustato, ar navigacijos juostos fonas laikomas šviesiu (tada ikonos tamsios).
 *
 * - Senesnėse nei Android 8.0 (API 26) versijose nieko nekeičia.
 * - Android 8.0 (API 26): keičiama `SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR` vėliavėlė.
 * - Naujesnėse versijose naudojamas [WindowInsetsControllerCompat].
 *
 * @param isLight `true`, jei navigacijos juostos fonas šviesus (ikonos tamsios),
 *   `false` – jei tamsus (ikonos šviesios).
 *
 * @see setLightStatusBar
 */
fun AppCompatActivity.setLightNavigationBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        val flags = window.decorView.systemUiVisibility

        val newFlags = if (isLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            // Clears only the light navigation flag and keeps every other system UI flag.
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = newFlags
    } else {
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightNavigationBars = isLight
    }
}

/**
 * isLight true gives dark status bar icons. Unlike setLightNavigationBar there is no lower API
 * bound, so every version up to 26 takes the flag path.
 */
fun AppCompatActivity.setLightStatusBar(isLight: Boolean) {

    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        val flags = window.decorView.systemUiVisibility
        val newFlags = if (isLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = newFlags
    } else {
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = isLight
    }
}

/** True while the status bar is set light, that is with dark icons. */
fun AppCompatActivity.areLightStatusBars(): Boolean =
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars

/**
 * Nustato, ar įjungta tamsi tema (naktinis režimas).
 *
 * @return `true`, jei tema tamsi, priešingu atveju `false`.
 */
fun Context.isDarkTheme(): Boolean =
    resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
