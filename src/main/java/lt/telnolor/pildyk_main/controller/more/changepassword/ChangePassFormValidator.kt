/*
 * Validates the change-password form by running one check chain per field and combining the chains
 * into a single Boolean result. Each chain writes its outcome back to its own field: it clears the
 * error when the field is valid and shows the failing message when it is not. One call therefore
 * updates every field's error state on screen. The new and repeat fields each carry a sameAs check
 * against the other.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword

import android.content.Context

import validation.FieldValidation

import javax.inject.Inject


import lt.telnolor.pildyk_main.R

class ChangePassFormValidator @Inject constructor() {

    fun verify(
        context: Context,
        form: ChangePassInputForm
    ): Boolean {
        // Message texts are read from the given Context on every call, so that Context must be
        // able to resolve the app's string resources.
        return FieldValidation
            .all(
                listOf(
                        FieldValidation
                            .of(form.currentPass)
                            .notEmpty(context.getString(R.string.ErrEmptyField))
                            .onValid { form.currentPass.clearError() }
                            .onInvalid { form.currentPass.showError(it) },
                        FieldValidation
                            .of(form.newPass)
                            .notEmpty(context.getString(R.string.ErrEmptyField))
                            .strongPassword(context.getString(R.string.ErrChangePasswordWeakPassword))
                            .sameAs(form.repeatPass, context.getString(R.string.ErrPasswordsDoNotMatch))
                            .differentFrom(form.currentPass, context.getString(R.string.ErrPasswordsEqual))
                            .onValid { form.newPass.clearError() }
                            .onInvalid { form.newPass.showError(it) },
                        FieldValidation
                            .of(form.repeatPass)
                            .notEmpty(context.getString(R.string.ErrEmptyField))
                            .sameAs(form.newPass, context.getString(R.string.ErrPasswordsDoNotMatch))
                            .onValid { form.repeatPass.clearError() }
                            .onInvalid { form.repeatPass.showError(it) },
                    )
            )
    }
}
