/*
 * Static setters that assign each injected dependency straight into MainActivity's package-private
 * fields, one method per field, twelve in all. The abstract class holds only these helpers.
 * MainActivity reads the fields from onCreate on, where NotificationMessagingManager is built from
 * six of them right after injection, so they need values before that point.
 */
package lt.telnolor.pildyk_main.activity.main_activity;

import schedulers.SchedulersProvider2;

import settings.SettingsProvider;

import storage.AppStorage;

import dagger.MembersInjector;

import app.auth.ConfigProvider;
import app.banner.ChangeListener;
import app.util.AppPreferences;
import app.util.PhoneFormatter;
import app.util.SettingsStore;
import app.util.SpecialOffersLoader;

import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;

import notification.NotificationRepository;

public abstract class MainActivityInjector implements MembersInjector<MainActivity> {

    /**
     * navigator here is an AppStorage. MainActivity checks its isInitialized flag before showing
     * home screens and registers itself with it in onStart.
     */
    public static void injectNavigator(MainActivity activity, AppStorage navigator) {
        activity.navigator = navigator;
    }

    public static void injectCacheManager(MainActivity activity, ChangeListener cacheManager) {
        activity.cacheManager = cacheManager;
    }

    public static void injectOffersRepository(
            MainActivity activity,
            PhoneFormatter offersRepository) {
        activity.offersRepository = offersRepository;
    }

    public static void injectLiveChatManager(
            MainActivity activity,
            LiveChatStatusManager liveChatManager) {
        activity.liveChatManager = liveChatManager;
    }

    public static void injectNotificationService(
            MainActivity activity,
            NotificationRepository notificationService) {
        activity.notificationService = notificationService;
    }

    /**
     * session supplies the login flag that routing checks and the user-data clearing that logOut
     * performs.
     */
    public static void injectSession(MainActivity activity, AppPreferences session) {
        activity.session = session;
    }

    public static void injectMarketingRepository(
            MainActivity activity,
            SchedulersProvider2 marketingRepository) {
        activity.marketingRepository = marketingRepository;
    }

    public static void injectLocaleManager(
            MainActivity activity,
            SettingsStore localeManager) {
        activity.localeManager = localeManager;
    }

    /**
     * notificationHandler loads special offers. MainActivity installs its offers listener on it in
     * onCreate and cancels it in onDestroy.
     */
    public static void injectNotificationHandler(
            MainActivity activity,
            SpecialOffersLoader notificationHandler) {
        activity.notificationHandler = notificationHandler;
    }

    public static void injectLoadingIndicator(
            MainActivity activity,
            ConfigProvider loadingIndicator) {
        activity.loadingIndicator = loadingIndicator;
    }

    public static void injectPushManager(MainActivity activity, SettingsProvider pushManager) {
        activity.pushManager = pushManager;
    }

    /**
     * updateService has MainActivity bound as its update listener from onCreate until onDestroy.
     */
    public static void injectUpdateService(
            MainActivity activity,
            UpdateService updateService) {
        activity.updateService = updateService;
    }

}
