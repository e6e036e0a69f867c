/*
 * Loads three sections of premade price plans, merges them into one list with headers, and keeps
 * track of the plan the user picked for ordering. loadPlans requests the monthly, short and
 * timeless bundles together and builds the list only once all three have returned, then pushes it
 * to the attached view. Selection state is held in each item's isSelected flag, in selectedList
 * and in the inherited selectedItems, which onItemPressed keeps in step. onOrderPressed hands
 * selectedItems to the view and then clears their flags. If any of the three requests fails, the
 * error is only logged and no items are shown.
 */
package lt.telnolor.pildyk_main.controller.plan.premade

import schedulers.SchedulersProvider2
import logging.Logger
import android.content.Context
import app.util.TariffTableRenderer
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

class PremadePlanPresenter @Inject constructor(
    @Named("app_translations_context")
    val translationsContext: Context,
    userInformationRepository: UserInformationRepository,
    planRepository: PlanRepository,
    schedulersProvider: SchedulersProvider2
) : BasePlanPresenter<PremadePlanView>(userInformationRepository, planRepository, schedulersProvider) {

    /**
     * Holds at most one selected plan between presses and is copied into selectedItems after each
     * press.
     */
    private val selectedList = ArrayList<SelectablePlanItem>()

    fun loadPlans(context: Context) {
        val bundleMonth = planRepository.getPricePlansData(CachePolicy.defaultPolicy(), SectionTypeDomainModel.BUNDLE_FOR_MONTH)

        val bundleShort = planRepository.getPricePlansData(CachePolicy.defaultPolicy(), SectionTypeDomainModel.BUNDLE_SHORT)

        val bundleTimeless = planRepository.getPricePlansData(CachePolicy.defaultPolicy(), SectionTypeDomainModel.BUNDLE_TIMELESS)

        // zip emits only when all three requests succeed; if any one fails, the whole result goes
        // to onError.
        Single.zip(bundleMonth, bundleShort, bundleTimeless) { bundleMonth, bundleShort, bundleTimeless ->
            PremadePlanResult(bundleMonth.list, bundleShort.list, bundleTimeless.list)
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(object : SingleObserver<PremadePlanResult> {
                override fun onSubscribe(d: Disposable) {
                    // Tracked in the presenter's subscriptions together with its other requests.
                    subscriptions.add(d)
                }

                override fun onError(e: Throwable) {
                    Logger.error(e)
                }

                override fun onSuccess(planList: PremadePlanResult) {
                    // The order is monthly header, monthly plans, short header, short plans,
                    // timeless header, timeless plans, and the honest usage entry last; for
                    // example, 2 monthly, 3 short and 0 timeless plans give 3 headers + 5 plans +
                    // 1 = 9 items.
                    val items = listOf(
                        HeaderPlanItem(translationsContext.getString(R.string.v2_on_month))
                    ) + planList.bundleMonth.map { planItem -> planItem.toDataPlanItem(context, SectionTypeDomainModel.BUNDLE_FOR_MONTH) } +
                        listOf(
                            HeaderPlanItem(translationsContext.getString(R.string.v2_days))
                        ) + planList.bundleShort.map { item -> item.toDataPlanItem(context, SectionTypeDomainModel.BUNDLE_SHORT) } +
                        listOf(
                            HeaderPlanItem(translationsContext.getString(R.string.v2_minutes))
                        ) + planList.bundleTimeless.map { item -> item.toDataPlanItem(context, SectionTypeDomainModel.BUNDLE_TIMELESS) } +
                        listOf(
                            HonestUsageItem.INSTANCE
                        )

                    getView()?.run {
                        showItems(items)
                    }
                    onSelectedItemsChange()
                }
            })
    }

    fun onItemPressed(selectedItem: SelectablePlanItem) {
        // Only one plan stays selected: deselect every other one
        if (selectedItem.isSelected) {
            selectedItems.filterNot {
                it.id == selectedItem.id
            }.forEach {
                it.isSelected = false
            }
        }

        // Example: with A selected, pressing B clears A's flag and makes selectedList [B];
        // pressing B again, now with its flag false, removes it and leaves the list empty.
        if (selectedItem.isSelected) {
            selectedList.apply {
                clear()
                add(selectedItem)
            }
        } else {
            selectedList.remove(selectedItem)
        }

        // selectedItems is rebuilt from selectedList, so both hold the same zero or one item.
        selectedItems.run {
            clear()
            addAll(selectedList)
        }

        onSelectedItemsChange()
    }

    fun onInfoCardClicked(selectablePlanItem: SelectablePlanItem) {
        getView()?.openTariffInfoScreen(selectablePlanItem)
    }

    fun onOrderPressed() {
        // When nothing is selected, the order button does nothing.
        if (selectedItems.isNotEmpty()) {
            getView()?.openOrderPreview(selectedItems)
            // The flags are cleared only after the preview has been opened with the list.
            TariffTableRenderer.deselectAll(selectedItems)
        }
    }

    fun refreshPlansData(context: Context) {
        // Reloads only while a view is attached, since the results are shown through it.
        if (hasView()) {
            loadBalance()
            loadPlans(context)
        }
    }
}
