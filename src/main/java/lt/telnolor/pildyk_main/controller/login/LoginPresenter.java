/*
 * Drives the login screen: it restores remembered credentials, fetches disabled features to show
 * or hide the social and registration entries, and runs password, fingerprint and social logins.
 * Password login goes through the repository, then registers a notification token, and only then
 * routes the view. setView wires the shared socialLoginUseCaseListener into both social use cases
 * or clears it. Rx chains run on the io scheduler, report on the main thread and are added to
 * subscriptions. Errors from every path go through handleError, which maps each one to an error
 * type string, tracks it and picks a view message.
 */
package lt.telnolor.pildyk_main.controller.login;

import app.auth.ConfigProvider;

import logging.Logger;

import schedulers.SchedulersProvider2;

import auth.login.PasswordLoginUseCase;
import auth.login.SmsLoginUseCase;
import auth.login.SocialLoginListener;
import auth.login.SocialLoginType;

import storage.AppStorage;

import app.util.AppPreferences;
import app.util.LoginStatus;
import app.util.LoginValidator;
import app.util.PhoneFormatter;

import notification.NotificationMessagingManager;
import notification.NotificationRepository;

import locale.AppLocale;

import app.credentials.DisabledFeaturesRepository;

import cache.CachePolicy;

import android.content.Intent;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents.LoginEvents;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.features.DisabledFeature;

import app.ui.feedback.ErrorPresenter;
import app.ui.feedback.ErrorResult;

public class LoginPresenter extends BasePresenter<LoginView> {

  /**
   * Set from outside. When it is true and fingerprint is usable, startFingerprintAuthIfEnabled
   * shows the fingerprint layout and starts the prompt at once.
   */
  public boolean isAutoBiometricLoginEnabled = false;
  /**
   * Only onNumberChanged sets this, and nothing here resets it. trackLoginSuccess reads it to tell
   * a typed-in login from a remembered one when the login is not by fingerprint.
   */
  public boolean isNumberChanged = false;

  private final AuthRepository repository;
  private final AppStorage appStorage;
  private final AppPreferences preferenceManager;
  private final SchedulersProvider2 schedulersProvider;
  private final NotificationMessagingManager notificationMessagingManager;
  private final LoginStatus biometricHelper;
  private final ErrorPresenter networkErrorHandler;
  /**
   * Both social use cases report through socialLoginUseCaseListener, which setView attaches and
   * removes.
   */
  private final SmsLoginUseCase facebookLoginUseCase;
  private final PasswordLoginUseCase googleLoginUseCase;
  private final DisabledFeaturesRepository featuresRepository;

  /**
   * Shared by both social use cases. onLoginStarted adds the login's Disposable to subscriptions.
   * onError signs the view out of that provider before showing the mapped error. onSuccess goes
   * straight to the overview.
   */
  private final SocialLoginListener socialLoginUseCaseListener = new SocialLoginListener() {
    @Override
    public void onLoginStarted(Disposable disposable) {
      subscriptions.add(disposable);
      getView().showProgress();
    }

    @Override
    public void onError(SocialLoginType type, Throwable throwable) {
      if (hasView()) {
        getView().hideProgress();
        getView().logoutFromSocial(type);
        handleError(throwable);
      }
    }

    @Override
    public void onSuccess(SocialLoginType type) {
      getView().hideProgress();
      getView().showOverView();
    }
  };

  /**
   * Constructor used for injection. It builds its own NotificationMessagingManager, so the
   * appStorage, schedulersProvider and preferences passed here are the same instances that manager
   * receives.
   */
  @Inject
  public LoginPresenter(
      AuthRepository repository,
      AppStorage appStorage,
      ConfigProvider configProvider,
      AppPreferences preferences,
      PhoneFormatter phoneNumberInteractor,
      NotificationRepository notificationRepository,
      SchedulersProvider2 schedulersProvider,
      LoginStatus biometricHelper,
      ErrorPresenter networkErrorHandler,
      SmsLoginUseCase facebookLoginUseCase,
      PasswordLoginUseCase googleLoginUseCase,
      DisabledFeaturesRepository featuresRepository) {
    this.repository = repository;
    this.appStorage = appStorage;
    this.preferenceManager = preferences;
    this.biometricHelper = biometricHelper;
    this.networkErrorHandler = networkErrorHandler;
    this.schedulersProvider = schedulersProvider;
    this.facebookLoginUseCase = facebookLoginUseCase;
    this.googleLoginUseCase = googleLoginUseCase;
    this.featuresRepository = featuresRepository;
    this.notificationMessagingManager = new NotificationMessagingManager(
        phoneNumberInteractor,
        notificationRepository,
        appStorage,
        schedulersProvider,
        preferences,
        configProvider
    );
  }

  /**
   * Same fields as the injecting constructor, but it takes a ready NotificationMessagingManager
   * instead of the six parts used to build one.
   */
  public LoginPresenter(
      AuthRepository repository,
      AppStorage appStorage,
      AppPreferences preferenceManager,
      SchedulersProvider2 schedulersProvider,
      LoginStatus biometricHelper,
      NotificationMessagingManager notificationMessagingManager,
      ErrorPresenter networkErrorHandler,
      SmsLoginUseCase facebookLoginUseCase,
      PasswordLoginUseCase googleLoginUseCase,
      DisabledFeaturesRepository featuresRepository) {
    this.repository = repository;
    this.appStorage = appStorage;
    this.preferenceManager = preferenceManager;
    this.schedulersProvider = schedulersProvider;
    this.notificationMessagingManager = notificationMessagingManager;
    this.biometricHelper = biometricHelper;
    this.networkErrorHandler = networkErrorHandler;
    this.facebookLoginUseCase = facebookLoginUseCase;
    this.featuresRepository = featuresRepository;
    this.googleLoginUseCase = googleLoginUseCase;
  }

  /**
   * The listener follows the view. A null view leaves both use cases with no listener, so social
   * results arriving then reach no view calls.
   */
  @Override
  public void setView(LoginView view) {
    super.setView(view);
    if (view != null) {
      facebookLoginUseCase.setListener(socialLoginUseCaseListener);
      googleLoginUseCase.setListener(socialLoginUseCaseListener);
    } else {
      facebookLoginUseCase.setListener(null);
      googleLoginUseCase.setListener(null);
    }
  }

  @Override
  public void onAttach() {
    // Registration here is paired with disposeSubscriptions in onDetach, so the manager's work
    // spans only the attached period.
    notificationMessagingManager.registerAtStartup();
  }

  @Override
  public void onDetach() {
    notificationMessagingManager.disposeSubscriptions();
  }

  /**
   * Starts feature loading, then prefills the fields only when both phone and password are stored
   * and the remember flag is set. If either value is missing, the flag is cleared. For example, a
   * stored phone with a null password turns remembering off.
   */
  public void onViewStarted() {
    String phoneNumber = appStorage.getPhoneNumber();
    String password = appStorage.getPassword();

    boolean rememberCode = preferenceManager.isCredentialsRemembered();
    loadFeatures();

    if (phoneNumber == null || password == null) {
      preferenceManager.setCredentialsRemembered(false);
    } else {
      if (rememberCode) {
        getView().setPassword(password);
        getView().setPhoneNumber(phoneNumber);
      }
    }
  }

  public void onNumberChanged() {
    Logger.debug("onNumberChanged");
    isNumberChanged = true;
  }

  /**
   * Each call creates a new LoginValidator and hands it the activity. The callbacks only change
   * the view: an error shows the fingerprint error and failure animation, cancel falls back to the
   * empty credentials layout, and success plays the success animation.
   */
  public void startFingerprintAuth(FragmentActivity activity) {
    Logger.debug("Fingerprint auth started");

    LoginValidator authValidator = new LoginValidator();
    authValidator.authenticateIfAvailable(activity, new LoginValidator.AuthCallback() {
      @Override
      public void onError(int errorCode) {
        if (hasView()) {
          getView().showFingerprintError();
          getView().showPrintFailureAnimation();
        }
      }

      @Override
      public void onCanceled() {
        if (!hasView()) return;
        getView().showEmptyCredentialsLayout();
      }

      @Override
      public void onSuccess() {
        if (hasView()) {
          getView().showPrintSuccessAnimation();
        }
      }

      @Override
      public void onFailed() {

      }
    });
  }

  /**
   * Only googleLoginUseCase receives activity results here; facebookLoginUseCase is not given
   * them.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    googleLoginUseCase.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Two separate checks. Whenever fingerprint is usable, the image is shown and both fields are
   * blanked, even without auto login. The prompt starts only when isAutoBiometricLoginEnabled is
   * also true. If onViewStarted runs afterwards, remembered credentials refill the fields.
   */
  public void startFingerprintAuthIfEnabled(FragmentActivity activity) {
    if (biometricHelper.canUseFingerprint()) {
      getView().showFingerprintImage();
      getView().setPassword("");
      getView().setPhoneNumber("");
    }
    if (isAutoBiometricLoginEnabled && biometricHelper.canUseFingerprint()) {
      getView().showFingerprintLayout();
      startFingerprintAuth(activity);
    }
  }

  /**
   * The token registration is chained with andThen before the same loginResult is re-emitted, so a
   * failed registration fails the whole login and ends in the error branch. Progress shows on
   * subscribe. doFinally hides it after success, error or disposal.
   */
  public void makeLoginCall(String phoneNumber, String password, boolean isFingerprintLogin) {
    Disposable disposable = repository
        .login(phoneNumber, password)
        .flatMap(loginResult -> notificationMessagingManager
            .registerToken(loginResult.getToken())
            .andThen(Single.just(loginResult))
        )
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doFinally(() -> {
          if (hasView()) {
            getView().hideProgress();
          }
        })
        .doOnSubscribe(d -> {
          if (hasView()) {
            getView().showProgress();
          }
        })
        .subscribe(
            loginResult -> {
              // Tracked before routing, so all three outcomes below count as a login success.
              trackLoginSuccess(isFingerprintLogin);
              // Order decides the route: finish registration wins over finish password remind.
              // Only a plain success remembers the credentials and opens the overview. For
              // example, with both flags true, only showFinishRegistration is called.
              if (loginResult.getForceFinishRegistration()) {
                getView().showFinishRegistration();
              } else if (loginResult.getForceFinishPasswordRemind()) {
                getView().showFinishPasswordRemind();
              } else {
                preferenceManager.setCredentialsRemembered(true);
                getView().showOverView();
              }
            }, throwable -> {
              // The fingerprint fallback, like handleError just below it, runs only while a view is set.
              if (isFingerprintLogin && hasView()) {
                getView().showEmptyCredentialsLayout();
              }
              if (hasView()) {
                handleError(throwable);
              }
            }
        );

    subscriptions.add(disposable);
  }

  public void onFacebookLogin(FragmentActivity activity) {
    facebookLoginUseCase.logIn(activity);
  }

  public void onGoogleLogin(FragmentActivity activity) {
    googleLoginUseCase.logIn(activity, result -> {
      getView().startGoogleLogin(result.getIntent(), result.getRequestCode());
      return Unit.INSTANCE;
    });
  }

  /**
   * Always asks for fresh data through CachePolicy.FromSource. Each of the three entries is shown
   * when its feature is not disabled.
   */
  private void loadFeatures() {
    subscriptions.add(
        featuresRepository.fetchDisabledFeaturesAsync(new CachePolicy.FromSource())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe(subscription -> {
              if (hasView()) {
                getView().showProgress();
              }
            })
            .subscribe(
                disabledFeatures -> {
                  if (hasView()) {
                    getView().hideProgress();
                    boolean isGoogleDisabled = disabledFeatures.isDisabled(DisabledFeature.DisabledFeatureType.GOOGLE_LOGIN.getId());
                    boolean isCustomerRegistrationDisabled = disabledFeatures.isDisabled(DisabledFeature.DisabledFeatureType.CUSTOMER_REGISTRATION.getId());
                    boolean isFacebookDisabled = disabledFeatures.isDisabled(DisabledFeature.DisabledFeatureType.FACEBOOK_LOGIN.getId());
                    getView().displayGoogleLogin(!isGoogleDisabled);
                    getView().displayFacebookLogin(!isFacebookDisabled);
                    getView().displayCustomerRegistration(!isCustomerRegistrationDisabled);
                    // The Google text appears whenever the Facebook entry is disabled. hideOrText
                    // runs only when both social entries are disabled; with Google disabled alone,
                    // it is not called.
                    if (isFacebookDisabled) {
                      getView().displayGoogleLoginText();
                    }
                    if (isGoogleDisabled && isFacebookDisabled) {
                      getView().hideOrText();
                    }
                  }
                },
                throwable -> {
                  if (hasView()) {
                    getView().hideProgress();
                    handleError(throwable);
                  }
                }
            )
    );
  }

  /**
   * Precedence is fingerprint first, then isNumberChanged, then the rememberMe event. For example,
   * a non-fingerprint login after typing a number records enterDetailsSuccess.
   */
  private void trackLoginSuccess(Boolean isFingerprintLogin) {
    if (isFingerprintLogin) {
      AnalyticsTracker.track(LoginEvents.biometrikaSuccess());
    } else if (isNumberChanged) {
      AnalyticsTracker.track(LoginEvents.enterDetailsSuccess());
    } else {
      AnalyticsTracker.track(LoginEvents.rememberMe());
    }
  }

  /**
   * Every branch calls getView, so the callers check hasView first. The error type is tracked
   * before the switch, so each error is recorded even when it falls to showError.
   */
  public void handleError(Throwable throwable) {
    Logger.error(throwable);

    ErrorResult errorResult = networkErrorHandler.mapToErrorResult(throwable);
    String errorType = errorResult.getErrorType();
    AnalyticsTracker.track(LoginEvents.error(errorType));

    switch (errorType) {
      case "WebApi.BadCredentials":
        getView().showBadLoginError();
        break;
      case "WebApi.UserNotRegistered":
        getView().showNotRegisteredError();
        break;
      // These two types pass the raw throwable to the view rather than the mapped ErrorResult.
      case "WebApi.Maintenance":
      case "TemporaryPasswordExpiredException":
        getView().displayError(throwable);
        break;
      case "UserIsNotRegisteredException":
        getView().showUserNotRegisteredException(errorResult.getErrorMessage());
        break;
      case "UserIsBlockedException":
      case "UserIsLockedOutException":
        getView().showBlockedError();
        break;
      case "InvalidPasswordException":
        getView().showInvalidLoginMessage(errorResult.getErrorMessage());
        break;
      case "OAuthUserNotLinkedException":
        getView().showUserNotLinked();
        break;
      default:
        getView().showError(errorResult);
        break;
    }
  }

  /**
   * Compares the stored locale with the Lithuanian and Russian language codes. Any other value,
   * unknown codes included, goes to displayEN, and every branch passes the stored value
   * uppercased.
   */
  public void displayCurrentLocale() {
    String locale = preferenceManager.getAppLocale();
    if (locale.equals(AppLocale.LITHUANIAN.getLanguage())) {
      getView().displayLT(locale.toUpperCase());
    } else if (locale.equals(AppLocale.RUSSIAN.getLanguage())) {
      getView().displayRU(locale.toUpperCase());
    } else {
      getView().displayEN(locale.toUpperCase());
    }
  }

  public void onLanguageClick() {
    getView().openLanguageChange();
  }
}
