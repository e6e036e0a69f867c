/*
 * Locale constants for Lithuanian, Russian and English, exposed to Java as static fields.
 */
package locale

import java.util.Locale

/**
 * The languages the app is offered in.
 */
object AppLocale {
    @JvmField
    val LITHUANIAN: Locale = Locale("lt")

    @JvmField
    val RUSSIAN: Locale = Locale("ru")

    @JvmField
    val ENGLISH: Locale = Locale.ENGLISH
}
