/*
 * Maps integer card status codes to statuses, with one check that groups INACTIVE and DISABLED
 * together.
 */
package lt.telnolor.pildyk_main.model.types

enum class CreditCardStatus(val value: Int) {
    ACTIVE (0),
    INACTIVE (1),
    PENDING (2),
    DELETED (3),
    DISABLED (4),
    PENDING_CHANGE (5);

    fun isInactiveOrDisabled(): Boolean {
        return this == INACTIVE || this == DISABLED
    }

    companion object {
        /**
         * Throws when no status has the given code.
         */
        fun fromValue(value: Int) = CreditCardStatus.values().single { it.value == value }
    }
}
