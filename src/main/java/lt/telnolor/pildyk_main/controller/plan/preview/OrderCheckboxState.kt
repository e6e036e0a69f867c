/*
 * Five display states for the order checkbox; no behaviour is attached here.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

enum class OrderCheckboxState {
    HIDDEN_NOT_CHECKED,
    HIDDEN_CHECKED,
    SUBSCRIPTION,
    ADD_CARD,
    HIDE_ADD_CARD;
}
