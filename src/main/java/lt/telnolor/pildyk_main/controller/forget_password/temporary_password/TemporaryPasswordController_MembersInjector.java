/*
 * Fills the four @Inject fields of TemporaryPasswordController from providers when the component's
 * inject method runs. Two fields belong to the base controller and are set through
 * BaseController_MembersInjector. Presenter and retriever are package-private fields written
 * directly by the static helpers, so this class must stay in the controller's package. Each
 * injection asks every provider for a value at that moment, so provider scoping decides whether
 * instances are shared.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

import verification.VerificationCodeRetriever;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class TemporaryPasswordController_MembersInjector implements MembersInjector<TemporaryPasswordController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TemporaryPasswordPresenter> presenterProvider;

  private final Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider;

  /**
   * Providers are stored, not resolved, so nothing is built until injectMembers runs.
   */
  public TemporaryPasswordController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TemporaryPasswordPresenter> presenterProvider,
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.verificationCodeRetrieverProvider = verificationCodeRetrieverProvider;
  }

  /**
   * Static entry point that builds the injector from the four providers, in the constructor's
   * order.
   */
  public static MembersInjector<TemporaryPasswordController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TemporaryPasswordPresenter> presenterProvider,
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    return new TemporaryPasswordController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, verificationCodeRetrieverProvider);
  }

  /**
   * Base fields are set first, then this class's own; onCreateView reads the error handler,
   * presenter and retriever only after this returns.
   */
  public void injectMembers(TemporaryPasswordController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectVerificationCodeRetriever(instance, verificationCodeRetrieverProvider.get());
  }

  public static void injectPresenter(TemporaryPasswordController instance,
      TemporaryPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVerificationCodeRetriever(TemporaryPasswordController instance,
      VerificationCodeRetriever verificationCodeRetriever) {
    instance.verificationCodeRetriever = verificationCodeRetriever;
  }
}
