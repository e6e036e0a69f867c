package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class with data necessary for server 'device' register / un-register / update requests.
 * (For un-register and update payload, same as for register, is required.)
 * Request body example:
 * {@code {"service": "fcm_android", "value": "currentFirebaseToken", "appVersion": "1.0.0"}}
 */
public class NotificationData {

    /**
     * Type of service used for push notifications on server side.
     */
    private static final String SERVICE_VALUE = "fcm_android";
    /**
     * Always "fcm_android"; the constructor gives callers no way to change it.
     */
    @SerializedName("service")
    private final String service;

    /**
     * Current device unique token on server <i>device</i> registry, which is later used to
     * send push notifications
     */
    @SerializedName("value")
    private final String token;

    /**
     * Parameter indicating application's version, which is sent with register, delete or
     * update requests of server's <i>device</i> registry.
     */
    @SerializedName("appVersion")
    private final String appVersion;

    /**
     * Requied main constructor to generate data for <i>device</i> registry register /
     * un-register / update requests
     * @param token current <i>device</i> unique token require for Push Notification service
     * @param version application's version, which is used to register, delete or update
     *                server's <i>device</i> registry
     */
    public NotificationData(String token, String version) {
        // The service value is fixed here so register, un-register and update send the same
        // payload shape.
        service = SERVICE_VALUE;
        this.token = token;
        appVersion = version;
    }
}
