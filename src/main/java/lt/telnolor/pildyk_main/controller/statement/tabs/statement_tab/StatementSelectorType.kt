/*
 * Maps the numeric statement filter codes to named categories, from 0 for NOT_SET up to 7.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

enum class StatementSelectorType(val type: Int) {
    NOT_SET(0),
    CALLS(1),
    SMS(2),
    DATA(3),
    ACCOUNT_ADDITION(4),
    OTHER_SERVICES(5),
    PLANS_AND_SERVICES_ORDER(6),
    CREDIT_CARD_CHARGES(7);

    companion object {
        /**
         * single throws when no constant has this code, so callers must pass a value from 0 to 7.
         */
        fun fromValue(value: Int) = values().single { it.type == value }
    }
}
