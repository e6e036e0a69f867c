/*
 * Adds a User-Agent header, built once from the package info, to every request.
 */
package app.net

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app, its version and the Android release in the User-Agent of every request.
 */
class ContextInterceptor(context: Context) : Interceptor {

    /**
     * Built as the package name, a slash and the version name, followed by the Android release in
     * parentheses.
     */
    private val userAgent: String = run {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        "${context.packageName}/${info.versionName} (Android ${Build.VERSION.RELEASE})"
    }

    /**
     * header() replaces any User-Agent already on the request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
