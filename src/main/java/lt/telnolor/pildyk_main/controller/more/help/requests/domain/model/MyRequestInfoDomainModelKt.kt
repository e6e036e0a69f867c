@file:JvmName("MyRequestInfoDomainModelKt")

package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.AttachmentResponse
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.FieldResponse
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.MyRequestInfoResponse
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.SupportAnswerResponse
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter

/**
 * An empty default value becomes null. The displayed value is the response value, except for the
 * field with id "HowInformClient" and for CHECKBOX fields, which take defaultValue instead.
 */
fun FieldResponse.toDomainModel(): FieldDomainModel {
    return FieldDomainModel(
        this.id,
        this.label,
        this.defaultValue.takeIf { it?.isEmpty() == false },
        if (this.id != "HowInformClient" && FieldType.fromInt(this.type) != FieldType.CHECKBOX) { this.value } else { this.defaultValue },
        this.possibleValues,
        FieldType.fromInt(this.type)
    )
}

fun AttachmentResponse.toDomainModel(): AttachmentDomainModel {
    return AttachmentDomainModel(
        this.content,
        this.contentType,
        this.fileName
    )
}

/**
 * A missing date yields an empty formattedDate. A null result from the formatter also becomes
 * empty through orEmpty.
 */
fun SupportAnswerResponse.toDomainModel(dateFormatter: DateFormatter): SupportAnswerDomainModel {
    return SupportAnswerDomainModel(
        formattedDate = date?.let { dateFormatter.formatDate(it, DateFormatType.FULL, false) }.orEmpty(),
        body = this.body
    )
}

/**
 * The request date must format to non-null, because !! throws otherwise. Unknown status codes
 * become UNKNOWN.
 */
fun MyRequestInfoResponse.toDomainModel(dateFormatter: DateFormatter): MyRequestInfoDomainModel {
    return MyRequestInfoDomainModel(
        id = this.id,
        title = this.title,
        status = MyRequestStatus.fromInt(status),
        formattedDate = dateFormatter.formatDate(this.date, DateFormatType.FULL, false)!!,
        answer = this.supportAnswer.toDomainModel(dateFormatter),
        fields = this.fields.map { it.toDomainModel() },
        attachments = this.attachments.map { it.toDomainModel() }
    )
}
