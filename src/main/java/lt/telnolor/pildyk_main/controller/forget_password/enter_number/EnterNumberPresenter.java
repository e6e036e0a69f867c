/*
 * Runs the phone-number step. It sends the number to EnterNumberRepository and reports progress,
 * success or failure to the attached EnterNumberView. initiateRemind stores the number in
 * preferences before making the request and shows progress on subscribe. On completion it opens
 * the temporary-password screen and clears the saved password. Errors are mapped by
 * ErrorPresenter: a not-registered error goes to the view, and anything else goes to the shared
 * error display.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

import storage.AppStorage;

import app.util.AppPreferences;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.PostNumber;

import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;
import app.ui.feedback.ErrorResult;

public class EnterNumberPresenter extends BasePresenter<EnterNumberView> {

  private final EnterNumberRepository repository;
  private final AppStorage appStorage;
  private final AppPreferences preferenceManager;
  private final Scheduler scheduler;
  private final ErrorPresenter networkErrorHandler;

  @Inject public EnterNumberPresenter(EnterNumberRepository repository, AppStorage appStorage,
      AppPreferences preferenceManager, Scheduler scheduler,
      ErrorPresenter networkErrorHandler) {
    this.repository = repository;
    this.appStorage = appStorage;
    this.preferenceManager = preferenceManager;
    this.scheduler = scheduler;
    this.networkErrorHandler = networkErrorHandler;
  }

  private void handleError(Throwable error) {
    ErrorResult errorResult = networkErrorHandler.mapToErrorResult(error);
    // Matches the mapped type by exact string. Only that type reaches the view's banner, using the
    // mapped message; every other error passes the raw throwable to showError.
    if (errorResult.getErrorType().equals("UserIsNotRegisteredException")) {
      if (hasView()) getView().showUserNotRegisteredException(errorResult.getErrorMessage());
    } else {
      networkErrorHandler.showError(error, ErrorDisplayType.CUSTOM);
    }
  }

  private void removeOldPassword() {
    appStorage.setPassword(null);
  }

  public void initiateRemind(String phone) {
    // Saved before the request starts, so it stays stored even if the request fails.
    preferenceManager.setPhoneNumber(phone);
    Disposable subscribe = repository.initiateRemind(new PostNumber(phone))
        .observeOn(scheduler)
        .doOnSubscribe(disposable -> {
          if (hasView()) getView().showProgress();
        })
        .doOnError(throwable -> {
          if (hasView()) getView().hideProgress();
        })
        .subscribe(() -> {
          // Navigation and password removal happen only when a view is attached; if none is
          // attached at completion, the saved password is left in place.
          if (hasView()) {
            getView().hideProgress();
            getView().openTempPassScreen();
            removeOldPassword();
          }
        }, onError -> {
          handleError(onError);
        });
    subscriptions.add(subscribe);

  }

  public void onButtonClicked(String number) {
    // Picks the message only: null or empty gets the empty-number error, and any other text gets
    // the invalid-number error.
    if (StringUtils.isNullOrEmpty(number)) {
      getView().showEmptyNumberError();
    } else {
      getView().showWrongPhoneNumberError();
    }
  }

  public void onPhoneNumberTextChanged() {
    getView().clearError();
  }
}
