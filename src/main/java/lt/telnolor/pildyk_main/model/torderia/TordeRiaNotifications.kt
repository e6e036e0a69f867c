/*
 * Holds alert and report notification settings. Each has an on/off flag and email and msisdn
 * contacts, and reports also carry a monthly or weekly period.
 */
package lt.telnolor.pildyk_main.model.torderia

data class TordeRiaNotifications(
    val alertSettings: AlertSettings,
    val reportSettings: ReportSettings
) {
    data class AlertSettings(
        val enabled: Boolean,
        val email: String,
        val msisdn: String,
    ) {
        /**
         * True only when both contacts are empty strings; one filled contact is enough to make it
         * false.
         */
        fun hasEmptyContacts(): Boolean = email.isEmpty() && msisdn.isEmpty()
    }

    data class ReportSettings(
        val enabled: Boolean,
        val email: String,
        val msisdn: String,
        val period: ReportPeriod
    ) {
        fun hasEmptyContacts(): Boolean = email.isEmpty() && msisdn.isEmpty()
    }

    enum class ReportPeriod {
        MONTHLY, WEEKLY
    }
}
