/*
 * One-time events the topic view model emits: closing the screen, showing an error, or opening the
 * request form.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic

sealed interface SideEffect {

    data object CloseScreen : SideEffect

    data class DisplayError(val throwable: Throwable) : SideEffect

    data class OpenForm(
        val topicId: String,
        val topicName: String,
        val fullName: String
    ) :
        SideEffect
}
