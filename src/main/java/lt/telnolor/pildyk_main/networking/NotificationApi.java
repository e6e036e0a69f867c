/*
 * Retrofit declarations that register, remove and report the status of push notification tokens.
 * Each call sends the Authorization header value exactly as given and returns an RxJava
 * Completable, which sends the request only when subscribed and completes without a body.
 */
package lt.telnolor.pildyk_main.networking;

import io.reactivex.rxjava3.core.Completable;

import java.util.HashMap;

import lt.telnolor.pildyk_main.model.NotificationData;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NotificationApi {
    @POST("/app-api/v1/notification-tokens")
    Completable postNotificationToken(@Header("Authorization") String token, @Body NotificationData notificationData);

    /**
     * The device token goes into the URL path, where Retrofit URL-encodes it by default.
     */
    @DELETE("/app-api/v1/notification-tokens/{token}")
    Completable removeNotificationToken(@Header("Authorization") String token, @Path("token") String notificationToken);

    @Headers({"Content-Type: application/json"})
    @POST("/app-api/v1/notifications/status")
    Completable notifyNotificationStatus(@Header("Authorization") String token, @Body HashMap<String, String> status);
}
