/*
 * Immutable snapshot of the new-request form's fields, chosen topic and attachments; every
 * property has a default, so ViewData() builds an empty form whose submitted flag is already true.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldDomainModel

data class ViewData(
    val fields: List<FieldDomainModel> = listOf(),
    val informClientInputField: FieldDomainModel = FieldDomainModel.asEmpty(),
    val topicName: String = "",
    val topicId: String = "",
    val topicFullName: String = "",
    val files: List<AttachmentDomainModel> = listOf(),
    val submitted: Boolean = true
)
