/*
 * Backs a settings screen with two notification items, a periodic report and an alert, each with
 * an on/off switch, an email, a phone and, for the report, an interval. load fetches both settings
 * from the repository into the cached alertModel and reportModel and builds the view state from
 * them. User actions change one item in the state, and saving validates it, then sends the full
 * pair to the repository: the edited item is combined with the cached settings of the other. A
 * successful save updates the cache; a failed one rebuilds the state from the cache and emits an
 * Error effect. Saves depend on load having succeeded first.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.di.ExceptionMapper
import app.ui.feedback.ErrorPresenter
import torderia.TordeRiaRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.model.torderia.TordeRiaNotifications
import validation.EmailValidator

class TordeRiaNotificationsViewModel(
    private val tordeRiaRepository: TordeRiaRepository,
    private val res: Resources,
    private val exceptionMapper: ExceptionMapper,
    private val networkErrorHandler: ErrorPresenter
) : BaseViewModel<
        TordeRiaNotificationsViewModel.ViewData,
        TordeRiaNotificationsViewModel.ViewSideEffect>() {
    /**
     * Last settings loaded or saved. As lateinit properties, reading either before load succeeds
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var alertModel: TordeRiaNotifications.AlertSettings
    private lateinit var reportModel:  TordeRiaNotifications.ReportSettings
    /**
     * Runs saves one at a time, so each read-modify-write of the cached models finishes before the
     * next starts, e.g. after two quick switch toggles.
     */
    private val saveMutex = Mutex()

    override fun setInitialState(): ViewData {
        return ViewData()
    }

    /**
     * showLoading only affects the screen-wide loading flag, and only while the item is enabled;
     * switch toggles pass false.
     */
    private fun onSave(item: NotificationItem, showLoading: Boolean) {
        viewModelScope.launch {
          saveMutex.withLock {
            try {
                // The report and alert are captured before validate writes errors into the state;
                // the success branches below rebuild from these copies and clear both error fields
                // themselves.
                val report = (viewState.value as ViewData).report
                val alert = viewState.value.alert
                // validate has already put its error messages into the state; nothing is sent and
                // loading stays unchanged.
                if (!validate(item)) {
                    return@launch
                }

                setState {
                    copy(loading = item.enabled && showLoading)
                }

                // The repository call starts 300 ms after the loading flag is set.
                delay(300)

                // Only the edited type gets new settings; the other side is reused unchanged from
                // the cache. The report period comes from the captured item: MONTHLY maps to
                // MONTHLY, and WEEKLY or a null interval map to WEEKLY.
                val (newAlert, newReport) = when (item.type) {
                    // The throw is caught below, so an UNKNOWN item restores the cached state and
                    // emits an Error effect.
                    NotificationType.UNKNOWN -> throw IllegalStateException()
                    NotificationType.REPORT -> {
                        // Arguments are passed by position, so they follow the parameter order of
                        // the settings class rather than its property names.
                        val newReport = reportModel.copy(
                            item.enabled,
                            item.email,
                            item.phone,
                            if (report.interval == NotificationInterval.MONTHLY) {
                                TordeRiaNotifications.ReportPeriod.MONTHLY
                            } else {
                                TordeRiaNotifications.ReportPeriod.WEEKLY
                            }
                        )
                        alertModel to newReport
                    }
                    NotificationType.ALERT -> {
                        val newAlert = alertModel.copy(
                            item.enabled,
                            item.email,
                            item.phone
                        )

                        newAlert to reportModel
                    }
                }

                val newNotification = TordeRiaNotifications(
                    alertSettings = newAlert,
                    reportSettings = newReport
                )
                // The cache is replaced only after this call returns. If it throws, the models
                // keep the last saved values, which the catch block then shows again.
                tordeRiaRepository.setNotifications(newNotification)
                alertModel = newAlert
                reportModel = newReport

                // hasSavedContacts is taken from the freshly saved model, so clearing both
                // contacts and saving turns it false.
                when(item.type) {
                    NotificationType.UNKNOWN -> {}
                    NotificationType.REPORT -> {
                        setState {
                            copy(
                                loading = false,
                                report = report.copy(
                                    loading = false,
                                    editing = false,
                                    hasSavedContacts = !reportModel.hasEmptyContacts(),
                                    errorMessagePhone = null,
                                    errorMessageEmail = null
                                )
                            )
                        }
                    }
                    NotificationType.ALERT -> {
                        setState {
                            copy(
                                loading = false,
                                alert = alert.copy(
                                    loading = false,
                                    editing = false,
                                    hasSavedContacts = !alertModel.hasEmptyContacts(),
                                    errorMessagePhone = null,
                                    errorMessageEmail = null
                                )
                            )
                        }
                    }
                }

            } catch (ex: Exception) {
                Logger.log(ex)
                // Rebuilds both items from the cache, dropping unsaved edits and error messages on
                // both, not just the one being saved.
                updateViewModelByCachedData()
                setEffect { Error(exceptionMapper.map(ex)) }
            }
          }
        }
    }

    /**
     * UNKNOWN items are ignored.
     */
    private fun updateItem(item: NotificationItem) {
        if(item.type == NotificationType.REPORT) {
            setState {
                copy(report = item)
            }
        } else if(item.type == NotificationType.ALERT) {
            setState {
                copy(alert = item)
            }
        }
    }

    /**
     * Maps the cached settings to fresh view items with editing off and no errors. A WEEKLY period
     * shows as WEEKLY and any other period as MONTHLY, which matches the reverse mapping in onSave
     * for both periods.
     */
    private fun updateViewModelByCachedData() {
        setState {
            copy(
                loading = false,
                report = NotificationItem(
                    title = res.getString(R.string.notification_report_title),
                    type = NotificationType.REPORT,
                    interval = if(reportModel.period == TordeRiaNotifications.ReportPeriod.WEEKLY) {
                        NotificationInterval.WEEKLY
                    } else {
                        NotificationInterval.MONTHLY
                    },
                    email = reportModel.email,
                    phone = reportModel.msisdn,
                    loading = false,
                    enabled = reportModel.enabled,
                    editing = false,
                    hasSavedContacts = !reportModel.hasEmptyContacts()
                ),
                alert = NotificationItem(
                    title = res.getString(R.string.notification_alert_title),
                    type = NotificationType.ALERT,
                    interval = null,
                    email = alertModel.email,
                    phone = alertModel.msisdn,
                    loading = false,
                    enabled = alertModel.enabled,
                    editing = false,
                    hasSavedContacts = !alertModel.hasEmptyContacts()
                )
            )
        }
    }

    private fun validate(item: NotificationItem): Boolean {
        if(item.enabled && !item.hasContact()) {
            // When no contact is given, the message goes under the phone field, and the email
            // error is set to an empty, non-null string.
            updateItem(
                item.copy(
                    loading = false,
                    errorMessagePhone = res.getString(R.string.at_least_one_contact),
                    errorMessageEmail = ""
                )
            )
            return false
        }

        var isValid = true

        // Empty fields are not checked, because one contact is enough.
        val errorEmail = if(item.enabled && item.email.isNotEmpty() && !item.email.validateEmail()) {
            isValid = false
            item.copy(
                loading = false,
                errorMessageEmail =  res.getString(R.string.invalid_email)
            )
        } else {
            item.copy(
                errorMessageEmail = null
            )
        }

        val errorPhone = if(item.enabled && item.phone.isNotEmpty() && !item.phone.validatePhone()) {
            isValid = false
            // Built on top of errorEmail, so email and phone errors can be shown together.
            errorEmail.copy(
                loading = false,
                errorMessagePhone = res.getString(R.string.invalid_phone)
            )
        } else {
            errorEmail.copy(
                errorMessagePhone = null
            )
        }

        updateItem(errorPhone)
        return isValid
    }

    private fun String.validatePhone(): Boolean {
        // Only the length is checked: "12345678" passes and "+37061234567" fails.
        return this.length == 8
    }

    private fun String.validateEmail(): Boolean {
        return EmailValidator(null).isValid(this)
    }

    /**
     * On failure the loading flag is cleared and an Error effect is sent; the cached models keep
     * their previous values, or stay unset if this was the first load.
     */
    fun load() {
        viewModelScope.launch {
            setState {
                copy(
                    loading = true
                )
            }

            try {
                val notifications = tordeRiaRepository.getNotifications()
                reportModel = notifications.reportSettings
                alertModel = notifications.alertSettings

                updateViewModelByCachedData()
            } catch (ex: Exception) {
                Logger.log(ex)
                setState {
                    copy(
                        loading = false
                    )
                }
                setEffect { Error(exceptionMapper.map(ex)) }
            }
        }
    }

    /**
     * The copy is based on the item in the state, but the editing and save decisions read
     * hasSavedContacts and editing from the passed item. Example: turning on an item without saved
     * contacts opens editing and saves nothing, so the user has to enter contacts and press save.
     */
    fun onCheckedChanged(item: NotificationItem, checked: Boolean) {
        var changedItem = viewState.value.getByType(item.type).copy(
            enabled = checked,
            editing = (checked && !item.hasSavedContacts) || (checked && item.editing)
        )
        updateItem(changedItem)

        // When turning off, or turning on with saved contacts, the cached contacts replace any
        // typed ones and the change is saved at once, without the screen-wide loading flag.
        if(!checked || item.hasSavedContacts) {
            val (phone, email) = when (item.type) {
                NotificationType.UNKNOWN -> throw IllegalStateException()
                NotificationType.REPORT -> reportModel.msisdn to reportModel.email
                NotificationType.ALERT -> alertModel.msisdn to alertModel.email
            }
            changedItem = changedItem.copy(
                phone = phone,
                email = email,
                loading = true
            )

            updateItem(changedItem)
            onSave(changedItem, false)
        }
    }

    fun onCancelEditClick(item: NotificationItem) {
        val changedItem =  viewState.value.getByType(item.type).copy(
            editing = false
        )

        updateItem(changedItem)
    }

    fun onEditClick(item: NotificationItem) {
        val changedItem =  viewState.value.getByType(item.type).copy(
            editing = true
        )

        updateItem(changedItem)
    }

    /**
     * Changes only the state; the new interval reaches the repository on the next save of the
     * report.
     */
    fun onIntervalChanged(item: NotificationItem, interval: NotificationInterval) {
        val changedItem =  viewState.value.getByType(item.type).copy(
            interval = interval
        )

        updateItem(changedItem)
    }

    /**
     * The typed contacts are put into the state before saving, so validation errors appear next to
     * what was entered.
     */
    fun onSaveClick(item: NotificationItem, phone: String, email: String) {
        val changedItem =  viewState.value.getByType(item.type).copy(
            email = email,
            phone = phone
        )

        updateItem(changedItem)
        onSave(changedItem, true)
    }

    data class ViewData (
        val loading: Boolean = false,
        val report: NotificationItem = NotificationItem(),
        val alert: NotificationItem = NotificationItem()
    ) {
        /**
         * Report first, then alert; this is the display order.
         */
        val list: List<NotificationItem>
        get() {
            return listOf(
                report, alert
            )
        }

        /**
         * Only REPORT and ALERT have an item; UNKNOWN throws IllegalArgumentException.
         */
        fun getByType(type: NotificationType) = when(type) {
            NotificationType.REPORT -> {
                report
            }
            NotificationType.ALERT -> {
                alert
            }
            else -> throw IllegalArgumentException()
        }
    }

    sealed class ViewSideEffect

    data class Error(
        val throwable: Throwable
    ): ViewSideEffect()

    /**
     * interval is used only by the report item; alert items built from the cache carry null.
     */
    data class NotificationItem(
        val title: String = "",
        val type: NotificationType = NotificationType.UNKNOWN,
        val interval: NotificationInterval? = null,
        val email: String = "",
        val phone: String = "",
        val loading: Boolean = false,
        val enabled: Boolean = true,
        val editing: Boolean = false,
        val hasSavedContacts: Boolean = false,
        val errorMessagePhone: String? = null,
        val errorMessageEmail: String? = null
    ) {

        fun hasContact(): Boolean {
            return email.isNotEmpty() || phone.isNotEmpty()
        }

        /**
         * Cancel is offered only when there are saved contacts to go back to.
         */
        fun showCancel(): Boolean {
            return editing && hasSavedContacts
        }
    }

    /**
     * translationResId is the string resource used as the label for each interval.
     */
    enum class NotificationInterval(val translationResId: Int) {
        MONTHLY(R.string.monthly),
        WEEKLY(R.string.weekly)
    }

    enum class NotificationType {
        UNKNOWN,
        REPORT,
        ALERT
    }

    companion object {
        const val PHONE_LENGTH = 8
    }
}
