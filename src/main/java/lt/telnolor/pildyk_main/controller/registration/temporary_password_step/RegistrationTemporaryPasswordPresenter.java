/*
 * Checks the temporary password for the phone number held in AppPreferences and, on success, marks
 * the user logged in, stores the tokens and sends the view to the new-password step. Input arrives
 * either as typed text via onNextPressed or as a received code via onReceiveCode; both meet in
 * validateTempPassword, whose subscription is kept in the base presenter's subscriptions. Failures
 * go to handleError, which picks between a not-registered banner and the general error presenter.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

import storage.AppStorage;

import app.util.AppPreferences;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.networking.brandtier.Token;

import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;
import app.ui.feedback.ErrorResult;

public class RegistrationTemporaryPasswordPresenter extends BasePresenter<RegistrationTemporaryPasswordView> {

    private final RegistrationTemporaryPasswordRepository repository;
    private final Scheduler scheduler;
    private final AppStorage appStorage;
    private final ErrorPresenter networkErrorHandler;
    private final AppPreferences preferenceManager;

    @Inject
    public RegistrationTemporaryPasswordPresenter(RegistrationTemporaryPasswordRepository repository,
                                                  AppStorage appStorage, AppPreferences preferenceManager,
                                                  Scheduler scheduler,
                                                  ErrorPresenter networkErrorHandler) {
        this.repository = repository;
        this.appStorage = appStorage;
        this.preferenceManager = preferenceManager;
        this.scheduler = scheduler;
        this.networkErrorHandler = networkErrorHandler;
    }

    /**
     * Hides progress first, so the spinner ends whichever branch follows.
     */
    private void handleError(Throwable e) {
        getView().hideProgress();

        ErrorResult errorResult = networkErrorHandler.mapToErrorResult(e);

        // Only the exact type UserIsNotRegisteredException gets the banner; every other type goes
        // to the error presenter in custom display mode.
        switch (errorResult.getErrorType()) {
            case "UserIsNotRegisteredException":
                getView().showUserNotRegisteredException(errorResult.getErrorMessage());
                break;
            default:
                networkErrorHandler.showError(e, ErrorDisplayType.CUSTOM);
                break;
        }
    }

    private void openNewPassScreen() {
        // The result may arrive after onDestroyView cleared the view, so navigation is skipped in
        // that case.
        if (hasView()) {
            getView().openRegistrationNewPassScreen();
        }
    }

    private void saveToken(Token token) {
        appStorage.setToken(token.getToken());
        appStorage.setRefreshToken(token.getRefreshToken());
    }

    private void validateTempPassword(String temporaryPassword) {
        Disposable disposable = repository.authenticateRegistration(preferenceManager.getPhoneNumber(), temporaryPassword)
                .observeOn(scheduler)
                .doOnSubscribe(disposable1 -> getView().showProgress())
                .subscribe(token -> {
                    getView().hideProgress();
                    preferenceManager.setUserLoggedIn(true);
                    saveToken(token);
                    openNewPassScreen();
                }, this::handleError);
        subscriptions.add(disposable);
    }

    void onNextPressed(String temporaryPassword) {
        // Null or empty input never reaches the network: "" shows the empty-password error, while
        // "1234" starts validation.
        if (!StringUtils.isNullOrEmpty(temporaryPassword)) {
            validateTempPassword(temporaryPassword);
        } else {
            getView().emptyTemporaryPassword();
        }
    }

    public void onReceiveCode(String code) {
        // Filling the input also fires the controller's TextWatcher, which clears any error,
        // before the code is validated at once.
        getView().setVerificationCode(code);
        validateTempPassword(code);
    }

    void onViewStarted() {
        getView().showPhoneNumber(preferenceManager.getPhoneNumber());
    }
}
