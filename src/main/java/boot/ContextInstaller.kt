/*
 * Reading context before install throws UninitializedPropertyAccessException. Only install can set
 * it, and each call replaces the stored context.
 */
package boot

import android.content.Context

/**
 * Keeps the application's context from the moment its base context is attached, before onCreate.
 */
object ContextInstaller {

    @JvmStatic
    lateinit var context: Context
        private set

    @JvmStatic
    fun install(context: Context) {
        this.context = context
    }
}
