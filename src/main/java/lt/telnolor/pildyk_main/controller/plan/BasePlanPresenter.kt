/*
 * Shared base for plan presenters. It loads the account balance and passes it, formatted, to the
 * view. It also recomputes the amount to pay when subclasses change selectedItems and then call
 * onSelectedItemsChange. The view gets the summed price, or zero for an empty selection, before it
 * is told to refresh its items. The balance request's disposable is added to subscriptions as soon
 * as it is subscribed.
 */
package lt.telnolor.pildyk_main.controller.plan

import logging.Logger
import schedulers.SchedulersProvider
import app.util.TariffTableRenderer
import formatting.PriceFormatter
import cache.CachePolicy
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.AccountBalance

abstract class BasePlanPresenter<T: BasePlanPresenter.IPlaView>(
    protected val userInformationRepository: UserInformationRepository,
    protected val planRepository: PlanRepository,
    protected val schedulersProvider: SchedulersProvider
): BasePresenter<T>() {

    interface IPlaView {

        fun showAccountBalance(balance: String)

        fun showAmountToPay(amount: BigDecimal)

        fun notifyItemsChange()
    }

    /**
     * Mutable list of chosen plan items owned by subclasses; the amount shown is derived from it
     * in onSelectedItemsChange.
     */
    protected var selectedItems = ArrayList<SelectablePlanItem>()

    fun loadBalance() {
        userInformationRepository.getAccountInfo(CachePolicy.defaultPolicy())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(object : SingleObserver<AccountBalance> {
                override fun onSuccess(accountBalance: AccountBalance) {
                    val balance = PriceFormatter.format(accountBalance.balance)
                    getView()?.showAccountBalance(balance)
                }

                override fun onError(e: Throwable) {
                    Logger.error(e)
                    // On failure the view still gets a call, with an empty balance string.
                    getView()?.showAccountBalance("")
                }

                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }
            })
    }

    protected open fun onSelectedItemsChange() {
        if (selectedItems.isNotEmpty()) {
            getView()?.showAmountToPay(TariffTableRenderer.sumPrices(selectedItems, true))
        } else {
            getView()?.showAmountToPay(BigDecimal.ZERO)
        }

        getView()?.notifyItemsChange()
    }
}
