/*
 * Declares a private function without parameters whose body is empty.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

private fun TopUpAccountScreenPreview15() {
}
