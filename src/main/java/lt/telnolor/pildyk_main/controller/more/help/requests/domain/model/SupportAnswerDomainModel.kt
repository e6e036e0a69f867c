/*
 * Support reply with a preformatted date; either part may be empty.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

data class SupportAnswerDomainModel(
    val formattedDate: String,
    val body: String,
) {
    /**
     * True only when both the date and the body are empty.
     */
    val isEmpty = formattedDate.isEmpty() && body.isEmpty()

    companion object {
        fun asEmpty() = SupportAnswerDomainModel("", "")
    }
}
