/*
 * Converts notification settings between the response, domain and request models. Reading a
 * response turns missing contacts into empty strings, and building a request turns empty strings
 * back into null. The domain model therefore never holds null contacts, and hasEmptyContacts only
 * needs to test for empty strings. The report period is mapped by explicit when branches in each
 * direction between the two ReportPeriod enums.
 */
package lt.telnolor.pildyk_main.model.torderia

import lt.telnolor.pildyk_main.model.request.TordeRiaNotificationsRequest
import lt.telnolor.pildyk_main.model.response.TordeRiaNotificationsResponse
import lt.telnolor.pildyk_main.model.response.ReportPeriod

/**
 * A null email or msisdn from the response becomes an empty string here; for example, msisdn null
 * gives msisdn "" in the domain model.
 */
fun TordeRiaNotificationsResponse.toDomainModel(): TordeRiaNotifications =
    TordeRiaNotifications(
        alertSettings = TordeRiaNotifications.AlertSettings(
            enabled = alertSettings.enabled,
            email = alertSettings.email.orEmpty(),
            msisdn = alertSettings.msisdn.orEmpty(),
        ),
        reportSettings = TordeRiaNotifications.ReportSettings(
            enabled = reportSettings.enabled,
            email = reportSettings.email.orEmpty(),
            msisdn = reportSettings.msisdn.orEmpty(),
            period = when (reportSettings.period) {
                // This when has no else branch, so a new response period must be mapped here and
                // also in toRequest.
                ReportPeriod.MONTHLY -> TordeRiaNotifications.ReportPeriod.MONTHLY
                ReportPeriod.WEEKLY -> TordeRiaNotifications.ReportPeriod.WEEKLY
            }
        )
    )

/**
 * Empty contacts are sent as null, so a contact that was missing in the response and one cleared
 * to "" both go out as null in the request.
 */
fun TordeRiaNotifications.toRequest(): TordeRiaNotificationsRequest =
    TordeRiaNotificationsRequest(
        alertSettings = TordeRiaNotificationsRequest.AlertSettings(
            enabled = alertSettings.enabled,
            email = alertSettings.email.ifEmpty { null },
            msisdn = alertSettings.msisdn.ifEmpty { null }
        ),
        reportSettings = TordeRiaNotificationsRequest.ReportSettings(
            enabled = reportSettings.enabled,
            email = reportSettings.email.ifEmpty { null },
            msisdn = reportSettings.msisdn.ifEmpty { null },
            period = when (reportSettings.period) {
                TordeRiaNotifications.ReportPeriod.MONTHLY -> ReportPeriod.MONTHLY
                TordeRiaNotifications.ReportPeriod.WEEKLY -> ReportPeriod.WEEKLY
            }
        )
    )
