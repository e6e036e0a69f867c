/*
 * Sends a validated phone number to the repository to start registration and drives the view
 * through progress, success and error states. Progress is shown on subscribe and hidden in
 * doFinally. On success the number is saved to preferences before the view opens the next screen.
 * Errors split into the unregistered-user case, which the view shows, and all others, which go to
 * the shared error presenter.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;
import app.ui.feedback.ErrorResult;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;

import io.reactivex.rxjava3.core.Scheduler;

import app.util.AppPreferences;

import validation.PhoneNumberValidator;

public class RegistrationPhoneNumberPresenter extends BasePresenter<RegistrationPhoneNumberView> {

    private final AppPreferences preferenceManager;
    private final RegistrationPhoneNumberRepository repository;
    private final Scheduler scheduler;
    private final ErrorPresenter networkErrorHandler;

    @Inject
    public RegistrationPhoneNumberPresenter(AppPreferences preferenceManager,
            RegistrationPhoneNumberRepository repository,
            Scheduler scheduler,
            ErrorPresenter networkErrorHandler) {
        this.preferenceManager = preferenceManager;
        this.repository = repository;
        this.scheduler = scheduler;
        this.networkErrorHandler = networkErrorHandler;
    }

    private void handleError(final Throwable e) {
        // Maps the throwable once to read its type string; only "UserIsNotRegisteredException"
        // reaches the view, and every other error goes to showError with CUSTOM display.
        ErrorResult errorResult = this.networkErrorHandler.mapToErrorResult(e);
        if (errorResult.getErrorType().equals("UserIsNotRegisteredException")) {
            // As on the success path, this call is guarded by hasView().
            if (hasView()) {
                getView().showUserNotRegisteredException(errorResult.getErrorMessage());
            }
        } else {
            this.networkErrorHandler.showError(e, ErrorDisplayType.CUSTOM);
        }
    }

    public void initiateRegistration(String phoneNumber) {
        // A number that fails PhoneNumberValidator never reaches the repository and goes straight
        // to showInvalidPhone.
        if (new PhoneNumberValidator().isValid(phoneNumber)) {
            Disposable subscription = repository
                    .initiateRegistration(phoneNumber)
                    .observeOn(this.scheduler)
                    .doOnSubscribe(disposable -> {
                        if (hasView()) {
                            getView().showProgress();
                        }
                    })
                    .doFinally(() -> {
                        if (hasView()) {
                            getView().hideProgress();
                        }
                    })
                    .subscribe(() -> {
                        // The number is stored whether or not a view is attached; only the
                        // navigation depends on hasView.
                        preferenceManager
                                .setPhoneNumber(phoneNumber);
                        if (hasView()) {
                            getView().openTempPassScreen();
                        }
                    }, this::handleError);
            // Kept in the base presenter's subscriptions collection alongside any others.
            subscriptions.add(subscription);
        } else {
            getView().showInvalidPhone();
        }
    }
}
