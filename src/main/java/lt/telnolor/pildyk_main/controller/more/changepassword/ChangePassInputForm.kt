package lt.telnolor.pildyk_main.controller.more.changepassword

import dj.b_2

/**
 * Each field pairs an entered value with the input layout that shows its error.
 */
data class ChangePassInputForm(
    val currentPass: b_2<String>,
    val newPass: b_2<String>,
    val repeatPass: b_2<String>,
)
