/*
 * Builds IdentificationMethodViewModel instances from injected dependencies. The six collaborators
 * arrive through the @Inject constructor, and create passes them into the view model in the order
 * its constructor takes them. Asking for any other class ends in a RuntimeException.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ExceptionMapper
import app.ui.feedback.ErrorPresenter
import app.credentials.DisabledFeaturesRepository
import app.identification.repository.IdentificationRepository
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import app.util.AppPreferences

class IdentificationMethodViewModelFactory @Inject constructor(
  private val identificationRepository: IdentificationRepository,
  private val featuresRepository: DisabledFeaturesRepository,
  private val networkErrorHandler: ErrorPresenter,
  private val msisdnIdentificationData: MsisdnIdentificationData,
  private val preferenceManager: AppPreferences,
  private val exceptionMapper: ExceptionMapper
) : ViewModelProvider.Factory {
  /**
   * The cast is unchecked, but this branch runs only when modelClass equals
   * IdentificationMethodViewModel exactly, so T is that class.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = if (
    modelClass == IdentificationMethodViewModel::class.java
  ) {
    IdentificationMethodViewModel(
      identificationRepository,
      featuresRepository,
      networkErrorHandler,
      msisdnIdentificationData,
      preferenceManager,
      exceptionMapper
    ) as T
  } else {
    throw RuntimeException("Unknown model class")
  }
}
