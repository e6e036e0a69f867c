/*
 * Adapts a TextInputLayout to FormField, using text taken when the instance is built.
 */
package validation

import com.google.android.material.textfield.TextInputLayout

/**
 * A text value read from a field, whose error is shown on the field's input layout.
 */
class InputLayoutField(
    private val text: String,
    private val layout: TextInputLayout,
) : FormField<String> {

    /**
     * Returns the text captured at construction, so edits made afterwards are not seen.
     */
    override fun value(): String = text

    override fun showError(message: String) {
        // The error is enabled before it is set; clearError disables it again and clears the
        // message.
        layout.isErrorEnabled = true
        layout.error = message
    }

    override fun clearError() {
        layout.isErrorEnabled = false
        layout.error = null
    }
}
