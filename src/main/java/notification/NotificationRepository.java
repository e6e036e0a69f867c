/*
 * Forwards each call unchanged to the matching NotificationApi method and returns its Completable.
 * No header formatting or retries happen here, so callers such as NotificationMessagingManager
 * must pass an auth header that is already prepared.
 */
package notification;

import io.reactivex.rxjava3.core.Completable;

import java.util.HashMap;

import lt.telnolor.pildyk_main.model.NotificationData;
import lt.telnolor.pildyk_main.networking.NotificationApi;

public class NotificationRepository {

    private final NotificationApi api;


    public NotificationRepository(NotificationApi api) {
        this.api = api;
    }

    public Completable notifyStatus(String auth, HashMap value) {
        return api.notifyNotificationStatus(auth, value);
    }

    public Completable postToken(String header, NotificationData data) {
        return api.postNotificationToken(header, data);
    }

    public Completable removeToken(String authHeader, String token) {
        return api.removeNotificationToken(authHeader, token);
    }
}
