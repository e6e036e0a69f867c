/*
 * Builds LoginPresenter instances for javax.inject, using one Provider per argument of the
 * presenter's injecting constructor. get pulls a value from each of the twelve providers and hands
 * them to newInstance, which calls that constructor in the same argument order. create builds the
 * factory from the same twelve providers. Adding, removing or reordering a parameter in the
 * injecting constructor has to be mirrored in the fields, the constructor, create, get and
 * newInstance.
 */
package lt.telnolor.pildyk_main.controller.login;

import app.auth.ConfigProvider;

import schedulers.SchedulersProvider2;

import app.credentials.DisabledFeaturesRepository;

import auth.login.PasswordLoginUseCase;
import auth.login.SmsLoginUseCase;

import storage.AppStorage;

import app.util.AppPreferences;
import app.util.LoginStatus;
import app.util.PhoneFormatter;

import notification.NotificationRepository;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class LoginPresenter_Factory implements Provider {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  /**
   * The ConfigProvider from here reaches only the NotificationMessagingManager that the presenter
   * builds; the presenter keeps no field for it.
   */
  private final Provider<ConfigProvider> tokenManagerProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  /**
   * Like the config and notification repository, this PhoneFormatter is used only to build the
   * presenter's NotificationMessagingManager.
   */
  private final Provider<PhoneFormatter> firebaseInteractorProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<LoginStatus> biometricHelperProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<SmsLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider<PasswordLoginUseCase> googleLoginUseCaseProvider;

  private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;

  public LoginPresenter_Factory(
      Provider<AuthRepository> repositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ConfigProvider> tokenManagerProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<PhoneFormatter> firebaseInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<LoginStatus> biometricHelperProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SmsLoginUseCase> facebookLoginUseCaseProvider,
      Provider<PasswordLoginUseCase> googleLoginUseCaseProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appStorageProvider = appStorageProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.biometricHelperProvider = biometricHelperProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  /**
   * Each call asks every provider again and constructs a new LoginPresenter, so no presenter is
   * reused between calls.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(repositoryProvider.get(), appStorageProvider.get(), tokenManagerProvider.get(), preferenceManagerProvider.get(), firebaseInteractorProvider.get(), notificationRepositoryProvider.get(), schedulersProvider.get(), biometricHelperProvider.get(), networkErrorHandlerProvider.get(), facebookLoginUseCaseProvider.get(), googleLoginUseCaseProvider.get(), featuresRepositoryProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<AuthRepository> repositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ConfigProvider> tokenManagerProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<PhoneFormatter> firebaseInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<LoginStatus> biometricHelperProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SmsLoginUseCase> facebookLoginUseCaseProvider,
      Provider<PasswordLoginUseCase> googleLoginUseCaseProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider) {
    return new LoginPresenter_Factory(repositoryProvider, appStorageProvider, tokenManagerProvider, preferenceManagerProvider, firebaseInteractorProvider, notificationRepositoryProvider, schedulersProvider, biometricHelperProvider, networkErrorHandlerProvider, facebookLoginUseCaseProvider, googleLoginUseCaseProvider, featuresRepositoryProvider);
  }

  /**
   * Builds a presenter directly from plain values, without providers, through the twelve-argument
   * injecting constructor.
   */
  public static LoginPresenter newInstance(AuthRepository repository, AppStorage appStorage,
      ConfigProvider tokenManager, AppPreferences preferenceManager,
      PhoneFormatter firebaseInteractor, NotificationRepository notificationRepository,
      SchedulersProvider2 schedulersProvider, LoginStatus biometricHelper,
      ErrorPresenter networkErrorHandler, SmsLoginUseCase facebookLoginUseCase,
      PasswordLoginUseCase googleLoginUseCase, DisabledFeaturesRepository featuresRepository) {
    return new LoginPresenter(repository, appStorage, tokenManager, preferenceManager, firebaseInteractor, notificationRepository, schedulersProvider, biometricHelper, networkErrorHandler, facebookLoginUseCase, googleLoginUseCase, featuresRepository);
  }
}
