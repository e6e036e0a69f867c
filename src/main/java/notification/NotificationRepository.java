package notification;

import fa.b_2;

import java.util.HashMap;

import lt.telnolor.pildyk_main.model.NotificationData;
import lt.telnolor.pildyk_main.networking.NotificationApi;

/**
 * Passes headers and bodies to NotificationApi unchanged, so callers decide whether to add bearer
 * formatting.
 */
public class NotificationRepository {

    private final NotificationApi api;


    public NotificationRepository(NotificationApi api) {
        this.api = api;
    }

    public b_2 notifyStatus(String auth, HashMap value) {
        return api.notifyNotificationStatus(auth, value);
    }

    public b_2 postToken(String header, NotificationData data) {
        return api.postNotificationToken(header, data);
    }

    public b_2 removeToken(String authHeader, String token) {
        return api.removeNotificationToken(authHeader, token);
    }
}
