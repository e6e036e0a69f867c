/*
 * Hosts a Conductor router and moves the user between home, offer and login screens. onCreate
 * inflates the layout, injects fields through the activity component and picks the router root
 * from the login state. It then applies any notification id, resource extra or deep link carried
 * by the launching intent, and onNewIntent repeats the id and resource handling for later intents.
 * Bus events, token loss and locale changes arrive through listener callbacks that log out, reset
 * the router root or refresh texts. onDestroy unregisters those listeners and cancels pending
 * work, so no callbacks reach the activity once it is gone.
 */
package lt.telnolor.pildyk_main.activity.main_activity;

import logging.Logger;

import schedulers.SchedulersProvider2;

import settings.SettingsProvider;

import storage.AppStorage;

import cleanup.SessionReset;

import localization.Localizer;

import eventbus.BusSubscriber;
import eventbus.EventBusRegistrar;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.WindowCompat;

import app.auth.AuthListenerHub;
import app.auth.ConfigProvider;
import app.banner.ChangeListener;
import app.binding.LoaderContainerBinding;
import app.util.AppPreferences;
import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.PhoneFormatter;
import app.util.RouterTransactions;
import app.util.RouterUtils;
import app.util.SettingsStore;
import app.util.SpecialOffersLoader;
import app.util.UiUtils;

import auth.login.SocialAuthUtils;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import token.TokenChangeListener;

import di.ActivityComponent;

import startup.ErrorReporter;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.BaseActivity;
import lt.telnolor.pildyk_main.base.AccountChangeListener;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.login.LoginController;
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;

import notification.NotificationMessagingManager;
import notification.NotificationRepository;
import progress.ProgressActivity;

public class MainActivity extends BaseActivity implements BusSubscriber,
        UpdateService.UpdateListener, AuthListenerHub.Listener,
        AccountChangeListener, TokenChangeListener, ProgressActivity {
    /**
     * Assigned in onCreate. It holds the content container the router attaches to and the loader
     * view that the progress methods fade.
     */
    LoaderContainerBinding binding;
    /**
     * Injected. Its isInitialized check, together with the session login flag, gates every route
     * to home screens, and it receives this activity only between onStart and onStop.
     */
    AppStorage navigator;
    ConfigProvider loadingIndicator;
    AppPreferences session;
    PhoneFormatter offersRepository;
    NotificationRepository notificationService;
    SchedulersProvider2 marketingRepository;

    UpdateService updateService;
    SettingsStore localeManager;
    SettingsProvider pushManager;

    SpecialOffersLoader notificationHandler;

    LiveChatStatusManager liveChatManager;

    ChangeListener cacheManager;

    /**
     * Built in onCreate from six injected fields, so it exists only after injection has run.
     */
    private NotificationMessagingManager presenter;
    private Router router;
    private ActivityComponent component;
    /**
     * Bound to the looper of the thread that constructs the activity and shared with keyboard
     * hiding. onDestroy clears its pending callbacks.
     */
    private final Handler handler = new Handler();
    /**
     * Reacts to loaded special offers. With at least one offer, the backstack becomes home with a
     * preview of the first offer on top; with none, home alone becomes the root.
     */
    private final SpecialOffersLoader.OffersListener offersListener = new SpecialOffersLoader.OffersListener() {
        @Override
        public void onOffersReady(List offers) {
            Bundle bundle = new Bundle();
            if (!offers.isEmpty()) {
                // Only the first offer reaches the preview, and it must be Serializable for the
                // cast to succeed.
                bundle.putSerializable("key.special_offer", (Serializable) offers.get(0));
                List list = RouterUtils.toList(new HomeController(), new MarketingMessageOfferPreviewController(bundle));
                router.setBackstack(list, null);
            } else {
                router.setRoot(RouterTransactions.createDefaultTransaction(new HomeController()));
            }
        }
    };

    /**
     * Always false. onCreate hands it to ErrorReporter as the enablement check.
     */
    private static boolean isFeatureEnabled() {
         return false;
    }

    private void requestNotificationPermission() {
        // Asks only on API 33 and later, where posting notifications needs a runtime permission,
        // and only while notifications are disabled for the app.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                requestPermissions(new String[] { Manifest.permission.POST_NOTIFICATIONS }, 4522);
            }
        }
    }

    /**
     * Looks up the component from the application object on each call; onCreate keeps the result
     * in component.
     */
    private ActivityComponent getAppComponent() {
        return PildykApp.get(this).activityComponent();
    }

    private void handleDeepLink(Uri data) {
        // The link is ignored unless storage is initialized and the user is logged in. /papildymas
        // and /planai open home with positionValue 1 and 2, / opens plain home, and any other path
        // changes nothing.
        if (navigator.isInitialized() && session.isUserLoggedIn()) {
            String path = data.getPath();
            if (path != null) {
                switch (path) {
                    case "/papildymas":
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("positionValue", 1);
                        router.setRoot(RouterTransactions.createDefaultTransaction(new HomeController(bundle1)));
                        break;
                    case "/planai":
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("positionValue", 2);
                        router.setRoot(RouterTransactions.createDefaultTransaction(new HomeController(bundle2)));
                        break;
                    case "/":
                        router.setRoot(RouterTransactions.createDefaultTransaction(new HomeController()));
                        break;
                }
            }
        }
    }

    /**
     * Does nothing without a resource extra. Otherwise it stores the resource as the top-up screen
     * to open. For "main" it only starts loading offers, and offersListener sets the root later;
     * any other resource opens home straight away.
     */
    private void handleResourceIntent(Intent intent) {
        String resource = intent.getStringExtra("resource");
        if (resource != null) {
            session.setTopupScreenToOpen(resource);
            Bundle homeParams = new Bundle();
            if (resource.equals("main")) {
                notificationHandler.loadOffers(intent.getStringExtra("item"));
            } else {
                HashMap<String, Integer> positionMap = UiUtils.getPositionMap(resource);
                // Null map values are skipped, because putInt needs an unboxed int.
                for (String key : positionMap.keySet()) {
                    Integer value = positionMap.get(key);
                    if (value != null) {
                        homeParams.putInt(key, value);
                    }
                }
                // Only the services resource asks home to scroll down.
                if (resource.equals("services")) {
                    homeParams.putBoolean("scroll.down", true);
                }
                homeParams.putString("resource", resource);
                router.setRoot(RouterTransactions.createDefaultTransaction(new HomeController(homeParams)));
            }
        }
    }

    /**
     * Lets content draw behind the system bars, then colours the navigation bar and sets its light
     * style from resources.
     */
    private void configureSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        InsetsHelper.setNavigationBarColor(this, getColor(R.color.night));
        InsetsHelper.setLightNavigationBar(this, getResources().getBoolean(R.bool._bool_true));
    }

    private void setupRouter(Bundle savedInstanceState) {
        // A router restored from savedInstanceState keeps its saved root. Only a fresh router gets
        // home when logged in, or the login screen after shortcuts are removed.
        router = Conductor.attachRouter(this, binding.contentContainer, savedInstanceState);
        if (!router.hasRootController()) {
            if (navigator.isInitialized() && session.isUserLoggedIn()) {
                router.setRoot(RouterTransactions.createDefaultTransaction(new HomeController()));
            } else {
                localeManager.removeShortcuts(binding.contentContainer.getContext());
                router.setRoot(RouterTransactions.createDefaultTransaction(LoginController.newInstance(true)));
            }
        }
    }

    /**
     * Returns null once onDestroy has run.
     */
    public ActivityComponent getActivityComponent() {
        return component;
    }

    public Router getRouter() {
        return router;
    }

    /**
     * Runs each cleanup step in sequence and ends with SessionReset.reset. onEvent posts it to the
     * UI thread.
     */
    public void logOut() {
        cacheManager.clear();
        presenter.unregisterToken();
        updateService.onLogOut();
        localeManager.removeShortcuts(getApplication());
        session.clearUserData();
        pushManager.reset();
        liveChatManager.stop(this);
        SocialAuthUtils.logoutFacebook();
        SocialAuthUtils.signInWithGoogle(this);
        SessionReset.reset(this);
    }

    /**
     * Unlike setRouterRoot, this always discards the whole backstack.
     */
    public void replaceRouterRoot(Controller controller) {
        router.setRoot(RouterTransactions.createDefaultTransaction(controller));
    }

    /**
     * Sets the root when none exists; otherwise it swaps only the top controller and keeps the
     * rest of the backstack.
     */
    public void setRouterRoot(Controller controller) {
        if (!router.hasRootController()) {
            Logger.log("setRouterRoot do not have root controller");
            router.setRoot(RouterTransactions.createDefaultTransaction(controller));
        } else {
            Logger.log("setRouterRoot has root controller");
            router.replaceTopController(RouterTransactions.createDefaultTransaction(controller));
        }
    }

    @Override
    public void showProgress(boolean pDialog) {
        binding.loaderView.setAlpha(0);
        binding.loaderView.show(pDialog);
        // Clears the listener hideProgress installed, because the view's animator keeps its
        // listener across animate() calls.
        binding.loaderView.animate().alpha(1).setDuration(300).setListener(null);
    }

    @Override
    public void accessTokenChanged(String token) {
        // Only a null token acts on the screen: it clears the login flag and shows login with
        // newInstance(false), where setupRouter passes true.
        if (token == null) {
            session.setUserLoggedIn(false);
            router.setRoot(RouterTransactions.createDefaultTransaction(LoginController.newInstance(false)));
        }
    }

    @Override
    public void onEvent() {
        // Posts logOut to the UI thread, because it touches views, the router and activity-bound
        // services.
        runOnUiThread(this::logOut);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 0 is MotionEvent.ACTION_DOWN, so the keyboard check runs once at the start of each touch
        // gesture.
        if (ev.getAction() == 0) {
            KeyboardUtils.hideKeyboardOnTouch(this, handler, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void hideProgress() {
        binding.loaderView.setAlpha(1);
        binding.loaderView.animate().alpha(0).setDuration(400).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // A showProgress call during the fade leaves alpha above 0, so the loader then
                // stays visible.
                if (binding.loaderView.getAlpha() == 0) {
                    binding.loaderView.hide();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to live chat after the base handling.
        liveChatManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Live chat consumes back first while visible. Otherwise the router handles it, and the
        // activity's default back runs only when the router declines or has an empty backstack.
        if (liveChatManager.isVisible()) {
            liveChatManager.onBackPressed();
        } else {
            if (router.getBackstack().size() > 0) {
                if (!router.handleBack()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, with a check that always returns false.
        ErrorReporter.with(this).configure(MainActivity::isFeatureEnabled);
        super.onCreate(savedInstanceState);
        binding = LoaderContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before every use of the injected fields below, starting with
        // updateService.
        component = getAppComponent();
        component.inject(this);
        updateService.bindUpdateListener(this);
        Localizer.localize(binding.contentContainer);
        // The router needs the inflated container, and it reads the injected navigator and session
        // to pick its root.
        setupRouter(savedInstanceState);
        notificationHandler.setListener(offersListener);
        // Built only now, because all six arguments are injected fields.
        presenter = new NotificationMessagingManager(offersRepository, notificationService,
                navigator, marketingRepository, session, loadingIndicator);
        notificationHandler.onStart();
        presenter.onStop();
        presenter.registerIfNeeded();
        AuthListenerHub.INSTANCE.setListener(this);
        // A notification id in the launch intent is reported as clicked, and the intent's action
        // is cleared.
        if (getIntent().getStringExtra("id") != null) {
            String id = getIntent().getStringExtra("id");
            Logger.log("#onCreate notificationId %s", id);
            presenter.notifyClicked(id);
            getIntent().setAction(null);
        }
        // Runs after setupRouter, so a resource root replaces the default one.
        handleResourceIntent(getIntent());
        // Check if the Intent contains a deep link
        Uri data = getIntent().getData();
        if (data != null) {
            handleDeepLink(data);
        }
        // Bus events drive logOut through onEvent; onDestroy unregisters this subscription.
        EventBusRegistrar.register(this);

        configureSystemBars();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running loader fade. The null check is there because binding is assigned
        // only in onCreate.
        if (binding != null)
            binding.loaderView.animate().cancel();
        liveChatManager.stop(this);
        updateService.unbindUpdateListener(this);
        EventBusRegistrar.unregister(this);
        handler.removeCallbacksAndMessages(null);
        presenter.disposeSubscriptions();
        notificationHandler.cancel();
        // Cleared so getActivityComponent returns null after destruction. The hub listener is
        // released so the hub no longer refers to this activity.
        component = null;
        AuthListenerHub.INSTANCE.setListener(null);
    }

    @Override
    public void onLocaleChanged() {
        // Re-applies localized texts to both the content and loader views, and rebuilds shortcuts
        // only for a logged-in user.
        Localizer.localize(binding.contentContainer);
        Localizer.localize(binding.loaderView);
        if (navigator.isInitialized() && session.isUserLoggedIn()) {
            localeManager.updateShortcuts(binding.contentContainer.getContext());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("id") != null) {
            String id = intent.getStringExtra("id");
            Logger.log("#onNewIntent notificationId %s", id);
            presenter.notifyClicked(id);
            getIntent().setAction(null);
        }
        handleResourceIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // navigator holds this activity only between onStart and onStop.
        navigator.register(this);
        // Checked on every start, so a user who disables notifications is asked again on the next
        // return.
        requestNotificationPermission();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pushManager.pause();
        navigator.unregister(this);
    }

    @Override
    public void onUpdateChecked(boolean forceInstall) {
        // Only a forced update opens the update screen; a non-forced result does nothing here.
        if (forceInstall) {
            updateService.openAppUpdateActivity();
        }
    }
}
