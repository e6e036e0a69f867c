/*
 * Holds the registration form's state: number, both password entries, button availability and
 * optional per-field errors.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

data class ViewData(
  val msisdn: String = "",
  val password: String = "",
  val repeatedPassword: String = "",
  val buttonEnabled: Boolean = false,
  val errorMessagePassword: String? = null,
  val errorMessageRepeatedPassword: String? = null
)
