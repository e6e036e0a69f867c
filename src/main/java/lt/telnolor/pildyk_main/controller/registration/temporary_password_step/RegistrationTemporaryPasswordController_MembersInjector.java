/*
 * Fills a RegistrationTemporaryPasswordController's four injectable fields from Dagger providers.
 * injectMembers sets the base-class AppStorage and ErrorPresenter through
 * BaseController_MembersInjector, then the presenter and the VerificationCodeRetriever. The static
 * inject methods write one field each and skip the providers. Each injectMembers call asks every
 * provider again, so whether instances are shared depends on how each binding is scoped.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

import verification.VerificationCodeRetriever;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class RegistrationTemporaryPasswordController_MembersInjector implements MembersInjector<RegistrationTemporaryPasswordController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<RegistrationTemporaryPasswordPresenter> presenterProvider;

  /**
   * Source of the retriever that the controller starts in onCreateView and stops in onDestroyView.
   */
  private final Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider;

  public RegistrationTemporaryPasswordController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegistrationTemporaryPasswordPresenter> presenterProvider,
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.verificationCodeRetrieverProvider = verificationCodeRetrieverProvider;
  }

  public static MembersInjector<RegistrationTemporaryPasswordController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegistrationTemporaryPasswordPresenter> presenterProvider,
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    return new RegistrationTemporaryPasswordController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, verificationCodeRetrieverProvider);
  }

  /**
   * Writes the field directly, so the controller's presenter field must stay reachable from this
   * package.
   */
  public static void injectPresenter(RegistrationTemporaryPasswordController instance,
      RegistrationTemporaryPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVerificationCodeRetriever(
      RegistrationTemporaryPasswordController instance,
      VerificationCodeRetriever verificationCodeRetriever) {
    instance.verificationCodeRetriever = verificationCodeRetriever;
  }

  @Override
  public void injectMembers(RegistrationTemporaryPasswordController instance) {
    // Base-class fields go first, then the controller's; the controller reads them only once
    // setUpDagger has run in onCreateView.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectVerificationCodeRetriever(instance, verificationCodeRetrieverProvider.get());
  }
}
