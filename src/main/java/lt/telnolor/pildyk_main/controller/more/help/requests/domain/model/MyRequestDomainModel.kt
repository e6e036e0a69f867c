package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

/**
 * formattedDate is already display text, not a parseable date.
 */
data class MyRequestDomainModel(
    val id: String,
    val title: String,
    val status: MyRequestStatus,
    val formattedDate: String
)
