/*
 * Shows the user's recurring refills and lets them cancel one after confirming in a dialog. When
 * the view is created, the controller injects its dependencies, gets a view model scoped to
 * itself, starts it with onInit, and returns a Compose view that draws the view model's state.
 * Tapping cancel on a refill opens the confirmation dialog. Confirming passes the refill to the
 * view model, whose effect stream then either shows a full-screen error or pushes a success banner
 * onto the parent router. Injection has to happen before the factory is read, so the steps in
 * onCreateView must stay in order.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

import java.lang.ref.WeakReference

import javax.inject.Inject

import di.ActivityComponent

import app.ui.feedback.ErrorDisplayType

import app.util.RouterTransactions

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationItemType
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel
import lt.telnolor.pildyk_main.model.recurring.Period
import lt.telnolor.pildyk_main.model.recurring.RecurringRefillDomainModel

class RecurringRefillsCancellationController() : BaseController() {

    /**
     * The store owner keeps view models scoped to this controller and refers back to it only
     * through a weak reference.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    @Inject
    lateinit var viewModelFactory: RecurringRefillsCancellationViewModelFactory
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RecurringRefillsCancellationViewModel

    override fun createComponent(): Any
    {
        return findComponent(this, ActivityComponent::class.java).recurringRefillsCancellationComponent()
    }

    private fun showCancelConfirmationDialog(item: RecurringRefillDomainModel)
    {
        val cancellationDialog = PlanCancellationConfirmationDialog(activity!! as AppCompatActivity, cancellationType = PlanCancellationItemType.PREVIEW)
        val basePeriodString = activity!!.getString(R.string.tv_auto_recharge_upper)
        // For a WEEKLY refill the text is the uppercased auto-recharge label followed by the
        // lowercase weekly word. Any period other than WEEKLY or MONTHLY falls back to the
        // uppercased label alone.
        val nextBillingText: String = when (item.period)
        {
            Period.WEEKLY -> basePeriodString.uppercase() + activity!!.getString(R.string.general_weekly_period_lowercase)
            Period.MONTHLY -> basePeriodString.uppercase() + activity!!.getString(R.string.general_monthly_period_lowercase)
            else ->  activity!!.getString(R.string.tv_auto_recharge_upper).uppercase()
        }

        // A price of 10.500 shows as "10.5". A price of 20.00 becomes 2E+1 after
        // stripTrailingZeros, and toPlainString turns that back into "20". A null price gives an
        // empty string.
        val refillAmount = item.price?.stripTrailingZeros()?.toPlainString() ?: ""
        val processingText = resources!!.getString(R.string.plan_cancellation_processing_fee_description)

        // The dialog gets exactly one preview row built from this refill, with Integer.MIN_VALUE
        // widened to Long as its id.
        cancellationDialog.populateAdapter(listOf(
            PlanCancellationViewModel(Integer.MIN_VALUE.toLong(), refillAmount, listOf(), listOf(),
                listOf(), processingText, "", null, item.nextDate, false, true, nextBillingText)
        ))
        cancellationDialog.bindDialogButtonListener(object : PlanCancellationConfirmationDialog.DialogButtonActionListener
        {
            override fun onNegative()
            {
                cancellationDialog.dismiss()
            }

            override fun onPositive()
            {
                cancellationDialog.dismiss()
                // The dialog closes before the request is made. The outcome comes back through
                // viewModel.effect, which is collected in onCreateView.
                viewModel.onCancelRecurringRefill(item)
            }
        })
        cancellationDialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View
    {
        // This must run before the next line, because viewModelFactory is lateinit and is only set
        // by injection.
        component<RecurringRefillsCancellationComponent>().inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory)[RecurringRefillsCancellationViewModel::class.java]
        viewModel.onInit()

        return ComposeView(container.context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.viewState.value
                // With the key Unit, collection starts once when this content enters composition
                // and is cancelled when it leaves, so recompositions do not restart it.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { sideEffect ->
                        when (sideEffect) {
                            is SideEffect.DisplayError -> networkErrorHandler.showError(sideEffect.throwable, ErrorDisplayType.SCREEN)
                            SideEffect.DisplaySuccess -> {
                                // Handle successful cancellation
                                val resultBannerModel = ResultModal(
                                    -1,
                                    title = context.getString(R.string.global_success),
                                    message = context.getString(R.string.auto_refill_cancelled_successfully),
                                    imageResId = 2131231206,
                                    style = ResultType.SUCCESS,
                                    closeAction = ResultModal.BackCloseAction()
                                )

                                // The safe calls mean nothing is pushed when there is no parent
                                // controller or router.
                                parentController?.router?.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(resultBannerModel)))
                            }
                            else -> {}
                        }
                    }
                }
                // The screen only reports which refill was tapped; the confirmation dialog decides
                // whether cancellation goes ahead.
                RecurringRefillsCancellationScreen(
                    state = state,
                    onCancelRefill = { refill ->
                        showCancelConfirmationDialog(refill)
                    }
                )
            }
        }
    }
}
