/*
 * Builds the internet security screen data from two repositories. The first entry in the service
 * list with provider id 1 is turned into view data and a TordeRiaInfo. That entry's state then
 * decides which incident request is made. One cache policy is passed to every repository call, so
 * a non-cached load refreshes both the service list and the incidents.
 */
package torderia

import android.content.Context
import app.credentials.VasRepository
import cache.CachePolicy
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaIncidentStatistics
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData

class TordeRiaLoader(
    private val repository: TordeRiaRepository,
    private val vasRepository: VasRepository,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val viewDataFactory: AdditionalServiceViewDataFactory,
) {

    /**
     * Loads the internet security VAS info, then the incidents for an active service
     * or the incident statistics otherwise.
     */
    suspend fun loadInfo(useCache: Boolean): TordeRiaResult {
        val cachePolicy = if (useCache) CachePolicy.UseCache() else CachePolicy.FromSource()
        val vasResponse = vasRepository.loadVas(cachePolicy)
        // Only the first entry with provider id 1 is used, and any later matches are ignored.
        val vas = vasResponse.list.firstOrNull { it.providerId == 1 }
        if (vas == null) {
            // With no matching service, no incident request is made and the view data stays null.
            return TordeRiaResult(null, TordeRiaInfo.empty(), TordeRiaIncidentStatistics.asEmpty())
        }
        // The cast throws if the factory returns a different view data type for this entry.
        val viewDataVAS = viewDataFactory.createVASViewData(vas) as VASViewData
        val latePaymentWarningDate = viewDataVAS.latePaymentWarningDate
        // A missing late-payment warning date becomes an empty text rather than null.
        val warningDate = if (latePaymentWarningDate != null) dateFormatter.formatDate(latePaymentWarningDate, DateFormatType.DEFAULT, false) else ""
        // The same expiration date is formatted twice: the capitalized form is the valid-until
        // text and the plain form is the next payment date.
        val info =  TordeRiaInfo(
                infoId = vas.id.toLong(),
                status = vas.state,
                description = vas.description,
                statusText = vas.state.createStatusText(context),
                monthlyPriceText = VASFormatter.formatPrice(vas.price, vas.priceSuffix, context),
                validUntilText = VASFormatter.formatExpirationDateCapitalized(vas.expirationDate, dateFormatter),
                nextPaymentDateText = VASFormatter.formatExpirationDate(vas.expirationDate, dateFormatter),
                warningDateText = warningDate!!
        )
        // Active services get their statistics from the full incident list. Inactive, pending and
        // free-trial services get them from the statistics endpoint, which is parsed with the date
        // formatter.
        val statistics: TordeRiaIncidentStatistics = if (!info.isNotActive()) {
            val response = repository.getAllIncidents(cachePolicy)
            TordeRiaIncidentStatistics.fromResponse(response)
        } else {
            val response = repository.getIncidentStatistics(cachePolicy)
            TordeRiaIncidentStatistics.fromResponse(response, dateFormatter)
        }
        return TordeRiaResult(viewDataVAS, info, statistics)
    }

    companion object {
        const val MAX_ENTRIES = 8
    }

    data class TordeRiaResult(
        val viewDataVAS: VASViewData?,
        val info: TordeRiaInfo,
        val incidentStatistics: TordeRiaIncidentStatistics,
    )
}
