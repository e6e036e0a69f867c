@file:JvmName("MyRequestDomainModelKt")

package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.MyRequestResponse
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter

/**
 * Converts the numeric status through MyRequestStatus.fromInt and formats the date as FULL with
 * the third argument false.
 */
fun MyRequestResponse.toDomainModel(
    dateFormatter: DateFormatter
): MyRequestDomainModel {
    return MyRequestDomainModel(
        id = this.id,
        title = this.title,
        status = MyRequestStatus.fromInt(this.status),
        formattedDate = dateFormatter.formatDate(
            this.date,
            DateFormatType.FULL,
            false
        )
    )
}
