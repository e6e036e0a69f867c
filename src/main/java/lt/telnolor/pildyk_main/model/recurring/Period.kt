/*
 * Decodes an integer period code into a recurrence period, with UNKNOWN for unrecognised codes.
 */
package lt.telnolor.pildyk_main.model.recurring

enum class Period {
    ONE_TIME,
    WEEKLY,
    MONTHLY,
    UNKNOWN;

    companion object {
        /**
         * Values 0 to 2 map in order, so 3 or -1 gives UNKNOWN.
         */
        fun fromInt(value: Int): Period {
            return when (value) {
                0 -> ONE_TIME
                1 -> WEEKLY
                2 -> MONTHLY
                else -> UNKNOWN
            }
        }
    }
}
