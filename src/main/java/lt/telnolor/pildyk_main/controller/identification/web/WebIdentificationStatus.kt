/*
 * Maps integer status codes to identification outcomes, with UNKNOWN standing in for any unlisted
 * code.
 */
package lt.telnolor.pildyk_main.controller.identification.web

enum class WebIdentificationStatus(val status: Int) {
    ERROR(0),
    SUCCESS(1),
    CANCELED(2),
    UNKNOWN(-1);

    companion object {
        fun fromStatus(statusCode: Int): WebIdentificationStatus {
            // Searches the entries in order, for example fromStatus(2) gives CANCELED and
            // fromStatus(7) gives UNKNOWN.
            return entries.firstOrNull { it.status == statusCode } ?: UNKNOWN
        }
    }
}
