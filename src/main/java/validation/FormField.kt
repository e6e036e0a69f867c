/*
 * An input value paired with its error display; FieldValidation reads the value through this
 * interface.
 */
package validation

/**
 * A value the user entered, paired with the place that shows its error.
 */
interface FormField<T> {

    fun value(): T

    fun showError(message: String)

    fun clearError()
}
