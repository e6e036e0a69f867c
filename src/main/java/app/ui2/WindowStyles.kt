/*
 * Extension helpers for status bar icon appearance and for dp-to-pixel conversion.
 */
package app.ui2

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

fun AppCompatActivity.setLightStatusBars(lightStatusBars: Boolean) {
    // Up to API level O the legacy system UI flag is toggled; newer levels use the insets
    // controller.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        var flags: Int = window.decorView.systemUiVisibility
        flags = if (lightStatusBars) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    } else {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBars
    }
}

fun Context.dpToPx(dp: Int): Int {
    val displayMetrics = resources.displayMetrics
    // Truncates toward zero: 10 dp at density 2.625 gives 26.25, returned as 26.
    return (dp * displayMetrics.density).toInt()
}
