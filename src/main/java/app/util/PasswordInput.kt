/*
 * Masks a field by setting the shared PasswordTransformationMethod instance. Only the displayed
 * characters change, and getText still returns the typed text.
 */
package app.util

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * Password fields of the classic (non-Compose) forms: the typed characters are shown as dots, and
 * the field keeps the font it was given.
 */
object PasswordInput {

    @JvmStatic
    fun mask(field: EditText) {
        field.transformationMethod = PasswordTransformationMethod.getInstance()
    }
}
