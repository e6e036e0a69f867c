/*
 * Loads the user's active price plans from PlanRepository and turns them into a view model for the
 * overview screen. invoke picks a cache policy from the refresh flag and drops plans flagged as
 * additional services. It then maps each remaining plan to a PlanItem with an expiry text,
 * formatted buckets and labels. invokeSingle wraps the same suspend call for RxJava callers. Two
 * contexts are used: the injected one supplies translated strings, and the one passed in formats
 * buckets.
 */
package lt.telnolor.pildyk_main.controller.overview.plans

import android.content.Context
import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.plan.PlanFormatter
import lt.telnolor.pildyk_main.controller.plan.PlanRepository
import lt.telnolor.pildyk_main.model.plan.ActivePricePlanDomainModel

class ActivePlansLoadUseCase @Inject constructor(
    @Named("app_translations_context") val context: Context,
    private val planRepository: PlanRepository,
    private val dateFormatter: DateFormatter
) {

    /**
     * rxSingle runs invoke in a coroutine each time the Single is subscribed, emitting either the
     * view model or the thrown error.
     */
    fun invokeSingle(context: Context, refresh: Boolean): Single<ActivePlansViewModel> = rxSingle {
        invoke(context, refresh)
    }

    suspend operator fun invoke(context: Context, refresh: Boolean): ActivePlansViewModel {
        // When refresh is true the policy is FromSource; otherwise it is
        // forMinutes(CACHE_MINUTES), so CACHE_MINUTES only affects non-refresh loads.
        val requestOptions = if (refresh) {
            CachePolicy.FromSource()
        } else {
            CachePolicy.forMinutes(CACHE_MINUTES)
        }

        val activePricePlansResult = planRepository.getActivePricePlans(requestOptions)

        val plans = activePricePlansResult.list.filterNot { it.isAdditionalService }

        val planItems = plans
            .map {
                // The label text comes from the translations context, the buckets from the caller's context
                val planTime = it.validUntil?.let {
                    // The text is the translated valid_until string, a space, then the
                    // SHORT-format date; a plan with a null validUntil gets an empty string
                    // instead.
                    this.context.getString(R.string.valid_until) + " " + dateFormatter.formatDate(
                        it,
                        DateFormatType.SHORT,
                        false
                    )
                } ?: ""
                PlanItem(
                    title = it.title,
                    validUntilText = planTime,
                    buckets = PlanFormatter.formatBuckets(context, it.buckets, false),
                    labels = it.labels.map {
                        PlanItem.Label(
                            text = it.text,
                            url = it.iconUrl,
                            infoText = it.infoText ?: ""
                        )
                    },
                    plan = it
                )
            }

        // For example, plans with one dated and one undated expiry give true; plans that all have
        // dates give false.
        val showOrderButton =
            plans.isEmpty() || plans.any { it.validUntil == null }
        // Emptiness is checked after additional services are removed, so a user whose only plans
        // are additional services still gets inProgress set to true.
        val inProgress = plans.isEmpty()

        return ActivePlansViewModel(planItems, showOrderButton, inProgress)
    }

    data class ActivePlansViewModel(
        val planItems: List<PlanItem>,
        @JvmField val showOrderButton: Boolean,
        val inProgress: Boolean
    )

    companion object {
        const val CACHE_MINUTES = 3L
    }
}
