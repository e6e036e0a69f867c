/*
 * Validates the new password and its repetition, asks RegistrationConfirmRepository to confirm
 * registration, and reports each outcome to the attached RegistrationNewPasswordView.
 * onPasswordTextChanged runs on each keystroke and decides whether the repeat field is enabled.
 * onNextPressed checks for empty fields and equality before starting the request. The result is
 * observed on the injected scheduler. Errors are turned into a code by ErrorPresenter, tracked,
 * and mapped to one of four messages. Each request's Disposable is added to the inherited
 * subscriptions collection.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

import util.PasswordValidator;
import app.util.StringUtils;

import app.ui.feedback.ErrorPresenter;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;

public class RegistrationNewPasswordPresenter extends BasePresenter<RegistrationNewPasswordView> {

    private final RegistrationConfirmRepository repository;
    /**
     * The main-thread scheduler the result is observed on.
     */
    private final Scheduler scheduler;
    private final ErrorPresenter networkErrorHandler;

    @Inject
    public RegistrationNewPasswordPresenter(RegistrationConfirmRepository repository,
                                            Scheduler scheduler,
                                            ErrorPresenter networkErrorHandler) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.networkErrorHandler = networkErrorHandler;
    }

    /**
     * Progress appears on subscription, and hideProgress runs only on the error path. Completion
     * goes to handleSuccess.
     */
    private void confirmRegistration(String userPassword) {
        Disposable subscription = repository
                .confirmRegistrationCompletable(userPassword)
                .observeOn(scheduler)
                .doOnSubscribe(disposable -> getView().showProgress())
                .doOnError(error -> getView().hideProgress())
                .subscribe(this::handleSuccess, this::handleError);
        subscriptions.add(subscription);
    }

    /**
     * Works in two stages: the error string becomes an int category, and the category picks the
     * view message. For example, "WebApi.UserRegistrationFinished" gives 1, which shows the
     * already-registered popup.
     */
    private void handleError(final Throwable throwable) {
        String errorCode = networkErrorHandler
                .mapToErrorResult(throwable).getErrorType();

        AnalyticsTracker.track(UiEvents.RegisterEvents.step3Error(errorCode));
        // Map the error code to the message category shown to the user
        int errorType;
        switch (errorCode) {
            case "WebApi.UserRegistrationFinished":
                errorType = 1;
                break;
            case "UserAlreadyExistsException":
                errorType = 0;
                break;
            case "NETWORK":
                errorType = 2;
                break;
            case "WebApi.Maintenance":
                errorType = 3;
                break;
            case "WebApi.UserNotApprovedException":
                errorType = 5;
                break;
            case "GENERAL":
                errorType = 4;
                break;
            default:
                errorType = -1;
                break;
        }
        // Categories 0 and 1 share one message. Category 4 ("GENERAL"), category 5
        // ("WebApi.UserNotApprovedException") and unmatched codes (-1) all fall to the
        // unknown-error popup.
        switch (errorType) {
            case 0:
            case 1:
                getView().showAlreadyRegisteredError();
                break;
            case 2:
                getView().showNoInternetError();
                break;
            case 3:
                getView().showMaintenanceError();
                break;
            default:
                getView().showUnknownError();
                break;
        }
    }

    private void handleSuccess() {
        // The view may already be detached when completion arrives, so navigation is skipped
        // without one.
        if (hasView()) getView().showSuccessScreen();
    }

    private boolean isPasswordNotValid(String password) {
        return !PasswordValidator.isValid(password);
    }

    /**
     * An empty first password shows its error but does not return, so the repeat field is still
     * checked. With "abc" and "abc" the request starts. With "abc" and "abd" only
     * passwordsNotEquals runs. PasswordValidator is applied in onPasswordTextChanged, not here.
     */
    void onNextPressed(String userPassword, String repeatedUserPassword) {
        if (StringUtils.isNullOrEmpty(userPassword)) {
            getView().showPasswordEmpty();
        }
        if (StringUtils.isNullOrEmpty(repeatedUserPassword)) {
            getView().showRepeatPasswordEmpty();
        } else {
            if (!userPassword.equals(repeatedUserPassword)) {
                getView().passwordsNotEquals();
            } else {
                confirmRegistration(userPassword);
            }
        }
    }

    /**
     * Without a view, nothing happens. Empty text and text rejected by PasswordValidator both show
     * an error and disable the repeat field, and only valid text re-enables it through
     * resetLayout.
     */
    public void onPasswordTextChanged(String text) {
        if (!hasView()) return;
        if (StringUtils.isNullOrEmpty(text)) {
            getView().showNewPasswordEmpty();
            getView().disableRepeatPasswordLayout();
        } else if (isPasswordNotValid(text)) {
            getView().showNewPasswordError();
            getView().disableRepeatPasswordLayout();
        } else {
            getView().resetLayout();
        }
    }
}
