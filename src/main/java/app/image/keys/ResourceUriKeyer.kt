/*
 * Builds Coil cache keys for Uri models, adding a night-mode suffix to android.resource URIs so
 * their day and night images are cached apart.
 */
package app.image.keys

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

internal class ResourceUriKeyer : Keyer<Uri> {
    override fun key(
        model: Uri,
        options: Options
    ): String {
        return toKey(model, options)
    }

    fun toKey(
        model: Uri,
        options: Options
    ): String {
        return if (model.scheme == SCHEME_ANDROID_RESOURCE) {
            // resource URIs are keyed together with a value derived from the current configuration
            val configuration: Configuration =
                options.context.getResources().getConfiguration()
            // Masking keeps only the night-mode bits of uiMode, so changes to other uiMode bits
            // still produce the same key.
            model.toString() + '-' + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            model.toString()
        }
    }
}
