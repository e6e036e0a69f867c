/*
 * Builds TemporaryPasswordPresenter instances from five providers, one per constructor parameter
 * in the same order. get() resolves every provider on each call and returns a new presenter, so
 * this factory keeps no cache, and any sharing depends on how the component scopes it. create
 * wraps the providers in a factory. newInstance is the plain constructor call used by get, also
 * usable with values already in hand.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

import storage.AppStorage;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class TemporaryPasswordPresenter_Factory implements Provider<TemporaryPasswordPresenter> {

  private final Provider<TemporaryPasswordRepository> repositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public TemporaryPasswordPresenter_Factory(
      Provider<TemporaryPasswordRepository> repositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appStorageProvider = appStorageProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public TemporaryPasswordPresenter get() {
    // Each call makes a fresh presenter from freshly resolved dependencies.
    return newInstance(repositoryProvider.get(), appStorageProvider.get(), preferenceManagerProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get());
  }

  public static TemporaryPasswordPresenter_Factory create(
      Provider<TemporaryPasswordRepository> repositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new TemporaryPasswordPresenter_Factory(repositoryProvider, appStorageProvider, preferenceManagerProvider, schedulerProvider, networkErrorHandlerProvider);
  }

  /**
   * Takes ready values, so no provider lookups happen here.
   */
  public static TemporaryPasswordPresenter newInstance(TemporaryPasswordRepository repository,
      AppStorage appStorage, AppPreferences preferenceManager, Scheduler scheduler,
      ErrorPresenter networkErrorHandler) {
    return new TemporaryPasswordPresenter(repository, appStorage, preferenceManager, scheduler, networkErrorHandler);
  }
}
