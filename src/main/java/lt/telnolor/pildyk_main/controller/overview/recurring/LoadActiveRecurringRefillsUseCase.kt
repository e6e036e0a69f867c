/*
 * Loads recurring refills from the repository, converts each response item to an AdditionalService
 * using the injected date formatter, and keeps only the active ones. The suspend invoke does all
 * the work, and invokeSingle runs that same call inside an RxJava Single for callers that do not
 * use coroutines.
 */
package lt.telnolor.pildyk_main.controller.overview.recurring

import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalService
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.model.recurring.toDomainModel

class LoadActiveRecurringRefillsUseCase @Inject constructor(private val additionalServicesRepository: AdditionalServiceRepository, private val dateFormatter: DateFormatter) {

    suspend operator fun invoke(refresh: Boolean): List<AdditionalService> {
        val forceRefresh = refresh

        // A refresh always goes to the source; otherwise data up to 10 units old may be reused
        val requestOptions = if (forceRefresh) {
            CachePolicy.FromSource()
        } else {
            CachePolicy.forMinutes(10)
        }

        val response = additionalServicesRepository.getRecurringRefills(requestOptions)
        // Mapping must come before filtering because isActive is read from the converted domain
        // model; an empty response list yields an empty result.
        return response.list.map { it.toDomainModel(dateFormatter) }
            .filter { it.isActive }
    }

    fun invokeSingle(refresh: Boolean): Single<List<AdditionalService>> = rxSingle<List<AdditionalService>> {
        invoke(refresh)
    }

}
