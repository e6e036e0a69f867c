/*
 * Builds an IdentificationNumberVerificationViewModelFactory from the identification repository,
 * an error presenter, the phone number string and the flow type. get pulls one value from each of
 * the four providers in the order the constructor takes them, then hands them to newInstance.
 * newInstance calls the constructor directly, so code that already has the four values can skip
 * the providers.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

import app.identification.repository.IdentificationRepository;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationNumberVerificationViewModelFactory_Factory implements Provider<IdentificationNumberVerificationViewModelFactory> {
  private final Provider<IdentificationRepository> identificationRepositoryProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  /**
   * This is a bare Provider<String> with no qualifier, so its value is simply the String the
   * component binds for this slot.
   */
  private final Provider<String> msisdnProvider;

  /**
   * This is the same flow type that the verification module's factory supplies non-null.
   */
  private final Provider<IdentificationFlowType> identificationFlowTypeProvider;

  public IdentificationNumberVerificationViewModelFactory_Factory(
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<String> msisdnProvider,
      Provider<IdentificationFlowType> identificationFlowTypeProvider) {
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.msisdnProvider = msisdnProvider;
    this.identificationFlowTypeProvider = identificationFlowTypeProvider;
  }

  @Override
  public IdentificationNumberVerificationViewModelFactory get() {
    // The providers are resolved left to right on each call. For example, if the repository
    // provider throws, the msisdn and flow type providers are never asked. Nothing is cached, so
    // every get produces a new factory.
    return newInstance(identificationRepositoryProvider.get(), networkErrorHandlerProvider.get(), msisdnProvider.get(), identificationFlowTypeProvider.get());
  }

  public static IdentificationNumberVerificationViewModelFactory_Factory create(
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<String> msisdnProvider,
      Provider<IdentificationFlowType> identificationFlowTypeProvider) {
    return new IdentificationNumberVerificationViewModelFactory_Factory(identificationRepositoryProvider, networkErrorHandlerProvider, msisdnProvider, identificationFlowTypeProvider);
  }

  public static IdentificationNumberVerificationViewModelFactory newInstance(
      IdentificationRepository identificationRepository, ErrorPresenter networkErrorHandler,
      String msisdn, IdentificationFlowType identificationFlowType) {
    // The msisdn is the third argument. Since it is the only String parameter, the compiler
    // rejects any argument order that puts another type in that slot.
    return new IdentificationNumberVerificationViewModelFactory(identificationRepository, networkErrorHandler, msisdn, identificationFlowType);
  }
}
