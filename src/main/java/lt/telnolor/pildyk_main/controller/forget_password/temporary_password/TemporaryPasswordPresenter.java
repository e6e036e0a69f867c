/*
 * Drives the temporary-password check: it validates typed input, sends the stored phone number
 * with the code to the repository, and turns the reply into view calls. A successful reply yields
 * a Token whose access and refresh values are saved to AppStorage before the view moves on.
 * Failures are mapped by the ErrorPresenter. The not-registered type goes to the view's banner and
 * any other type to the handler itself. Each request's Disposable is added to the base presenter's
 * subscriptions.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

import logging.Logger;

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

public class TemporaryPasswordPresenter extends BasePresenter<TemporaryPasswordView> {
    private final TemporaryPasswordRepository repository;
    private final AppStorage appStorage;
    private final AppPreferences preferenceManager;
    private final Scheduler scheduler;
    private final ErrorPresenter networkErrorHandler;

    @Inject
    public TemporaryPasswordPresenter(TemporaryPasswordRepository temporaryPasswordRepository, AppStorage appStorage, AppPreferences preferenceManager, Scheduler mainScheduler, ErrorPresenter networkErrorHandler) {
        this.repository = temporaryPasswordRepository;
        this.appStorage = appStorage;
        this.preferenceManager = preferenceManager;
        this.scheduler = mainScheduler;
            this.networkErrorHandler = networkErrorHandler;
    }

    private void changeTempPassword(String tempPassword) {
        // Results are observed on the injected scheduler because the handlers touch the view;
        // progress shows on subscribe and hides on error.
        Disposable subscription = repository.authenticateRemind(preferenceManager.getPhoneNumber(), tempPassword)
                .observeOn(scheduler)
                .doOnSubscribe(disposable -> getView().showProgress())
                .doOnError(throwable -> getView().hideProgress())
                .subscribe(this::handleSuccess, this::handleError);

        subscriptions.add(subscription);
    }

    private void handleError(Throwable throwable) {
        ErrorResult errorResult = networkErrorHandler.mapToErrorResult(throwable);
        // Matched on the mapped type string: "UserIsNotRegisteredException" opens the registration
        // banner with the server message, and any other type is shown in the CUSTOM display style.
        switch (errorResult.getErrorType()) {
            case "UserIsNotRegisteredException":
                getView().showUserNotRegisteredException(errorResult.getErrorMessage());
                break;
            default:
                networkErrorHandler.showError(throwable, ErrorDisplayType.CUSTOM);
                break;
        }
    }

    private void handleSuccess(Token token) {
        // Both tokens are saved before navigation.
        appStorage.setToken(token.getToken());
        appStorage.setRefreshToken(token.getRefreshToken());
        getView().openEnterNewPasswordScreen();
    }

    void makeLogin(String tempPassword) {
        // Null and "" are refused here without a request.
        if (StringUtils.isNullOrEmpty(tempPassword)) {
            getView().emptyTemporaryPassword();
        }
        else {
            changeTempPassword(tempPassword);
        }
    }

    public void onReceiveCode(String code) {
        // The code itself is masked in the log.
        Logger.log("code received: %s", "***");
        getView().setVerificationCode(code);
        // An auto-received code skips makeLogin's empty check and is submitted at once.
        changeTempPassword(code);
    }

    void onViewStarted() {
        getView().showPhoneNumber(preferenceManager.getPhoneNumber());
    }
}
