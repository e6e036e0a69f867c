/*
 * A single-method interface, so a Kotlin lambda can implement it.
 */
package core

import android.content.Context

/**
 * Turns a context into the one the app should use instead, e.g. one in the chosen language.
 */
fun interface ContextTransformer {
    fun transform(context: Context): Context
}
