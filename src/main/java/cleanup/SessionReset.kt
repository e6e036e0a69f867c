/*
 * Clears all WebView cookies without waiting for the result, since the callback is null, and
 * cancels every notification this app has posted.
 */
package cleanup

import android.content.Context
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat

/**
 * Drops what the signed-out user's session left outside the app's own storage: the cookies of the
 * web pages (payments, identification) and the notifications still shown.
 */
object SessionReset {

    @JvmStatic
    fun reset(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
        NotificationManagerCompat.from(context).cancelAll()
    }
}
