/*
 * Builds the app-wide objects that the factory classes in this package hand out. Each provide
 * method constructs or returns one object, using the Application held since construction and the
 * arguments the factories pass in. Two methods decide at runtime what to build: provideDeviceInfo
 * switches on whether the build fingerprint reads robolectric, and provideImageLoader initialises
 * the analytics tracker before returning its instance.
 */
package app.injection;

import settings.SettingsProvider;
import app.banner.ChangeListener;
import app.cache.CacheModule;
import storage.AppStorage;
import app.device.DeviceInfoImpl;
import app.device.RobolectricDeviceInfo;
import app.di.ExceptionMapper;
import app.di.NetworkHandler;
import localization.LocaleWrapper;
import app.logging.LoggingModule;
import app.migration.AccountMigrator;
import app.migration.LegacyAccount;
import schedulers.SchedulersProvider2;
import app.translations.ApiTranslations;
import app.ui.feedback.ErrorPresenter;
import app.util.AppPreferences;
import app.util.PhoneFormatter;
import app.util.RequestLogger;

import analytics.events.AnalyticsClient;
import analytics.events.AnalyticsTracker;
import analytics.events.EventDispatcher;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Arrays;

import lt.telnolor.pildyk_main.controller.login.AuthRepository;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.InternetDataMeasureUnitResolver;
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateRepository;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.SelectedStatementViewFactory;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.BankTopUpObjectMapper;

public class AppComponent2 {

    private final Application application;

    public AppComponent2(Application application) {
        this.application = application;
    }

    /**
     * Returns the Application itself, unwrapped. provideAppContext below returns a locale-wrapped
     * application context instead, so the two Context providers can differ.
     */
    public Context provideApplicationContext() {
        return this.application;
    }

    /**
     * Compares, ignoring case, against the fingerprint the Robolectric test runtime reports. On a
     * device this is false, and the device implementation is used.
     */
    private boolean isRobolectric() {
        return Build.FINGERPRINT.equalsIgnoreCase("robolectric");
    }

    ChangeListener provideLifecycleHandler() {
        return new ChangeListener();
    }

    /**
     * The order of the two Scheduler arguments matters. Both have the same type, so swapping them
     * still compiles but hands the I/O scheduler in as the main one.
     */
    public SchedulersProvider2 provideSchedulers(Scheduler ioThread,
                                                 Scheduler mainThread) {
        return new SchedulersProvider2(ioThread, mainThread);
    }

    public LegacyAccount provideAccountStore(final Context context,
                                             final AccountMigrator accountSetting) {
        // AccountManager.get returns the system account manager for this context. It is passed,
        // together with the resource account type and the migrator, into the new LegacyAccount.
        final AccountManager accountManager = AccountManager.get(context);
        // string resource holding the account type
        final String accountSettingAccountType = context.getString(2131951617);
        return new LegacyAccount(accountManager, accountSettingAccountType, accountSetting);
    }

    public NetworkHandler provideAuthInterceptor(ExceptionMapper httpConfig) {
        return new NetworkHandler(httpConfig);
    }

    public PhoneFormatter provideClock() {
        return new PhoneFormatter();
    }

    public ApiTranslations provideTokenStore() {
        return new ApiTranslations();
    }

    public ErrorPresenter provideLocalStore(final Context context,
                                            final ApiTranslations tokenStore) {
        return new ErrorPresenter(context, tokenStore);
    }

    public RequestLogger provideRequestLogger() {
        return new RequestLogger();
    }

    public SettingsProvider provideAuthUseCase(AuthRepository repository,
                                          SchedulersProvider2 schedulersProvider, AppStorage deviceInfo) {
        return new SettingsProvider(repository, schedulersProvider, deviceInfo);
    }

    public SelectedStatementViewFactory provideStatementViewFactory(final DateFormatter dateFormatter, InternetDataMeasureUnitResolver resolver) {
        return new SelectedStatementViewFactory(dateFormatter, resolver);
    }

    /**
     * Decides on every call: under Robolectric it builds a RobolectricDeviceInfo, otherwise a
     * DeviceInfoImpl, both from the given context and returned as AppStorage.
     */
    public AppStorage provideDeviceInfo(final Context context) {
        if (isRobolectric()) {
            return new RobolectricDeviceInfo(context);
        } else {
            return new DeviceInfoImpl(context);
        }
    }

    /**
     * Registers two analytics clients with AnalyticsTracker.init, a CacheModule bound to the
     * application and a LoggingModule. The tracker instance is fetched only after init has run.
     * Each call runs init again with freshly built clients.
     */
    public EventDispatcher provideImageLoader() {
        final AnalyticsClient module = new CacheModule(application);
        final AnalyticsClient logger = new LoggingModule();
        AnalyticsTracker.init(
                application,
                Arrays.asList(module, logger)
        );
        return AnalyticsTracker.Companion.getInstance();
    }

    /**
     * The application context is passed through LocaleWrapper.wrap, and the wrapper, not the raw
     * context, is returned.
     */
    public Context provideAppContext() {
        return LocaleWrapper.wrap(
                this.application.getApplicationContext()
        );
    }

    public UpdateService provideUpdateService(UpdateRepository updateRepository, AppPreferences preferences, SchedulersProvider2 scheduler, Context context) {
        return new UpdateService(updateRepository, preferences, scheduler, context);
    }

    BankTopUpObjectMapper provideBankTopUpMapper() {
        return new BankTopUpObjectMapper();
    }

    LoadActiveRecurringRefillsUseCase provideRecurringRefillsUseCase(AdditionalServiceRepository additionalServiceRepository, DateFormatter formatter) {
        return new LoadActiveRecurringRefillsUseCase(additionalServiceRepository, formatter);
    }
}
