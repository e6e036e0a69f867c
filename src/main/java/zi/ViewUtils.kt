/*
 * Static helpers for the order preview. mapToString uses form encoding, so a space becomes "+".
 * For example, {"a b": "1&2"} gives "a+b=1%262", and pairs follow the map's iteration order.
 */
package zi

import android.content.Context
import app.util.UiUtils
import java.net.URLEncoder

/**
 * View helpers the order preview screen calls: dp to pixels, and the order's payment parameters as
 * a form-encoded string for the web view bundle.
 */
object ViewUtils {

    /**
     * dpToPx hands its arguments straight to UiUtils, including a null context.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = UiUtils.dpToPx(context, dp)

    /** "key=value" pairs joined with "&", each part URL-encoded; null or empty gives "". */
    @JvmStatic
    fun mapToString(parameters: Map<String, String>?): String =
        parameters.orEmpty().entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
}
