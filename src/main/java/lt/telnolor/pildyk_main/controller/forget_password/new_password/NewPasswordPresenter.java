/*
 * Validates the new and repeated password for the recovery step and submits it.
 * onPasswordTextChanged checks the new password as it is typed and locks or unlocks the repeat
 * field through the view. onConfirmPressed checks both values and, when they match, confirmRemind
 * sends the password through the repository, marks the user logged in and shows success. Failures
 * go to the error handler, and the request is tracked in the base presenter's subscriptions.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

import logging.Logger;

import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;

import app.util.AppPreferences;
import util.PasswordValidator;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;

public class NewPasswordPresenter extends BasePresenter<NewPasswordView> {


    private final ErrorPresenter networkErrorHandler;

    private final NewPasswordRepository repository;

    private final AppPreferences preferenceManager;

    private final Scheduler scheduler;

    @Inject
    public NewPasswordPresenter(
            NewPasswordRepository repository,
            AppPreferences preferenceManager,
            Scheduler scheduler,
            ErrorPresenter networkErrorHandler
    ) {
        this.repository = repository;
        this.preferenceManager = preferenceManager;
        this.scheduler = scheduler;
        this.networkErrorHandler = networkErrorHandler;
    }

    public void onPasswordTextChanged(final String password) {
        if (!hasView()) return;

        // Example: "" shows the empty error and locks the repeat field; a non-empty value rejected
        // by PasswordValidator shows the validation error and locks it; any other value calls
        // resetLayout, which unlocks it.
        if (StringUtils.isNullOrEmpty(password)) {
            getView().showNewPasswordEmpty();
            getView().disableRepeatPasswordLayout();
        } else if (!PasswordValidator.isValid(password)) {
            getView().showNewPasswordError();
            getView().disableRepeatPasswordLayout();
        } else {
            getView().resetLayout();
        }
    }

    void onConfirmPressed(String remindPassword, String repeatPassword) {
        // This check does not return, so the repeat checks below still run: for "" and "x" both
        // the empty error and the mismatch error appear, since "" differs from "x".
        if (StringUtils.isNullOrEmpty(remindPassword)) {
            getView().showNewPasswordEmpty();
        }

        if (StringUtils.isNullOrEmpty(repeatPassword)) {
            getView().showRepeatPasswordEmpty();
        } else if (!remindPassword.equals(repeatPassword)) {
            getView().passwordsNotEquals();
        } else {
            confirmRemind(remindPassword);
        }
    }

    private void confirmRemind(String remindPassword) {
        // The result is observed on scheduler. Progress shows on subscribe but is hidden only on
        // error; success goes straight to showSuccess.
        Disposable d = repository.confirmRemind(remindPassword)
                .observeOn(scheduler)
                .doOnSubscribe(r -> getView().showProgress())
                .doOnError(er -> {
                    getView().hideProgress();
                    Logger.log("confirmRemind %s", er.toString());
                })
                .subscribe(() -> {
                    // The logged-in flag is stored before the view switches to the success banner.
                    preferenceManager.setUserLoggedIn(true);
                    getView().showSuccess();
                }, this::handleError);

        // Kept so the base presenter can dispose of the request together with its other
        // subscriptions.
        subscriptions.add(d);
    }

    private void handleError(Throwable throwable) {
        // Failures are handed to the error handler with the CUSTOM display type.
        networkErrorHandler.showError(throwable, ErrorDisplayType.CUSTOM);
    }
}
