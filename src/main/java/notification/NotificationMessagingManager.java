/*
 * Registers and unregisters the push token with the backend through NotificationRepository, and
 * reports notification clicks. To register, it reads an auth header from tokenSource, gets the
 * push token from authManager.getAccessToken(), posts it, and records in pushTokenStore whether
 * the token was sent. To unregister, it removes the token under a 10-second timeout and then calls
 * authManager.refresh(). Each fire-and-forget public method subscribes on schedulers.io(),
 * delivers its result on schedulers.mainThread(), and keeps its Disposable in a field.
 */
package notification;

import schedulers.SchedulersProvider2;

import storage.AppStorage;

import app.auth.ConfigProvider;
import app.util.AppPreferences;
import app.util.PhoneFormatter;
import app.util.StringUtils;

import logging.Logger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import lt.telnolor.pildyk_main.model.NotificationData;

public class NotificationMessagingManager {

    private final NotificationRepository notificationRepository;
    private final PhoneFormatter authManager;
    private final ConfigProvider accessTokenStore;
    private final AppStorage tokenSource;
    private final SchedulersProvider2 schedulers;
    /**
     * Holds the sent flag that registerIfNeeded checks before posting the token.
     */
    private final AppPreferences pushTokenStore;
    private Disposable refreshSubscription;
    private Disposable unregisterSubscription;
    private Disposable startSubscription;
    private Disposable clickSubscription;

    public NotificationMessagingManager(
            PhoneFormatter authManager,
            NotificationRepository notificationRepository,
            AppStorage tokenSource,
            SchedulersProvider2 schedulers,
            AppPreferences pushTokenStore, ConfigProvider accessTokenStore
    ) {
        this.authManager = authManager;
        this.notificationRepository = notificationRepository;
        this.schedulers = schedulers;
        this.tokenSource = tokenSource;
        this.pushTokenStore = pushTokenStore;
        this.accessTokenStore = accessTokenStore;
    }

    private static void logNotifyError(Throwable it) {
        Logger.error(it, "Error notifying notification click");
    }

    private static void logClickSuccess() {
        Logger.info("Notified about clicked token");
    }

    /**
     * Wraps the header with ConfigProvider.bearerHeader and sends a NotificationData holding the
     * push token and a fixed string literal.
     */
    private CompletableSource postToken(String authHeader, String pushToken) {
        return notificationRepository.postToken(
                ConfigProvider.bearerHeader(authHeader),
                new NotificationData(pushToken, "3.41.0")
        );
    }

    private static void onRegisterFinished() {
        // no-op
    }

    private void onRegisterSuccess() {
        Logger.tag("FCM").info("Success register token");
        pushTokenStore.setFcmTokenSent(true);
    }

    /**
     * Clears the sent flag so that a later registerIfNeeded tries again. It returns a completed
     * source, so a failed post still completes registerToken normally.
     */
    private CompletableSource onRegisterError(Throwable throwable) {
        Logger.tag("FCM").error(throwable, "Error registering token");
        pushTokenStore.setFcmTokenSent(false);
        return Completable.complete();
    }

    private static void onRefreshFinished() {
        // no-op
    }

    /**
     * Ignores its Boolean argument, so the refresh runs even when requestUnregister returned
     * FALSE. Refresh errors are dropped.
     */
    private CompletableSource refreshAuthToken(Boolean shouldRefresh) {
        return authManager.refresh().onErrorComplete();
    }

    private static void logUnregisterSuccess() {
        Logger.tag("FCM").info("Unregister token success");
    }

    private static void logUnregisterError(Throwable throwable) {
        Logger.tag("FCM").error(throwable, "Error unregister fcm token");
    }

    /**
     * A failed removal is turned into completion, so this source emits TRUE whether or not the
     * server removed the token.
     */
    private SingleSource<Boolean> removeToken(String authHeader, String pushToken) {
        return notificationRepository.removeToken(
                authHeader,
                pushToken
        )
                .onErrorComplete()
                .andThen(Single.just(Boolean.TRUE));
    }

    public Completable registerToken(String authHeaderVar) {
        // A blank header clears the sent flag and completes at once, without any network call.
        if (StringUtils.isBlank(authHeaderVar)) {
            Logger.tag("FCM").warn("Access token not available whenever trying to register FCM");
            pushTokenStore.setFcmTokenSent(false);
            return Completable.complete();
        }
        // Errors from either the token fetch or the post go to onRegisterError.
        return authManager.getAccessToken()
                           .flatMapCompletable(pushToken -> postToken(authHeaderVar, pushToken))
                           .doOnComplete(this::onRegisterSuccess)
                           .onErrorResumeNext(this::onRegisterError);
    }

    // Sends the push token only if it has not been sent yet
    public void registerIfNeeded() {
        // The flag is set only by onRegisterSuccess, and it is cleared on a failed post or a blank
        // header.
        if (pushTokenStore.isFcmTokenSent()) return;
        refreshSubscription = registerToken(tokenSource.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(NotificationMessagingManager::onRefreshFinished, Logger::logError);
    }

    public void unregisterToken() {
        // Disposes any earlier unregister first, so only the newest one keeps running.
        if (unregisterSubscription != null) {
            unregisterSubscription.dispose();
        }
        // The refresh is chained after the removal and runs whatever the removal's outcome.
        unregisterSubscription = requestUnregister(accessTokenStore.getAuthHeader())
                .flatMapCompletable(this::refreshAuthToken)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(NotificationMessagingManager::logUnregisterSuccess, NotificationMessagingManager::logUnregisterError);
    }

    public Single<Boolean> requestUnregister(String authHeaderVar) {
        // Only null is rejected here; a blank header still goes on to the request.
        if (authHeaderVar == null) {
            Logger.tag("FCM").warn("Failure unregistering token due to missing access token");
            return Single.just(Boolean.FALSE);
        }
        // A timeout raises an error, unlike a failed removal, which still yields TRUE. In
        // unregisterToken that error reaches logUnregisterError.
        return authManager.getAccessToken()
                   .flatMap(pushToken -> removeToken(authHeaderVar, pushToken))
                   .timeout(10L, TimeUnit.SECONDS, schedulers.io());
    }

    public void notifyClicked(String idString) {
        // The previous click report is disposed before validation, so it is cancelled even when
        // this call returns early.
        if(clickSubscription != null) {
            clickSubscription.dispose();
        }
        String authHeaderVar = accessTokenStore.getAuthHeader();
        if (authHeaderVar == null || idString == null) {
            Logger.tag("FCM").warn("Error notifying of a click due to missing token or notification id");
            return;
        }

        // Request body: {"id": idString, "status": "clicked"}. The auth header is passed
        // unchanged.
        HashMap value = new HashMap();
        value.put("id", idString);
        value.put("status", "clicked");

        clickSubscription = notificationRepository.notifyStatus(
                authHeaderVar,
                value
        ).subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(NotificationMessagingManager::logClickSuccess, NotificationMessagingManager::logNotifyError);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void onStop() {
    }

    /**
     * Each field is null-checked because it stays null until its method has run.
     */
    public void disposeSubscriptions() {
        if (startSubscription != null) {
            startSubscription.dispose();
        }
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
        if (clickSubscription != null) {
            clickSubscription.dispose();
        }
    }

    public void registerAtStartup() {
        // Unlike registerIfNeeded, this registers whatever the sent flag says.
        startSubscription = registerToken(tokenSource.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(NotificationMessagingManager::onRegisterFinished, Logger::logError);
    }
}
