/*
 * Builds SuccessfulRegistrationViewModelFactory instances from six dependencies: an identification
 * repository, MSISDN identification data, app storage, an auth repository, the identification flow
 * type and an error presenter. get resolves each provider on every call, in that order, and passes
 * the values to newInstance, which calls the constructor in the same order. No factory is cached,
 * so each get yields a new one; whether the dependencies themselves are shared is up to their
 * providers. create builds the provider from six provider arguments.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success;

import storage.AppStorage;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;
import lt.telnolor.pildyk_main.controller.login.AuthRepository;

import app.identification.repository.IdentificationRepository;

import app.ui.feedback.ErrorPresenter;

public final class SuccessfulRegistrationViewModelFactory_Factory implements Provider<SuccessfulRegistrationViewModelFactory> {
  private final Provider<IdentificationRepository> identificationRepositoryProvider;

  private final Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IdentificationFlowType> identificationFlowTypeProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public SuccessfulRegistrationViewModelFactory_Factory(
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider,
      Provider<AppStorage> appStorageProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentificationFlowType> identificationFlowTypeProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.msisdnIdentificationDataProvider = msisdnIdentificationDataProvider;
    this.appStorageProvider = appStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.identificationFlowTypeProvider = identificationFlowTypeProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static SuccessfulRegistrationViewModelFactory_Factory create(
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider,
      Provider<AppStorage> appStorageProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentificationFlowType> identificationFlowTypeProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new SuccessfulRegistrationViewModelFactory_Factory(identificationRepositoryProvider, msisdnIdentificationDataProvider, appStorageProvider, authRepositoryProvider, identificationFlowTypeProvider, networkErrorHandlerProvider);
  }

  /**
   * Parameter order matches the constructor. All six types differ, so a mismatch after a
   * constructor change fails to compile rather than swapping values silently.
   */
  public static SuccessfulRegistrationViewModelFactory newInstance(
      IdentificationRepository identificationRepository,
      MsisdnIdentificationData msisdnIdentificationData, AppStorage appStorage,
      AuthRepository authRepository, IdentificationFlowType identificationFlowType,
      ErrorPresenter networkErrorHandler) {
    return new SuccessfulRegistrationViewModelFactory(identificationRepository, msisdnIdentificationData, appStorage, authRepository, identificationFlowType, networkErrorHandler);
  }

  @Override
  public SuccessfulRegistrationViewModelFactory get() {
    // Providers are resolved left to right. If one throws, no factory is built and the providers
    // after it are not queried.
    return newInstance(identificationRepositoryProvider.get(), msisdnIdentificationDataProvider.get(), appStorageProvider.get(), authRepositoryProvider.get(), identificationFlowTypeProvider.get(), networkErrorHandlerProvider.get());
  }
}
