/*
 * Provides one static setter for each package-private dependency field of
 * NotificationsMessagingService. Each setter writes the field directly, with no checks. The class
 * is abstract and declares none of MembersInjector's methods itself. All six fields must be set
 * before the service's onCreate builds its manager, because any field still null at that point is
 * passed on as null.
 */
package lt.telnolor.pildyk_main.utils.notifications;

import schedulers.SchedulersProvider2;

import storage.AppStorage;

import app.util.AppPreferences;
import app.util.PhoneFormatter;

import notification.NotificationRepository;

import app.auth.ConfigProvider;

import dagger.MembersInjector;

public abstract class NotificationsMessagingServiceInjector implements MembersInjector {

    public static void setPreferences(NotificationsMessagingService notificationsMessagingService, AppStorage preferences) {
        notificationsMessagingService.preferences = preferences;
    }

    /**
     * The PhoneFormatter stored here becomes the first argument of the
     * NotificationMessagingManager constructor.
     */
    public static void setNotificationRepository(NotificationsMessagingService notificationsMessagingService, PhoneFormatter notificationRepository) {
        notificationsMessagingService.notificationRepository = notificationRepository;
    }

    public static void setDeviceRegistry(NotificationsMessagingService notificationsMessagingService, NotificationRepository deviceRegistry) {
        notificationsMessagingService.deviceRegistry = deviceRegistry;
    }

    public static void setChannelManager(NotificationsMessagingService notificationsMessagingService, AppPreferences channelManager) {
        notificationsMessagingService.channelManager = channelManager;
    }

    public static void setEventLogger(NotificationsMessagingService notificationsMessagingService, SchedulersProvider2 eventLogger) {
        notificationsMessagingService.eventLogger = eventLogger;
    }

    /**
     * A null passed here is stored as is and reaches the manager unchanged.
     */
    public static void setSessionStore(NotificationsMessagingService notificationsMessagingService, ConfigProvider sessionStore) {
        notificationsMessagingService.sessionStore = sessionStore;
    }
}
