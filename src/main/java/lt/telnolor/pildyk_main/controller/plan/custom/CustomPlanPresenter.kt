/*
 * Builds the custom plan screen: loadPlans fetches voice, long-term and short-term data price
 * plans in parallel, flattens them into one list of headers and selectable items and hands it to
 * the view on the main thread. onItemPressed clears earlier picks from the pressed item's section,
 * or from both data sections, before adding the item to the inherited selectedItems. Each
 * selection change ends in onSelectedItemsChange, which also redraws the view, and onOrderPressed
 * passes the selection to the order preview.
 */
package lt.telnolor.pildyk_main.controller.plan.custom

import android.content.Context
import timber.log.Timber
import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.plan.BasePlanPresenter
import lt.telnolor.pildyk_main.controller.plan.PlanRepository
import lt.telnolor.pildyk_main.controller.plan.v2.HeaderPlanItem
import lt.telnolor.pildyk_main.controller.plan.v2.HonestUsageItem
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.plan.v2.toDataPlanItem
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel
import schedulers.SchedulersProvider2
import tracking.trackOrderPreview

class CustomPlanPresenter @Inject constructor(
    @Named("app_translations_context") val translationsContext: Context,
    userInformationRepository: UserInformationRepository,
    planRepository: PlanRepository,
    schedulersProvider: SchedulersProvider2
) : BasePlanPresenter<CustomPlanView>(
    userInformationRepository,
    planRepository,
    schedulersProvider
) {
    /**
     * Deselects and drops every selected item in the given section, clearing isSelected on each so
     * the item's own flag matches its absence from selectedItems.
     */
    private fun removeSelectedByType(type: SectionTypeDomainModel) {

        // Looping over the filtered copy rather than selectedItems itself lets the loop remove
        // elements without invalidating the iteration.
        selectedItems.filter { it.displaySection == type }.toList()
            .forEach {

                it.isSelected = false
                selectedItems.remove(it)
            }
    }

    fun loadPlans(context: Context) {
        // zip emits only once all three requests succeed; if any one fails, onError just logs and
        // the view keeps whatever it showed before.
        Single.zip(
            planRepository.getPricePlansData(
                CachePolicy.defaultPolicy(),
                SectionTypeDomainModel.VOICE_PLAN
            ),
            planRepository.getPricePlansData(
                CachePolicy.defaultPolicy(),
                SectionTypeDomainModel.DATA_PLAN
            ),
            planRepository.getPricePlansData(
                CachePolicy.defaultPolicy(),
                SectionTypeDomainModel.DATA_PLAN_SHORT_TERM
            )
        ) { voicePlans, dataLongPlans, dataShortPlans ->
            CustomPlanResult(
                minutesItems = voicePlans.list,
                dataLongTermItems = dataLongPlans.list,
                dataShortTermItems = dataShortPlans.list
            )
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                object : SingleObserver<CustomPlanResult> {
                    override fun onSubscribe(d: Disposable) {
                        // Registering the disposable keeps this request tracked together with the
                        // presenter's other subscriptions.
                        subscriptions.add(d)
                    }

                    override fun onSuccess(t: CustomPlanResult) {
                        // The nested lists fix the screen order: calls header, voice plans,
                        // internet header, long-term data, one-day header, short-term data, then
                        // the honest-usage item; each header appears even when its section is
                        // empty.
                        val itemsList = listOf(
                            listOf(
                                HeaderPlanItem(
                                    translationsContext.getString(
                                        R.string.plan_calls_header
                                    )
                                )
                            ),
                            t.minutesItems.map {
                                it.toDataPlanItem(context, SectionTypeDomainModel.VOICE_PLAN)
                            },
                            listOf(
                                HeaderPlanItem(
                                    translationsContext.getString(
                                        R.string.plan_internet_header
                                    )
                                )
                            ),
                            t.dataLongTermItems.map {
                                it.toDataPlanItem(context, SectionTypeDomainModel.DATA_PLAN)
                            },
                            listOf(
                                HeaderPlanItem(
                                    translationsContext.getString(
                                        R.string.plan_internet_1_day_header
                                    )
                                )
                            ),
                            t.dataShortTermItems.map {
                                it.toDataPlanItem(
                                    context,
                                    SectionTypeDomainModel.DATA_PLAN_SHORT_TERM
                                )
                            },
                            listOf(HonestUsageItem.INSTANCE)
                        )
                            .flatten()

                        view?.showResult(itemsList)
                        onSelectedItemsChange()
                    }

                    override fun onError(e: Throwable) {
                        Timber.w(e)
                    }

                }
            )
    }

    fun onInfoCardClicked(selectablePlanItem: SelectablePlanItem) {
        view?.openTariffInfoScreen(
            selectablePlanItem
        )
    }

    fun onItemPressed(
        selectedItem: SelectablePlanItem
    ) {
        // True for any section other than the two data sections, e.g. VOICE_PLAN, where only picks
        // of the same section are cleared.
        val needToRemoveSelectedTypes = listOf(
            SectionTypeDomainModel.DATA_PLAN,
            SectionTypeDomainModel.DATA_PLAN_SHORT_TERM
        ).none { it == selectedItem.displaySection }

        if (needToRemoveSelectedTypes)
            removeSelectedByType(selectedItem.displaySection)
        else {
            // Long and short term data plans exclude each other
            listOf(
                SectionTypeDomainModel.DATA_PLAN,
                SectionTypeDomainModel.DATA_PLAN_SHORT_TERM
            )
                .forEach(this@CustomPlanPresenter::removeSelectedByType)
        }

        // The flag is read after the removals above reset isSelected on the items they drop, so
        // pressing an item already in selectedItems leaves it unselected and not re-added.
        if (selectedItem.isSelected)
            selectedItems.add(selectedItem)
        onSelectedItemsChange()
    }

    fun onOrderPressed() {
        // With nothing selected the press is ignored and no tracking event is sent.
        if (selectedItems.isNotEmpty()) {
            view?.openOrderPreview(selectedItems)

            selectedItems.trackOrderPreview()
        }
    }

    override fun onSelectedItemsChange() {
        // Base handling runs first, then the view is told to redraw the items.
        super.onSelectedItemsChange()
        view?.notifyItemsChange()
    }

    fun refreshPlansData(context: Context) {
        // Without an attached view nothing is loaded; otherwise plans and balance are requested as
        // separate calls.
        if (hasView().not()) return
        else {
            loadPlans(context)
            loadBalance()
        }
    }
}
