/*
 * Three-state choice of add, remove, or no button.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

enum class ButtonType {
    ADD,
    REMOVE,
    NONE
}
