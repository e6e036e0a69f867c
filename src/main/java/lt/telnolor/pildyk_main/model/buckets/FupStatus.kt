/*
 * Maps integer fair-use status codes to enum entries and turns them into the FupType used for
 * balances; only WARNING and RESTRICTED count as active.
 */
package lt.telnolor.pildyk_main.model.buckets

import lt.telnolor.pildyk_main.controller.overview.balances.FupType

enum class FupStatus(val value: Int) {
    UNKNOWN(0),
    APPLIED(1),
    WARNING(2),
    RESTRICTED(3);

    fun isActive(): Boolean {
        return this == WARNING || this == RESTRICTED
    }
    /**
     * UNKNOWN and APPLIED both become FupType.REGULAR.
     */
    fun toFupType(): FupType {
        return if (this == WARNING) {
            FupType.WARNING
        } else if (this == RESTRICTED) {
            FupType.RESTRICTION
        } else {
            FupType.REGULAR
        }
    }
    companion object {
        /** @throws NoSuchElementException if no FupStatus matches 'value'
         */
        fun fromValue(value: Int) = entries.single { it.value == value }
    }
}
