/*
 * Turns either incident response into display strings, with digits grouped in threes, and keeps
 * the raw total as an Int for arithmetic. Both fromResponse overloads pass each count through
 * insertSpaces. Only the statistics response fills totalDate, which is built from lastUpdated.
 * asEmpty gives "0" for every count, an empty date and a total of 0.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.model.response.TordeRiaIncidentStatisticsResponse
import lt.telnolor.pildyk_main.model.response.TordeRiaIncidentsResponse

data class TordeRiaIncidentStatistics(
    val maliciousCount: String,
    val phishingCount: String,
    val malwareCount: String,
    val totalCount: String,
    val totalDate: String,
    val totalCountInt: Int
) {
    companion object {
        // Groups digits in threes from the right, separated by spaces
        private fun insertSpaces(s: String): String =
            if (s.length <= 3) s else s.reversed().mapIndexed { index, c ->
                if (index % 3 == 0 && index != 0) " $c" else "$c"
            }.joinToString("").reversed().trim()

        fun asEmpty() = TordeRiaIncidentStatistics("0", "0", "0", "0", "", 0)


        fun fromResponse(value: TordeRiaIncidentsResponse) = TordeRiaIncidentStatistics(
            insertSpaces("${value.maliciousCount}"),
            insertSpaces("${value.phishingCount}"),
            insertSpaces("${value.malwareCount}"),
            insertSpaces("${value.totalCount}"),
            "",
            value.totalCount
        )

        /**
         * totalDate formats lastUpdated twice, first as MEDIUM and then as TIME, and joins the two
         * results with one space.
         */
        fun fromResponse(value: TordeRiaIncidentStatisticsResponse, dateFormatter: DateFormatter) =
            TordeRiaIncidentStatistics(
            insertSpaces("${value.maliciousCount}"),
            insertSpaces("${value.phishingCount}"),
            insertSpaces("${value.malwareCount}"),
            insertSpaces("${value.total}"),
            "${dateFormatter.formatDate(value.lastUpdated, DateFormatType.MEDIUM, false)} ${dateFormatter.formatDate(value.lastUpdated, DateFormatType.TIME, false)}",
            value.total
        )
    }
}
