/*
 * Loads EU calls-and-internet and EU internet plans in parallel, merges them into one list with
 * section headers and an honest-usage footer, and keeps at most one plan selected for ordering.
 * loadPlans zips the two repository requests on the io scheduler, delivers on the main thread and
 * stores the disposable in the inherited subscriptions. onItemPressed maintains the single
 * selection in the inherited selectedItems, and onOrderPressed hands it to the view before
 * deselecting. refreshPlansData reloads plans and balance only while a view is attached.
 */
package lt.telnolor.pildyk_main.controller.plan.other

import logging.Logger
import schedulers.SchedulersProvider
import app.util.TariffTableRenderer
import android.content.Context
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
import lt.telnolor.pildyk_main.controller.plan.v2.PlanItem
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.plan.v2.toDataPlanItem
import lt.telnolor.pildyk_main.model.PricePlanData
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel

/**
 * translationsContext supplies the header strings; the context passed to loadPlans is used only to
 * convert plans into items.
 */
class OtherPlanPresenter @Inject constructor(
    @Named("app_translations_context")
    val translationsContext: Context,
    userInformationRepository: UserInformationRepository,
    planRepository: PlanRepository,
    schedulersProvider: SchedulersProvider
) : BasePlanPresenter<OtherPlanView>(userInformationRepository, planRepository, schedulersProvider) {

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///// METHODS ///////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    fun loadPlans(context: Context) {
        val callsAndInternet = planRepository.getPricePlansData(CachePolicy.defaultPolicy(), SectionTypeDomainModel.EU_CALLS_AND_INTERNET)
        val internet = planRepository.getPricePlansData(CachePolicy.defaultPolicy(), SectionTypeDomainModel.EU_INTERNET)
        // zip emits only when both requests succeed, so one failure shows neither section.
        Single.zip(callsAndInternet, internet) { euCallsAndInternet: PricePlanData, euInternet: PricePlanData ->
            OtherPlanResult(
                euCallsAndInternet = euCallsAndInternet.list,
                euInternet = euInternet.list
            )
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(object : SingleObserver<OtherPlanResult> {
                override fun onError(e: Throwable) {
                    // Failures are only logged; the view is not told and keeps whatever list it
                    // had.
                    Logger.i(e)
                }

                override fun onSubscribe(disposable: Disposable) {
                    subscriptions.add(disposable)
                }

                override fun onSuccess(result: OtherPlanResult) {
                    // Resulting order: general header, calls-and-internet plans, internet header,
                    // internet plans, honest-usage item; for example 2 and 3 plans give 8 items.
                    val euCallsAndInternet = listOf<PlanItem>(
                        HeaderPlanItem(
                            translationsContext.getString(R.string.eu_general)))
                        .plus(
                            result.euCallsAndInternet.map {
                                it.toDataPlanItem(context, SectionTypeDomainModel.EU_CALLS_AND_INTERNET)
                            }
                        )
                        .plus(listOf(
                        HeaderPlanItem(
                            translationsContext.getString(R.string.eu_internet))))
                        .plus(
                            result.euInternet.map {
                                it.toDataPlanItem(context, SectionTypeDomainModel.EU_INTERNET)
                            }
                        )
                        .plus(listOf(HonestUsageItem.INSTANCE))

                    view?.showItems(euCallsAndInternet)
                    // Runs after the new list is on screen, so selection updates reach the new
                    // adapter.
                    onSelectedItemsChange()
                }
            })

    }


    fun onInfoCardClicked(selectablePlanItem: SelectablePlanItem) {
        view?.openTariffInfoScreen(selectablePlanItem)
    }

    fun onItemPressed(selectedItem: SelectablePlanItem) {
        // Single selection: with A selected, pressing B (now selected) clears A and leaves [B];
        // pressing B again (now unselected) leaves the list empty.
        if (selectedItem.isSelected) {
            val selected = selectedItems.filter {
                it.id != selectedItem.id
            }
            selected.forEach {
                it.isSelected = false
            }
        }

        selectedItems.clear()
        if (selectedItem.isSelected) {
            selectedItems.add(selectedItem)
        }

        onSelectedItemsChange()
    }

    fun onOrderPressed() {
        // With nothing selected, the order press does nothing.
        if (selectedItems.isNotEmpty()) {
            view?.openOrderPreview(selectedItems)
            // Deselection happens only after the list has been passed to openOrderPreview.
            TariffTableRenderer.deselectAll(selectedItems)
        }
    }

    fun refreshPlansData(context: Context) {
        // Skipped when no view is attached, since the results would have nowhere to go.
        if (hasView()) {
            loadPlans(context)
            loadBalance()
        }
    }

}
