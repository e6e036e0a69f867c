/*
 * Turns exceptions into user-facing error results and routes them to a weakly held view.
 * mapToErrorResult sorts each throwable into network, translated API, HTTP or general errors,
 * filling message placeholders from the response arguments. showCustomError needs an attached
 * view, sends 503 codes to the maintenance callback, and otherwise chooses a title and message and
 * calls the callback for the display type.
 */
package app.ui.feedback

import timber.log.Timber
import android.content.Context
import app.translations.ApiTranslations
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects.nonNull
import java.util.regex.Pattern
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.ErrorResponse
import lt.telnolor.pildyk_main.networking.exceptions.ApiException
import retrofit2.HttpException

class ErrorPresenter(private val context: Context, private val apiTranslations: ApiTranslations) {
    /**
     * Starts empty, so showCustomError only logs until attachListener supplies a view; the weak
     * reference does not keep that view alive.
     */
    private var listenerRef: WeakReference<ErrorView> = WeakReference(null)

    fun attachListener(listener: ErrorView) {
        this.listenerRef = WeakReference(listener)
    }

    /**
     * Returns null when the error type has no translation, so mapToErrorResult falls back to the
     * server's message; placeholders are filled only when arguments exist and are non-empty.
     */
    private fun translateResponse(errorResponse: ErrorResponse): String? {
        val apiMessageWithPlaceHolders = apiTranslations.translate(errorResponse.errorType)

        return if (nonNull(apiMessageWithPlaceHolders)) {
            if (nonNull(errorResponse.arguments) && errorResponse.arguments!!.isNotEmpty())
                fillPlaceholders(apiMessageWithPlaceHolders!!, errorResponse)
            else
                apiMessageWithPlaceHolders
        } else null
    }

    fun fillPlaceholders(
        apiMessageWithPlaceHolders: String,
        errorResponse: ErrorResponse
    ): String {
        val arguments = errorResponse.arguments!!
        var preparedMessage = apiMessageWithPlaceHolders
        // Matches from a '{' to the next '}', so "{sum}" is captured whole, braces included.
        val phRegex = "(?=\\{)(.*?)(=?\\})"
        val matcher = Pattern.compile(phRegex).matcher(apiMessageWithPlaceHolders)
        val placeholders = ArrayList<String>()

        while (matcher.find()) {
            placeholders.add(matcher.group())
        }

        if (placeholders.isNotEmpty()) {
            // Arguments pair with placeholders by position: template "Left {sum} for {days}" with
            // arguments ["5", "3"] becomes "Left 5 for 3".
            for (indexer in arguments.indices) {
                // Extra arguments are skipped. indexOf returns the first position of the last
                // placeholder's text, so with repeated placeholders the bound stops there, and
                // replace substitutes every occurrence at once.
                if (indexer <= placeholders.indexOf(placeholders.last())) {
                    val placeholder = placeholders[indexer]
                    if (apiMessageWithPlaceHolders.contains(placeholder))
                        preparedMessage = preparedMessage.replace(placeholder, arguments[indexer])
                }
            }
        }
        return preparedMessage
    }

    /**
     * Needs no view and skips the 503 check, so an HTTP 503 yields the maintenance text here.
     */
    fun toErrorMessage(throwable: Throwable): ErrorMessage =
        ErrorMessage(context.getString(R.string.general_popup_error), mapToErrorResult(throwable).errorMessage)

    fun showError(throwable: Throwable, displayType: ErrorDisplayType) {
        showCustomError(throwable, displayType, "", "")
    }

    fun showCustomError(
        throwable: Throwable,
        displayType: ErrorDisplayType,
        customTitle: String = "",
        customMessage: String = ""
    ) {
        Timber.i("Error received: %s", throwable.toString())

        // Nothing is shown unless a view is still referenced and reports itself attached.
        if (listenerRef.get()?.isAttached() == true) {
            // Checked before mapping, so maintenance goes to its own callback with no message.
            if (isServiceUnavailable(throwable)) {
                listenerRef.get()?.onMaintenanceError()
            } else {
                val errorResult = this.mapToErrorResult(throwable)
                val errorType = errorResult.errorType
                // Custom title and message apply only to ApiException and only when non-empty;
                // POPUP, TOAST and CUSTOM below always use the mapped message.
                val title = if (throwable is ApiException && customTitle.isNotEmpty())
                    customTitle
                else
                    context.getString(R.string.general_popup_error)

                val message = if (throwable is ApiException && customMessage.isNotEmpty())
                    customMessage
                else errorResult.errorMessage

                when (displayType) {
                    ErrorDisplayType.SCREEN -> listenerRef.get()?.onScreenError(
                        message, title, errorType
                    )

                    ErrorDisplayType.POPUP -> listenerRef.get()?.onPopupError(errorResult.errorMessage)
                    ErrorDisplayType.TOAST -> listenerRef.get()?.onToastError(errorResult.errorMessage)
                    ErrorDisplayType.CUSTOM -> listenerRef.get()?.displayError(
                        errorResult.errorMessage,
                        errorResult.errorType
                    )

                    else -> {
                        //not implemented
                    }
                }
            }
        } else {
            Timber.v("error resolved is not attached")
        }
    }

    /**
     * Uses getStatusCode, so an ApiException whose status or error code is 503 also counts as
     * maintenance.
     */
    private fun isServiceUnavailable(throwable: Throwable): Boolean {
        return this.getStatusCode(throwable) == 503
    }

    fun mapToErrorResult(throwable: Throwable): ErrorResult {
        return when {
            // Host lookup, connect and socket timeout failures share one NETWORK result with code
            // 1001.
            throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException -> {
                val errorResult = ErrorResult(
                    "NETWORK",
                    context.getString(R.string.network_error_message),
                    1001
                )
                errorResult
            }

            throwable is ApiException -> {
                val response = throwable.error
                val translatedMessage = this.translateResponse(response)
                val errorType = response.errorType
                // Translated text takes precedence over the server message; a missing error code
                // becomes 1000.
                val errorMessage = translatedMessage ?: response.errorMessage
                val errorCode = response.errorCode ?: 1000
                ErrorResult(errorType, errorMessage, errorCode)
            }

            throwable is HttpException -> {
                val statusCode = throwable.code()
                // Only 503 becomes maintenance; every other HTTP status becomes a SERVER result
                // carrying that status.
                if (statusCode == 503) {
                    ErrorResult("WebApi.Maintenance", context.getString(R.string.maintenance_error_toast),
                        statusCode
                    )
                } else {
                    Timber.tag("ERROR_PARSER").d("HttpException - creating server error")
                    ErrorResult("SERVER", context.getString(R.string.server_error_message),
                        statusCode
                    )
                }
            }

            else -> {
                Timber.tag("ERROR_PARSER").d("Exception type unknown - creating generic error")
                ErrorResult.createGeneral()
            }
        }
    }

    /**
     * Returns 1000 when no code is found: an HttpException without a response, an ApiException
     * with neither a status nor an error code, or any other throwable.
     */
    fun getStatusCode(throwable: Throwable): Int {
        var errorCode = 1000
        if (throwable is HttpException) {
            if (nonNull(throwable.response()))
                errorCode = throwable.response()!!.code()
        } else {
            if (throwable is ApiException) {
                errorCode =
                    throwable.statusCode() ?: (throwable.error.errorCode ?: errorCode)
            }
        }
        return errorCode
    }

    companion object ErrorPresenterCompanion

    /**
     * isAttached gates every other callback; the actionType arguments receive the mapped
     * errorType.
     */
    interface ErrorView {

        fun isAttached(): Boolean

        fun onScreenError(errorText: String, errorTitle: String, actionType: String)

        fun onPopupError(errorMessage: String)

        fun onToastError(errorMessage: String)

        fun onMaintenanceError()

        fun displayError(errorMessage: String, actionType: String)
    }
}
