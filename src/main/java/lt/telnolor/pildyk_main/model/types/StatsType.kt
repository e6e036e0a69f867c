/*
 * Maps integer codes for call, SMS and data summaries to types; unmatched codes throw.
 */
package lt.telnolor.pildyk_main.model.types

/**
 * Summary type
 */
enum class StatsType(val value: Int) {
    CALL (0),
    SMS (1),
    DATA (2);

    companion object {
        fun fromValue(value: Int) = StatsType.values().single { it.value == value }
    }
}
