package app.image.keys

import D3.l_2
import H3.k_2
import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.res.Configuration
import android.net.Uri

internal class ResourceUriKeyer : ModelKeyer<Uri> {
    override fun key(
        model: Uri,
        options: l_2
    ): String {
        return toKey(model, options)
    }

    fun toKey(
        model: Uri,
        options: l_2
    ): String {
        return if (model.scheme == SCHEME_ANDROID_RESOURCE) {
            // resource URIs are keyed together with a value derived from the current configuration
            val configuration: Configuration =
                options.g().getResources().getConfiguration()
            // Appending the configuration-derived value means the same resource URI gets a
            // separate key when the configuration changes; other schemes use the URI string alone.
            model.toString() + '-' + k_2.k(configuration)
        } else {
            model.toString()
        }
    }
}
