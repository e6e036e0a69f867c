/*
 * Helpers shared by the Overview tests. overview() logs in and closes onboarding, home gives the
 * tab host, texts() flattens the visible text of a view tree, rowWith() finds a list row by that
 * text, and gb() formats data amounts the way the tiles show them.
 */
package jobs.overview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.home.HomeController
import org.robolectric.shadows.ShadowDialog
import start.AppHost

/** The app from its launcher, logged in; the first-run onboarding closed with its close icon. */
fun overview(phone: String = "61234567", password: String = "Slaptas123"): MainActivity {
    val main = AppHost.logIn(AppHost.launch(), phone, password)
    // Each safe call makes this a no-op when no dialog is showing or the dialog has no imageLock
    // view, so the helper also works after onboarding has been seen.
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(lt.telnolor.pildyk_main.R.id.imageLock)?.performClick()
    AppHost.settle(5)
    return main
}

/**
 * The home controller is always the first entry on the main router's backstack; the cast fails if
 * something else is there.
 */
val MainActivity.home get() = router.backstack.first().controller as HomeController

/** The texts shown in a view and its children, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).takeIf { c -> c.visibility == View.VISIBLE }?.texts().orEmpty() }
    else -> emptyList()
}

/** The row of a list that shows [text]. */
fun RecyclerView.rowWith(text: String): View =
    (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }

/** A data amount in KB as the app shows it in GB. */
fun gb(kb: Long): String =
    java.math.BigDecimal.valueOf(kb).divide(java.math.BigDecimal(1_048_576), 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
