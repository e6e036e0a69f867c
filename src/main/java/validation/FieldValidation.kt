/*
 * Fluent validator for one string field. The builder methods add checks in order. validate then
 * runs them and calls onValid, or onInvalid with the message of the first check that fails.
 * Showing the error is left to those callbacks. all combines several fields.
 */
package validation

import util.PasswordValidator

/**
 * The checks of one text field, run in the order they were added; the first that fails gives the
 * field's error message.
 */
class FieldValidation private constructor(private val field: FormField<String>) {

    /**
     * Each entry pairs a check with the message used when it fails; checks run in the order they
     * were added.
     */
    private val checks = mutableListOf<Pair<(String) -> Boolean, String>>()
    private var onValid: () -> Unit = {}
    private var onInvalid: (String) -> Unit = {}

    fun notEmpty(message: String) = check(message) { it.isNotEmpty() }

    fun strongPassword(message: String) = check(message) { PasswordValidator.isValid(it) }

    /**
     * other.value() is read when validate runs, not when the check is added.
     */
    fun sameAs(other: FormField<String>, message: String) = check(message) { it == other.value() }

    fun differentFrom(other: FormField<String>, message: String) = check(message) { it != other.value() }

    /**
     * Both callbacks default to doing nothing, so a validation without them only returns its
     * result.
     */
    fun onValid(action: () -> Unit) = apply { onValid = action }

    fun onInvalid(action: (String) -> Unit) = apply { onInvalid = action }

    /**
     * apply returns this, so the builder calls chain; every public check goes through here.
     */
    private fun check(message: String, passes: (String) -> Boolean) = apply { checks.add(passes to message) }

    /** Runs the checks and reports the result through onValid or onInvalid. */
    fun validate(): Boolean {
        val value = field.value()
        // firstOrNull stops at the first failing check, so later checks do not run. For example,
        // empty input checked with notEmpty and then strongPassword reports only the notEmpty
        // message.
        val failed = checks.firstOrNull { (passes, _) -> !passes(value) }
        if (failed == null) onValid() else onInvalid(failed.second)
        return failed == null
    }

    /**
     * all calls validate on every entry through map before combining the results, so a failure
     * does not stop the other fields from reporting. An empty list gives true.
     */
    companion object {

        @JvmStatic
        fun of(field: FormField<String>) = FieldValidation(field)

        /** Runs every validation, so each field reports its own result, and passes only if all pass. */
        @JvmStatic
        fun all(validations: List<FieldValidation>): Boolean =
            validations.map { it.validate() }.all { it }
    }
}
