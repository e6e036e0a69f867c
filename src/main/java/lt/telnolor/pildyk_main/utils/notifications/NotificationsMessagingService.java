/*
 * Receives Firebase messaging callbacks for the app and hands registration work to a
 * NotificationMessagingManager. onCreate injects the six dependency fields and then builds the
 * manager from them, so injection has to come first. The manager is asked to register on creation
 * and again on each new token, and its subscriptions are disposed on destroy. Incoming messages
 * are shown through ChatNotifier.
 */
package lt.telnolor.pildyk_main.utils.notifications;

import schedulers.SchedulersProvider2;

import storage.AppStorage;

import app.util.AppPreferences;
import app.util.PhoneFormatter;

import notification.NotificationMessagingManager;
import notification.NotificationRepository;
import push.ChatNotifier;

import app.auth.ConfigProvider;

import logging.Logger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import lt.telnolor.pildyk_main.PildykApp;

public class NotificationsMessagingService extends FirebaseMessagingService {

    private NotificationMessagingManager pushController;

    @Override
    public void onCreate() {
        super.onCreate();
        // The fields below stay null until this injection runs, and the constructor on the next
        // line reads all of them.
        PildykApp.get(this).notificationsServiceComponent()
                 .inject(this);
        pushController = new NotificationMessagingManager(notificationRepository, deviceRegistry, preferences, eventLogger, channelManager, sessionStore);
        pushController.registerIfNeeded();
    }

    @Override
    public void onDestroy() {
        pushController.disposeSubscriptions();
        super.onDestroy();
    }

    /**
     * Push message has been delivered! We should notify the user somehow.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.log("#onMessageReceived %s", remoteMessage.getData().toString() + " notification information " + remoteMessage.getNotification());
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // One null check picks the source for both texts. When a notification payload exists, its
        // title and body are used even if they are null. Only when it is absent are the "title"
        // and "text" data keys read instead. The full data map is passed along either way.
        ChatNotifier.show(notification != null ? notification.getTitle() : remoteMessage.getData().get("title"), notification != null ? notification.getBody() : remoteMessage.getData().get("text"), remoteMessage.getData(), this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // A token change always reruns registration through registerAtStartup, not the conditional
        // registerIfNeeded used in onCreate.
        pushController.registerAtStartup();
    }

    /**
     * These fields are package-private and have no annotations, so the static setters in
     * NotificationsMessagingServiceInjector can assign them directly.
     */
    AppStorage preferences;
    ConfigProvider sessionStore;
    NotificationRepository deviceRegistry;
    PhoneFormatter notificationRepository;
    SchedulersProvider2 eventLogger;
    AppPreferences channelManager;
}
