/*
 * Immutable state for the request chat screen, replaced through copy by the view model. Its
 * defaults describe a blank screen that is still loading: empty lists and strings, an empty
 * support answer and loading true.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat

import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.SupportAnswerDomainModel

data class ViewData(
    val fields: List<FieldDomainModel> = emptyList(),
    val files: List<AttachmentDomainModel> = emptyList(),
    val supportAnswer: SupportAnswerDomainModel = SupportAnswerDomainModel.asEmpty(),
    val title: String = "",
    val formattedDate: String = "",
    val loading: Boolean = true
)
