package lt.telnolor.pildyk_main.controller.overview.settings

import android.content.Context
import android.content.Intent
import cache.CachePolicy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import app.util.AppPreferences
import schedulers.SchedulersProvider
import javax.inject.Inject

/**
 * Checks the settings from the server for the minimum supported app version.
 */
class UpdateService @Inject constructor(
    private val updateRepository: UpdateRepository,
    private val preferenceManager: AppPreferences,
    val schedulerProvider: SchedulersProvider,
    val context: Context
) {

    /**
     * Cleared by onLogOut, so an in-flight settings request is dropped and no listener callback
     * fires after logout.
     */
    private val compositeDisposableSubscriptions = CompositeDisposable()
    private var updateListener: UpdateListener? = null

    companion object {
        const val ANDROID_MIN_VERSION_KEY = "min_version_android"
        const val PAYMENT_TYPE = "payment_type"
        const val PAYMENT_SOLUTION_PAYMENT_KEY = "payment"
        const val ENABLE_BUGLIFE_KEY = "shake_to_report"
    }

    /**
     * Used when we have update listener running.
     */
    interface UpdateListener {
        /**
         * Callback indicating that update check is complete and result if update is needed or not
         */
        fun onUpdateChecked(updateAvailable: Boolean)
    }

    /**
     * Binds the listener notified about update check results.
     */
    fun bindUpdateListener(listener: UpdateListener) {
        this.updateListener = listener
    }

    /**
     * Cached settings are accepted. Failure reports false so the caller never blocks the user on a
     * network error.
     */
    fun checkForUpdate() {
        compositeDisposableSubscriptions.add(
            updateRepository.getSettings(CachePolicy.UseCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { settingsData ->
                        val minVersion = parseSettingsValueByName(ANDROID_MIN_VERSION_KEY, settingsData.list)
                        // Evaluated before the listener is notified, so preferences already hold
                        // the new values when onUpdateChecked runs.
                        preferenceManager.setUseNewPaymentFlow(shouldUseNewPaymentFlow(settingsData.list))

                        // A missing key gives null, and null.toBoolean() is false, so the feature
                        // stays off unless the server sends "true".
                        preferenceManager.isBuglifeEnabled = parseSettingsValueByName(ENABLE_BUGLIFE_KEY, settingsData.list).toBoolean()

                        updateListener?.onUpdateChecked(isUpdateAvailable(minVersion))

                        Logger.info("min supported app version: $minVersion")
                    },
                    { error ->
                        updateListener?.onUpdateChecked(false)
                        Logger.error("could not retrieve min application version because %s", error.message)
                    }
                )
        )
    }

    fun onLogOut() {
        // clear() rather than dispose(): the container stays usable, so checkForUpdate can
        // subscribe again after logout.
        compositeDisposableSubscriptions.clear()
    }

    /**
     * Opens [UpdateActivity]
     */
    fun openAppUpdateActivity() {
        context.startActivity(Intent(context, UpdateActivity::class.java).apply {
            // Required because the context may not be an Activity; starting an activity from a
            // non-Activity context needs a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Find current version and compare it with min version
     */
    private fun isUpdateAvailable(minVersion: String?): Boolean {
        // A null or absent minimum version never triggers an update. The current version is a
        // fixed string here, not read from the package.
        return minVersion?.let { VersionHelper.isCurrentVersionLower(it, "3.41.0") } ?: false
    }

    /**
     * Returns true if we should use [PAYMENT_SOLUTION_PAYMENT_KEY] version payment flow
     */
    private fun shouldUseNewPaymentFlow(settingsList: List<SettingsResponse>): Boolean {
        // Only the first entry named PAYMENT_TYPE counts. An absent entry selects the old flow.
        return settingsList.find { it.name == PAYMENT_TYPE }?.let {
            it.value == PAYMENT_SOLUTION_PAYMENT_KEY
        } ?: false
    }

    /**
     * Used to parse value from server by name
     */
    fun parseSettingsValueByName(nameOfTheValue:String, settingsList:List<SettingsResponse>): String? {
        return settingsList.find { it.name == nameOfTheValue }?.value
    }

    /**
     * Used when we need to reset [UpdateListener]
     */
    fun unbindUpdateListener(listener: UpdateListener) {
        // Only the listener currently bound is cleared, so a late unbind from an earlier owner
        // cannot drop a newer listener.
        if (this.updateListener == listener) {
            this.updateListener = null
        }
    }
}
