package notification;

import schedulers.SchedulersProvider2;

import storage.AppStorage;

import app.auth.ConfigProvider;
import app.util.AppPreferences;
import app.util.PhoneFormatter;
import app.util.StringUtils;

import logging.Logger;

import fa.f_2;
import fa.v_2;
import fa.z_2;

import ja.b_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import lt.telnolor.pildyk_main.model.NotificationData;

/**
 * Registers and removes the push token through NotificationRepository and reports notification
 * clicks.
 */
public class NotificationMessagingManager {

    private final NotificationRepository notificationRepository;
    private final PhoneFormatter authManager;
    private final ConfigProvider accessTokenStore;
    private final AppStorage tokenSource;
    private final SchedulersProvider2 schedulers;
    private final AppPreferences pushTokenStore;
    /**
     * Held so the pending work can be disposed later; each new call replaces the stored reference.
     */
    private b_2 refreshSubscription;
    private b_2 unregisterSubscription;
    private b_2 startSubscription;
    private b_2 clickSubscription;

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
     * Only this path passes the header through ConfigProvider.bearerHeader; removeToken and
     * notifyClicked forward it unchanged.
     */
    private f_2 postToken(String authHeader, String pushToken) {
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
     * Clearing the flag makes the next registerIfNeeded call try again.
     */
    private f_2 onRegisterError(Throwable throwable) {
        Logger.tag("FCM").error(throwable, "Error registering token");
        pushTokenStore.setFcmTokenSent(false);
        return fa.b_2.e();
    }

    private static void onRefreshFinished() {
        // no-op
    }

    /**
     * The Boolean argument is ignored; a refresh always runs.
     */
    private f_2 refreshAuthToken(Boolean shouldRefresh) {
        return authManager.refresh().s();
    }

    private static void logUnregisterSuccess() {
        Logger.tag("FCM").info("Unregister token success");
    }

    private static void logUnregisterError(Throwable throwable) {
        Logger.tag("FCM").error(throwable, "Error unregister fcm token");
    }

    private z_2 removeToken(String authHeader, String pushToken) {
        return notificationRepository.removeToken(
                authHeader,
                pushToken
        )
                .s()
                .d(v_2.r(Boolean.TRUE));
    }

    /**
     * A blank header clears the sent flag and sends nothing, so a later registerIfNeeded call
     * retries.
     */
    public fa.b_2 registerToken(String authHeaderVar) {
        if (StringUtils.isBlank(authHeaderVar)) {
            Logger.tag("FCM").warn("Access token not available whenever trying to register FCM");
            pushTokenStore.setFcmTokenSent(false);
            return fa.b_2.e();
        }
        // The value from authManager.getAccessToken() is the one posted as the push token.
        return authManager.getAccessToken()
                           .p(pushToken -> postToken(authHeaderVar, pushToken))
                           .j(this::onRegisterSuccess)
                           .u(this::onRegisterError);
    }

    // Sends the push token only if it has not been sent yet
    public void registerIfNeeded() {
        // Set by onRegisterSuccess; cleared by a blank header or a failed post.
        if (pushTokenStore.isFcmTokenSent()) return;
        // Uses tokenSource.getToken() as the header, whereas unregister and click use
        // accessTokenStore.getAuthHeader().
        refreshSubscription = registerToken(tokenSource.getToken())
                .A(schedulers.io())
                .r(schedulers.mainThread())
                .y(NotificationMessagingManager::onRefreshFinished, Logger::logError);
    }

    public void unregisterToken() {
        // Disposes any earlier unregister so only the latest request is followed.
        if (unregisterSubscription != null) {
            unregisterSubscription.dispose();
        }
        // Once unregistering completes, the auth token is refreshed whatever the Boolean result.
        unregisterSubscription = requestUnregister(accessTokenStore.getAuthHeader())
                .p(this::refreshAuthToken)
                .A(schedulers.io())
                .r(schedulers.mainThread())
                .y(NotificationMessagingManager::logUnregisterSuccess, NotificationMessagingManager::logUnregisterError);
    }

    public v_2 requestUnregister(String authHeaderVar) {
        // Only null is rejected here; an empty or blank header still reaches removeToken.
        if (authHeaderVar == null) {
            Logger.tag("FCM").warn("Failure unregistering token due to missing access token");
            return v_2.r(Boolean.FALSE);
        }
        return authManager.getAccessToken()
                   .o(pushToken -> removeToken(authHeaderVar, pushToken))
                   .D(10L, TimeUnit.SECONDS, schedulers.io());
    }

    public void notifyClicked(String idString) {
        // The previous click report is disposed even when this call is rejected below.
        if(clickSubscription != null) {
            clickSubscription.dispose();
        }
        String authHeaderVar = accessTokenStore.getAuthHeader();
        // Both values are required; when either is missing, nothing is sent.
        if (authHeaderVar == null || idString == null) {
            Logger.tag("FCM").warn("Error notifying of a click due to missing token or notification id");
            return;
        }

        // The request body holds two keys: the given id, and status set to "clicked".
        HashMap value = new HashMap();
        value.put("id", idString);
        value.put("status", "clicked");

        clickSubscription = notificationRepository.notifyStatus(
                authHeaderVar,
                value
        ).A(schedulers.io())
                .r(schedulers.mainThread())
                .y(NotificationMessagingManager::logClickSuccess, NotificationMessagingManager::logNotifyError);
    }

    /**
     * Does nothing; subscriptions are released only through disposeSubscriptions.
     */
    public void onStop() {
    }

    /**
     * unregisterSubscription is not disposed here.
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

    /**
     * Unlike registerIfNeeded, this posts the token whether or not it was already sent.
     */
    public void registerAtStartup() {
        startSubscription = registerToken(tokenSource.getToken())
                .A(schedulers.io())
                .r(schedulers.mainThread())
                .y(NotificationMessagingManager::onRegisterFinished, Logger::logError);
    }
}
