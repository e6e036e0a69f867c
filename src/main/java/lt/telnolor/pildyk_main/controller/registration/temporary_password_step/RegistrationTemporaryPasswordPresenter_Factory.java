/*
 * Builds RegistrationTemporaryPasswordPresenter instances from providers of its repository,
 * AppStorage, AppPreferences, Scheduler and ErrorPresenter. get() asks each provider once and
 * passes the values to newInstance, whose parameter order matches the presenter constructor:
 * repository, storage, preferences, scheduler, error presenter. create wraps the providers without
 * asking them for anything.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

import storage.AppStorage;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class RegistrationTemporaryPasswordPresenter_Factory implements Provider<RegistrationTemporaryPasswordPresenter> {
  private final Provider<RegistrationTemporaryPasswordRepository> repositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public RegistrationTemporaryPasswordPresenter_Factory(
      Provider<RegistrationTemporaryPasswordRepository> repositoryProvider,
      Provider<AppStorage> appStorageProvider, Provider<AppPreferences> preferenceManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appStorageProvider = appStorageProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public RegistrationTemporaryPasswordPresenter get() {
    // Every get() builds a new presenter with freshly fetched dependencies, so sharing a presenter
    // depends on scoping outside this class.
    return newInstance(repositoryProvider.get(), appStorageProvider.get(), preferenceManagerProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public static RegistrationTemporaryPasswordPresenter_Factory create(
      Provider<RegistrationTemporaryPasswordRepository> repositoryProvider,
      Provider<AppStorage> appStorageProvider, Provider<AppPreferences> preferenceManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new RegistrationTemporaryPasswordPresenter_Factory(repositoryProvider, appStorageProvider, preferenceManagerProvider, schedulerProvider, networkErrorHandlerProvider);
  }

  /**
   * Builds directly from ready values, bypassing providers; arguments must follow the
   * constructor's order, with AppStorage and AppPreferences between the repository and the
   * scheduler.
   */
  public static RegistrationTemporaryPasswordPresenter newInstance(
      RegistrationTemporaryPasswordRepository repository, AppStorage appStorage,
      AppPreferences preferenceManager, Scheduler scheduler,
      ErrorPresenter networkErrorHandler) {
    return new RegistrationTemporaryPasswordPresenter(repository, appStorage, preferenceManager, scheduler, networkErrorHandler);
  }
}
