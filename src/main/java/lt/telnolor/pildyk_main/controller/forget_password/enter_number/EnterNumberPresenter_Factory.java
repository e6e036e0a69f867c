/*
 * Supplies EnterNumberPresenter objects. The constructor and create only store the five providers,
 * so dependencies such as the Scheduler or ErrorPresenter are looked up when a presenter is
 * requested, not when the factory is built. Each get call resolves all five providers and passes
 * the results to newInstance, which calls the presenter's constructor. newInstance can also be
 * called directly with ready-made dependencies.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

import storage.AppStorage;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnterNumberPresenter_Factory implements Provider<EnterNumberPresenter> {
  private final Provider<EnterNumberRepository> repositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public EnterNumberPresenter_Factory(Provider<EnterNumberRepository> repositoryProvider,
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
  public EnterNumberPresenter get() {
    // Argument order follows the EnterNumberPresenter constructor: repository, storage,
    // preferences, scheduler, error presenter. Each call builds a new presenter.
    return newInstance(repositoryProvider.get(), appStorageProvider.get(), preferenceManagerProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get());
  }

  // Static entry point with the same effect as the constructor.
  public static EnterNumberPresenter_Factory create(
      Provider<EnterNumberRepository> repositoryProvider, Provider<AppStorage> appStorageProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new EnterNumberPresenter_Factory(repositoryProvider, appStorageProvider, preferenceManagerProvider, schedulerProvider, networkErrorHandlerProvider);
  }

  public static EnterNumberPresenter newInstance(EnterNumberRepository repository,
      AppStorage appStorage, AppPreferences preferenceManager, Scheduler scheduler,
      ErrorPresenter networkErrorHandler) {
    return new EnterNumberPresenter(repository, appStorage, preferenceManager, scheduler, networkErrorHandler);
  }
}
