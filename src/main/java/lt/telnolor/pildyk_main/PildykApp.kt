/*
 * Boots the application process: it installs the Logger sinks, builds the dependency graph once
 * and injects the app, then applies theme, locale, libraries, crash reporting, the RxJava error
 * handler and Buglife in a fixed order. The AppComponent is kept on the application instance and
 * created lazily by the companion get, which activities also use for injection. Several steps read
 * injected AppPreferences, so injection must run before any of them. Errors that RxJava cannot
 * deliver are sorted by type: network and interrupt errors are ignored, programming errors are
 * rethrown to the thread's uncaught handler, and the rest are logged.
 */
package lt.telnolor.pildyk_main

import analytics.events.EventDispatcher
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import boot.ContextInstaller
import com.buglife.sdk.InvocationMode
import com.buglife.sdk.ReportListener
import com.buglife.sdk.SubmitMode
import com.buglife.sdk.Buglife
import com.buglife.sdk.TextInputField
import com.buglife.sdk.FileAttachment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import core.Router
import app.di.NetworkModule
import eventbus.EventBusRegistrar
import app.injection.AppComponent
import app.injection.AppComponent2
import app.injection.ComponentGraph
import io.reactivex.rxjava3.exceptions.UndeliverableException
import java.io.IOException
import java.net.SocketException
import java.util.Locale
import javax.inject.Inject
import language.LanguageHolder
import localization.LocaleWrapper
import logging.Logger
import lt.telnolor.pildyk_main.controller.language.LanguageChangePresenter
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeMode
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService
import app.migration.LegacyAccount
import navigation.RouteFactory
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import setup.StartupInitializer
import translations.TranslationsProvider
import app.util.AppPreferences
import app.util.BuglifeInitializer
import app.util.FileLogger
import app.util.UpdateChecker

class PildykApp : Application() {

    @Inject lateinit var appInjector: EventDispatcher
    @Inject lateinit var preferenceManager: AppPreferences
    @Inject lateinit var languageChangePresenter: LanguageChangePresenter
    @Inject lateinit var updateService: UpdateService
    @Inject lateinit var buglifeInvocationInitializer: BuglifeInitializer
    @Inject lateinit var startupTask: LegacyAccount

    private var applicationComponent: AppComponent? = null

    /**
     * Runs before onCreate, so log lines written during early startup already reach the file and
     * default sinks; the Crashlytics sink is only added later in initLogging.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        ContextInstaller.install(this)

        FileLogger(this).also {
            Logger.addSink(it)
        }

        Logger.addSink(Logger.DefaultSink())
    }

    /**
     * Every resource lookup goes through LocaleWrapper, so app strings follow the locale
     * LocaleWrapper is set up with in initLibraries rather than only the system one.
     */
    override fun getResources(): Resources {
        val appContext = applicationContext
        return LocaleWrapper.wrapResources(appContext, super.getResources())
    }

    override fun onCreate() {
        super.onCreate()

        // The Crashlytics sink is added first, so every Logger call made during the later startup
        // steps is also sent to Crashlytics.
        initLogging()

        StartupInitializer.init(this)

        com.google.firebase.FirebaseApp.initializeApp(this)

        get(this).injectApp(this)
        applyThemeMode()
        initLibraries()

        // Register the update checker with the application-level lifecycle
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(UpdateChecker(updateService, buglifeInvocationInitializer))

        // Kotlin's infix "and" binds tighter than "!=", so this reads as 0 != (flags and
        // FLAG_DEBUGGABLE), which is true only for debuggable builds.
        val isApkInDebug = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        if (isApkInDebug) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Runs after injection and before initLanguage and initBuglife, which read
        // preferenceManager.
        preferenceManager.loadCachedFlags()

        setRxErrorHandler()
        initLanguage()

        initBuglife()
    }

    private fun initLanguage() {
        // The stored locale code is upper-cased with the device's default locale, so a stored "lt"
        // is passed on as "LT".
        LanguageHolder.setLanguage(preferenceManager.appLocale.uppercase(Locale.getDefault()))
    }

    /**
     * Only LIGHT and DARK force a night mode; any other value, including a system setting, falls
     * back to following the system.
     */
    private fun applyThemeMode() {
        when (preferenceManager.theme) {
            ThemeMode.LIGHT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            ThemeMode.DARK -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            else -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    /**
     * Configures the Buglife reporter and the callbacks used while a report is created.
     */
    private fun initBuglife() {
        Buglife.setReportUrl("https://reports.example/app-api/v3/reports")
        Buglife.initWithApiKey(this, "no-api-key")

        Buglife.setSubmitMode(SubmitMode.AUTOMATIC)
        Buglife.setInvocationMode(InvocationMode.NONE)
        Buglife.setCollectLocationIfPossible(false)

        // The listener reads preferenceManager when a report starts, so the phone number and form
        // fields reflect the state at report time, not at startup.
        Buglife.setReportListener(object : ReportListener() {
            override fun onReportStarted() {
                // The user identifier is set only when a phone number is stored; with null the
                // previous identifier, if any, is left as it was.
                preferenceManager.phoneNumber?.also {
                    Buglife.setUserIdentifier(it)
                }

                val options = TextInputField
                    .summaryInputField()
                    .apply {
                        setRequired(true)
                    }

                val emailOptions = TextInputField("email")
                    .apply {
                        setRequired(true)
                        setTitle(getString(R.string.jl_report_email_description))
                    }

                // Both fields are required, so a report cannot be submitted without a summary and
                // an email.
                Buglife.setInputFields(options, emailOptions)
            }

            override fun onReportFinished() {
                Logger.debug("onReportFinished")
            }

            override fun onAttachmentRequested() {
                // Attaches the log file written by the FileLogger sink that attachBaseContext
                // installed, so reports carry the app's own log.
                val attachment = FileAttachment(FileLogger.getLogFile(this@PildykApp), "text/html", false)
                Buglife.addAttachment(attachment)
            }
        })

    }

    private fun setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { handleUndeliverable(it) }
    }

    private fun initLibraries() {
        // The same stored locale code feeds the event bus, LocaleWrapper and the translation
        // prefetch, so all three start with one language.
        val locale = Locale(preferenceManager.appLocale)

        EventBusRegistrar.setLocale(locale)

        LocaleWrapper.init(this)
        LocaleWrapper.setProvider(TranslationsProvider)

        Router.setRouteFactory(RouteFactory)

        // Prefetch app text translations
        languageChangePresenter.fetchTranslations(locale, false)
    }

    private fun initLogging() {
        Logger.addSink(CrashlyticsTree())
    }

    companion object {
        @JvmStatic
        operator fun get(context: Context): AppComponent {
            val app = context.applicationContext as PildykApp

            if (app.applicationComponent == null) {
                app.applicationComponent = ComponentGraph.builder()
                    .appComponent2(AppComponent2(app))
                    .networkModule(NetworkModule())
                    .build()
            }

            return app.applicationComponent!!
        }

        /**
         * Handles errors that RxJava could not deliver to a subscriber.
         *
         * @param throwable either an undeliverable exception, or some other (general) exception that occurred
         */
        private fun handleUndeliverable(throwable: Throwable) {
            // RxJava wraps the real error in UndeliverableException, so the cause is unwrapped
            // first. For example, an UndeliverableException wrapping a SocketException becomes the
            // SocketException and is ignored by the next check.
            var e: Throwable? = throwable

            if (e is UndeliverableException) {
                e = throwable.cause
            }
            if ((e is IOException) || (e is SocketException)) {
                // network failures are ignored
                return
            }

            if (e is InterruptedException) {
                // interruptions are ignored
                return
            }

            // Null and illegal-argument errors point to bugs, so they are handed to the current
            // thread's uncaught exception handler rather than swallowed.
            if ((e is NullPointerException) || (e is IllegalArgumentException)) {
                // forwarded to the thread's uncaught exception handler
                Thread
                    .currentThread()
                    .uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), e)

                return
            }

            if (e is IllegalStateException) {
                // forwarded to the thread's uncaught exception handler
                Thread
                    .currentThread()
                    .uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), e)

                return
            }

            // Any other type reaches here and is logged as a warning plus an error entry, which
            // the Crashlytics sink records.
            Logger.warn("Undeliverable exception received, not sure what to do: %s", e!!.message)

            Logger.error(e)
        }
    }
}
