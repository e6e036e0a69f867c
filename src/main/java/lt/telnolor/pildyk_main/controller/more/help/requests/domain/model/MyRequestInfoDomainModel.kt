/*
 * Domain model of one support request, built from its response by the mapping functions with dates
 * preformatted.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

data class MyRequestInfoDomainModel(
    val id: String,
    val title: String,
    val status: MyRequestStatus,
    val formattedDate: String,
    val answer: SupportAnswerDomainModel,
    val fields: List<FieldDomainModel>,
    val attachments: List<AttachmentDomainModel>
)
