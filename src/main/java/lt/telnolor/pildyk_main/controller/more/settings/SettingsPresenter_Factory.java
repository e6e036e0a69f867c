/*
 * Supplies SettingsPresenter instances for Dagger from six providers: account repository,
 * preferences, login status, login validator, schedulers and the error presenter. get resolves
 * every provider and passes the results to newInstance, which calls the presenter's constructor.
 */
package lt.telnolor.pildyk_main.controller.more.settings;

import app.credentials.AccountRepository;

import schedulers.SchedulersProvider2;

import app.ui.feedback.ErrorPresenter;

import app.util.AppPreferences;
import app.util.LoginStatus;
import app.util.LoginValidator;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Provider<SettingsPresenter> {
  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  /**
   * The biometric-named fields supply LoginStatus here and LoginValidator in
   * biometricAuthProvider, and newInstance takes them in that order.
   */
  private final Provider<LoginStatus> biometricHelperProvider;

  private final Provider<LoginValidator> biometricAuthProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  /**
   * The same ErrorPresenter type is injected into controllers through their base class; here it
   * goes into the presenter's constructor.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public SettingsPresenter_Factory(Provider<AccountRepository> userRepositoryProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<LoginStatus> biometricHelperProvider,
      Provider<LoginValidator> biometricAuthProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.biometricHelperProvider = biometricHelperProvider;
    this.biometricAuthProvider = biometricAuthProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Each call resolves all six providers in parameter order and returns a new presenter. An
   * exception from any provider stops construction.
   */
  @Override
  public SettingsPresenter get() {
    return newInstance(userRepositoryProvider.get(), preferenceManagerProvider.get(), biometricHelperProvider.get(), biometricAuthProvider.get(), schedulersProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved here.
   */
  public static SettingsPresenter_Factory create(Provider<AccountRepository> userRepositoryProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<LoginStatus> biometricHelperProvider,
      Provider<LoginValidator> biometricAuthProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new SettingsPresenter_Factory(userRepositoryProvider, preferenceManagerProvider, biometricHelperProvider, biometricAuthProvider, schedulersProvider, networkErrorHandlerProvider);
  }

  /**
   * The parameter types are all distinct, so mixing up the argument order from get fails at
   * compile time.
   */
  public static SettingsPresenter newInstance(AccountRepository userRepository,
      AppPreferences preferenceManager, LoginStatus biometricHelper, LoginValidator biometricAuth,
      SchedulersProvider2 schedulers, ErrorPresenter networkErrorHandler) {
    return new SettingsPresenter(userRepository, preferenceManager, biometricHelper, biometricAuth, schedulers, networkErrorHandler);
  }
}
