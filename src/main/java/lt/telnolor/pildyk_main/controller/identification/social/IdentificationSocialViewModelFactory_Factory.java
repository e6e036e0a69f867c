/*
 * Builds IdentificationSocialViewModelFactory instances from three providers: the identification
 * repository, the error presenter and the MsisdnIdentificationData. get() resolves each provider
 * and hands the values to newInstance. Callers that already hold the three objects can call
 * newInstance directly. Nothing is cached here, so every get() call constructs a fresh factory.
 */
package lt.telnolor.pildyk_main.controller.identification.social;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

import app.identification.repository.IdentificationRepository;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationSocialViewModelFactory_Factory implements Provider<IdentificationSocialViewModelFactory> {
  private final Provider<IdentificationRepository> repositoryProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider;

  public IdentificationSocialViewModelFactory_Factory(
      Provider<IdentificationRepository> repositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.msisdnIdentificationDataProvider = msisdnIdentificationDataProvider;
  }

  /**
   * Providers are resolved left to right in constructor-argument order on every call. If any of
   * them throws, no factory is built and later providers are not asked.
   */
  @Override
  public IdentificationSocialViewModelFactory get() {
    return newInstance(repositoryProvider.get(), networkErrorHandlerProvider.get(), msisdnIdentificationDataProvider.get());
  }

  /**
   * Only stores the providers and checks nothing, so a null provider shows up later as a failure
   * inside get().
   */
  public static IdentificationSocialViewModelFactory_Factory create(
      Provider<IdentificationRepository> repositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider) {
    return new IdentificationSocialViewModelFactory_Factory(repositoryProvider, networkErrorHandlerProvider, msisdnIdentificationDataProvider);
  }

  /**
   * Argument order follows the IdentificationSocialViewModelFactory constructor, so a change to
   * that signature needs matching edits here and in get().
   */
  public static IdentificationSocialViewModelFactory newInstance(
      IdentificationRepository repository, ErrorPresenter networkErrorHandler,
      MsisdnIdentificationData msisdnIdentificationData) {
    return new IdentificationSocialViewModelFactory(repository, networkErrorHandler, msisdnIdentificationData);
  }
}
