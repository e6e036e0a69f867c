/*
 * Runs a confirmed domain change against the whitelist or blacklist through the repository and
 * reports the outcome to the view. onConfirm launches a coroutine in the view model scope, sets
 * the loading flag, then picks one of four repository calls by the confirm type's class. Success
 * is emitted after the call returns; on a thrown failure the flag is cleared, an Error effect
 * carries the mapped throwable, and a warning is logged.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel
import app.di.ExceptionMapper
import torderia.TordeRiaRepository

class ConfirmationControllerViewModel constructor(
    private val tordeRiaRepository: TordeRiaRepository,
    private val exceptionMapper: ExceptionMapper,
) :
    BaseViewModel<ConfirmationControllerViewModel.ViewData, ConfirmationControllerViewModel.ViewSideEffect>() {
    private fun startLoading() {
        setState { copy(loading = true) }
    }

    override fun setInitialState(): ViewData = ViewData()

    fun onConfirm(confirmType: ConfirmType) {
        viewModelScope.launch {
            delay(300)
            startLoading()

            // Any throwable from the repository call skips the Success effect and goes to
            // onFailure instead.
            runCatching {
                when (confirmType) {
                    is WhitelistAddDomainConfirmType -> tordeRiaRepository.addToWhitelist(confirmType.domain)
                    is BlacklistAddDomainConfirmType -> tordeRiaRepository.addToBlacklist(confirmType.domain)
                    is WhitelistRemoveDomainConfirmType -> tordeRiaRepository.removeFromWhitelist(confirmType.domain)
                    is BlacklistRemoveDomainConfirmType -> tordeRiaRepository.removeFromBlacklist(confirmType.domain)
                }

                setEffect {
                    Success
                }
            }.onFailure {
                setState { copy(loading = false) }
                setEffect {
                    Error(exceptionMapper.map(it))
                }

                timber.log.Timber.w(it)
            }
        }
    }


    data class ViewData(
        val loading: Boolean = false
    )

    sealed class ViewSideEffect

    data class Error(val throwable: Throwable) : ViewSideEffect()

    object Success : ViewSideEffect()
}
