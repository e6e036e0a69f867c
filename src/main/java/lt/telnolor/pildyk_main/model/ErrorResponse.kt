/*
 * Error model that Gson fills from several server error shapes: a typed or string error object, or
 * flat type and message fields under varying keys. errorMessage and errorType each take the first
 * available source and end at generic defaults.
 */
package lt.telnolor.pildyk_main.model

import com.google.gson.annotations.SerializedName

class ErrorResponse(errorType: String?, errorMessage: String?, val errorCode: Int?, @SerializedName("Arguments") val arguments : List<String> = emptyList()) {

    companion object {
        private const val genericErrorCode = 1000
        private const val genericErrorType = "GENERAL"
        private const val genericErrorMessage = "Ups, netikėta klaida!"

        fun asGenericError() = ErrorResponse(genericErrorType, genericErrorMessage, genericErrorCode)
    }

    @SerializedName("error")
    var error: UniversalErrorMessage? = null

    /**
     * Uses the typed error object if present; otherwise the flat message field, then the generic
     * message.
     */
    val errorMessage get() = when (error) {
        is ErrorPildyk -> (error as ErrorPildyk).errorMessage!!
        is StringError -> (error as StringError).error!!

        else -> rawErrorMessage ?: genericErrorMessage
    }

    val errorType get() = when (error) {
        is ErrorPildyk -> (error as ErrorPildyk).code!!
        is StringError -> (error as StringError).error!!

        else -> rawErrorType ?: genericErrorType
    }

    /**
     * The alternate keys let one field accept type names from differently shaped error payloads.
     */
    @SerializedName(value = "ErrorType", alternate = arrayOf("code", "Exception"))
    private var rawErrorType: String? = errorType

    @SerializedName(value = "ErrorMessage", alternate = arrayOf("message", "error_description"))
    private var rawErrorMessage: String? = errorMessage
}
