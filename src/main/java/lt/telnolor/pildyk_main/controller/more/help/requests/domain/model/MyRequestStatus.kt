/*
 * Request status decoded from the integer code sent in responses.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

enum class MyRequestStatus {
    INITIATED, ANSWERED, READ, UNKNOWN;

    companion object {
        /**
         * Codes 0, 1 and 2 map in declared order; anything else becomes UNKNOWN.
         */
        fun fromInt(status: Int): MyRequestStatus = when (status) {
            0 -> INITIATED
            1 -> ANSWERED
            2 -> READ
            else -> UNKNOWN
        }
    }
}
