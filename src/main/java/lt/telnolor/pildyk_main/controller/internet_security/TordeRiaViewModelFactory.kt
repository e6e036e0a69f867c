/*
 * Builds the view models of the TordeRia screens from one shared set of injected dependencies.
 * create matches the requested class against six known classes and calls that class's constructor.
 * The main screen gets the loader and VasRepository; the five sub-screen models get the repository
 * and resources from the named translations context. An unknown class throws, and nothing is
 * cached, so each call returns a new instance.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import app.credentials.VasRepository

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.di.ExceptionMapper
import torderia.TordeRiaLoader
import torderia.TordeRiaRepository
import app.ui.feedback.ErrorPresenter

import javax.inject.Inject
import javax.inject.Named

import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsViewModel
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsViewModel
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsViewModel
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsViewModel
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsViewModel

class TordeRiaViewModelFactory
@Inject constructor(
    private val infoUseCase: TordeRiaLoader,
    private val networkErrorHandler: ErrorPresenter,
    private val vasRepository: VasRepository,
    private val tordeRiaRepository: TordeRiaRepository,
    private val exceptionMapper: ExceptionMapper,
    @Named("app_translations_context") private val context: Context,
): ViewModelProvider.Factory {

    // The suppression covers the generic cast on the return line, which the compiler cannot check.
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // when compares Class objects by equality, so a subclass of a listed model is not matched
        // and reaches the else branch. The BaseViewModel type means every branch must build a
        // BaseViewModel subclass.
        val viewModel: BaseViewModel<*, *> = when(modelClass) {
            TordeRiaViewModel::class.java -> TordeRiaViewModel(
                infoUseCase, networkErrorHandler, exceptionMapper, vasRepository
            )
            // Resources are read from the named context on each create call, so these models
            // resolve strings with that context's configuration.
            TordeRiaSettingsViewModel::class.java -> TordeRiaSettingsViewModel(
                tordeRiaRepository, context.resources, exceptionMapper
            )
            TordeRiaStatisticsViewModel::class.java -> TordeRiaStatisticsViewModel(
                tordeRiaRepository, context.resources, exceptionMapper
            )
            // This model and the next two also receive the error presenter; the settings and
            // statistics models do not.
            TordeRiaDomainsViewModel::class.java -> TordeRiaDomainsViewModel(
                tordeRiaRepository, context.resources, exceptionMapper, networkErrorHandler
            )
            TordeRiaNotificationsViewModel::class.java -> TordeRiaNotificationsViewModel(
                tordeRiaRepository, context.resources, exceptionMapper, networkErrorHandler
            )
            TordeRiaEntertainmentExceptionsViewModel::class.java -> TordeRiaEntertainmentExceptionsViewModel(
                tordeRiaRepository, context.resources, exceptionMapper, networkErrorHandler
            )
            else -> throw RuntimeException("Unknown model class")
        }
        // The cast holds at runtime because each branch constructs exactly the class it was
        // compared against.
        return viewModel as VM
    }
}
