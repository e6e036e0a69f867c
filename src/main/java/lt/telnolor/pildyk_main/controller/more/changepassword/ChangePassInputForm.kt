/*
 * Groups the three password fields that the screen passes to validation and to the presenter.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword

import validation.FormField

data class ChangePassInputForm(
    val currentPass: FormField<String>,
    val newPass: FormField<String>,
    val repeatPass: FormField<String>,
)
