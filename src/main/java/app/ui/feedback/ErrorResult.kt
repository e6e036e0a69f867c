/*
 * Error type, user message and code; createGeneral gives the code-1000 fallback.
 */
package app.ui.feedback

data class ErrorResult(
    val errorType: String,
    val errorMessage: String,
    val errorCode: Int
) {
    companion object ErrorResultFactory {

        fun createGeneral(): ErrorResult {
            return ErrorResult("GENERAL", "Ups, netikėta klaida!", 1000)
        }
    }

}
