/*
 * Declares a private function with one Boolean parameter and no statements.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

private fun TopUpAccountScreenPreview4(value: Boolean) {
}
