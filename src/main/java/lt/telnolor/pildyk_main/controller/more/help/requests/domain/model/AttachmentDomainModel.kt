package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

/**
 * Holds one attachment as content plus its type and file name.
 */
data class AttachmentDomainModel(
    val content: String,
    val contentType: String,
    val fileName: String
)
