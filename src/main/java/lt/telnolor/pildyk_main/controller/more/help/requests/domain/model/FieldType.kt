package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

enum class FieldType {
    TEXT_ONLY,
    DROPDOWN,
    INPUT_FIELD_SINGLE_LINE,
    CHECKBOX,
    DATE_SELECTION,
    TIME_SELECTION,
    INPUT_FIELD_MULTI_LINE,
    UNKNOWN;

    companion object {
        /**
         * Maps the numeric type to a field kind; 3 and any unlisted number become UNKNOWN, so new
         * types degrade instead of failing.
         */
        fun fromInt(value: Int): FieldType {
            return when (value) {
                0 -> TEXT_ONLY
                1 -> DROPDOWN
                2 -> INPUT_FIELD_SINGLE_LINE
                4 -> CHECKBOX
                5 -> DATE_SELECTION
                6 -> TIME_SELECTION
                7 -> INPUT_FIELD_MULTI_LINE
                else -> UNKNOWN
            }
        }
    }
}
