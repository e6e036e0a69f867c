/*
 * Builds RegistrationViewModelFactory instances from an Android Context, a registration confirm
 * repository, an error presenter and MSISDN identification data. get resolves all four providers
 * on every call and passes the values, in that order, to newInstance, which calls the constructor.
 * create builds the provider from four provider arguments, and newInstance lets callers construct
 * a factory from plain values.
 */
package lt.telnolor.pildyk_main.controller.identification.registration;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationConfirmRepository;

import app.ui.feedback.ErrorPresenter;

public final class RegistrationViewModelFactory_Factory implements Provider<RegistrationViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RegistrationConfirmRepository> registrationRepositoryProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider;

  public RegistrationViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<RegistrationConfirmRepository> registrationRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider) {
    this.contextProvider = contextProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.msisdnIdentificationDataProvider = msisdnIdentificationDataProvider;
  }

  public static RegistrationViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<RegistrationConfirmRepository> registrationRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider) {
    return new RegistrationViewModelFactory_Factory(contextProvider, registrationRepositoryProvider, networkErrorHandlerProvider, msisdnIdentificationDataProvider);
  }

  /**
   * Argument order must match the RegistrationViewModelFactory constructor. All four parameter
   * types differ, so a mismatch after a constructor change fails to compile instead of silently
   * swapping values.
   */
  public static RegistrationViewModelFactory newInstance(Context context,
      RegistrationConfirmRepository registrationRepository, ErrorPresenter networkErrorHandler,
      MsisdnIdentificationData msisdnIdentificationData) {
    return new RegistrationViewModelFactory(context, registrationRepository, networkErrorHandler, msisdnIdentificationData);
  }

  /**
   * Nothing is cached, so every call yields a new factory; each provider decides whether its own
   * dependency is shared.
   */
  @Override
  public RegistrationViewModelFactory get() {
    return newInstance(contextProvider.get(), registrationRepositoryProvider.get(), networkErrorHandlerProvider.get(), msisdnIdentificationDataProvider.get());
  }
}
