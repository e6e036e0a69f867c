package app.ui.feedback

/**
 * An error as a title and a message, for screens that show it themselves.
 */
data class ErrorMessage(val title: String, val message: String)
