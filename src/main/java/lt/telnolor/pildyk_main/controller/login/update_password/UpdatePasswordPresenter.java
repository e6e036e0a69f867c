/*
 * Validates the passwords typed on the update-password screen, sends the new one to the server and
 * reports each outcome back to the view. onNextPressed runs its checks in a fixed order. Only if
 * all of them pass does saveNewPassword subscribe to the repository call and show the loader. On
 * success it stores the password when credentials are remembered, then opens the success screen.
 * Attach and detach hand notification registration and its subscriptions to
 * NotificationMessagingManager. The home button clears the notification token, the stored account
 * and the cache.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Inject;

import cache.CacheManager;

import logging.Logger;

import schedulers.SchedulersProvider2;

import storage.AppStorage;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordRepository;
import lt.telnolor.pildyk_main.model.SaveNewPassword;
import app.migration.LegacyAccount;
import lt.telnolor.pildyk_main.networking.exceptions.ApiException;
import notification.NotificationMessagingManager;
import notification.NotificationRepository;
import util.PasswordValidator;
import app.auth.ConfigProvider;
import app.util.AppPreferences;
import app.util.PhoneFormatter;
import app.util.StringUtils;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordView> {

  /**
   * Results of the password call are observed on this scheduler, so the view callbacks run there.
   */
  private final Scheduler scheduler;
  private final NotificationMessagingManager notificationMessagingManager;
  private final CacheManager cache;
  /**
   * These three fields are set by field injection after construction, so they are still null
   * inside either constructor.
   */
  @Inject LegacyAccount helper;
  @Inject NewPasswordRepository repository;
  @Inject AppPreferences manager;

  /**
   * This constructor builds its own NotificationMessagingManager from the injected parts. The
   * other constructor takes a ready-made manager.
   */
  @Inject public UpdatePasswordPresenter(Scheduler scheduler, PhoneFormatter phoneFormatter,
      AppStorage appStorage, NotificationRepository notificationRepository,
      SchedulersProvider2 schedulersProvider, AppPreferences preferenceManager,
      ConfigProvider configProvider, CacheManager cache) {
    this.scheduler = scheduler;
    this.cache = cache;
    notificationMessagingManager =
        new NotificationMessagingManager(phoneFormatter, notificationRepository, appStorage,
            schedulersProvider, preferenceManager, configProvider);
  }

  public UpdatePasswordPresenter(Scheduler scheduler,
      NotificationMessagingManager notificationMessagingManager, CacheManager cache) {
    this.scheduler = scheduler;
    this.notificationMessagingManager = notificationMessagingManager;
    this.cache = cache;
  }

  /**
   * Only an ApiException whose error type is the temporary-password-expired string leads to the
   * dedicated failure screen. Any other ApiException or throwable shows the generic server error
   * toast.
   */
  private void handleError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      if ("WebApi.TemporaryPasswordExpired".equals(((ApiException) throwable).error.getErrorType())) {
        getView().showTempPassExpiredError();
      } else {
        getView().showServerError();
      }
    } else {
      getView().showServerError();
    }
  }

  private boolean isPasswordNotValid(String password) {
    return !PasswordValidator.isValid(password);
  }

  private void saveNewPassword(SaveNewPassword saveNewPassword) {
    // Only the new password is sent; the temporary one held in SaveNewPassword is not passed to
    // this call. The loader is shown on subscribe and hidden on error. On success it is left
    // visible, because the success screen replaces this one. The disposable goes into
    // subscriptions.
    Disposable subscription = repository.confirmRemind(saveNewPassword.getNewPassword())
        .observeOn(scheduler)
        .doOnSubscribe(__ -> getView().showProgressLoader())
        .doOnError((Consumer<Throwable>) __ -> getView().hideProgressLoader())
        .subscribe(() -> {
          savePasswordIfNecessary(saveNewPassword.getNewPassword());
          getView().openSuccessScreen();
        }, this::handleError);
    subscriptions.add(subscription);
  }

  private void savePasswordIfNecessary(String newPassword) {
    // The new password is stored only when credentials are remembered, which keeps any saved
    // password the same as the one the server now accepts.
    if (manager.isCredentialsRemembered()) {
      helper.savePassword(newPassword);
    }
  }

  @Override public void onAttach() {
    notificationMessagingManager.registerIfNeeded();
  }

  @Override public void onDetach() {
    notificationMessagingManager.disposeSubscriptions();
  }

  void onHomeButtonPressed() {
    notificationMessagingManager.unregisterToken();
    helper.clear();
    // The cache clear runs without keeping its disposable, and any error from it is only logged.
    cache.clearAllBlocking().subscribe(() -> { }, Logger::i);
  }

  /**
   * Checks stop at the first failure. An empty temporary password comes first, then an empty new
   * or repeated password, then a mismatch, then the validator. For example, "Abc12345" and
   * "Abc12346" with a temporary password filled in give the mismatch error, and the validator
   * never runs.
   */
  void onNextPressed(String password, String repeatedPassword, String oldPassword) {
    if (StringUtils.isNullOrEmpty(oldPassword)) {
      getView().showEmptyTempPasswordError();
    } else if (StringUtils.isNullOrEmpty(password) || StringUtils.isNullOrEmpty(repeatedPassword)) {
      getView().showEmptyPasswordError();
    } else if (!password.equals(repeatedPassword)) {
      getView().showDifferentPasswordsError();
    } else if (isPasswordNotValid(password) || isPasswordNotValid(repeatedPassword)) {
      getView().showPasswordError();
    } else {
      saveNewPassword(new SaveNewPassword(oldPassword, password));
    }
  }

}
