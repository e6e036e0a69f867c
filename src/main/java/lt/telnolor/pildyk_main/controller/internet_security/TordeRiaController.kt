/*
 * Shows the additional internet security screen as a Compose view and turns its taps into
 * navigation or a cancellation flow. The controller injects itself, obtains `TordeRiaViewModel`,
 * renders `ISRoot` from the view model's state and collects one-off side effects from
 * `viewModel.effect`. Cancelling goes from a confirmation dialog to `cancelTordeRia()`. The view
 * model then sends progress, error or success effects back to this controller. On success a result
 * banner is pushed, and closing it pops back to the controller tagged `TAG`.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import app.util.RouterTransactions
import torderia.TordeRiaComponent
import torderia.TordeRiaInfo
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationItemType
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsController
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsController
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsController
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsController
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme

class TordeRiaController : BaseController() {

    /**
     * `TAG` is the back-stack marker that the success banner pops to. It is also passed to the
     * order preview as `class_tag`.
     */
    companion object {
        const val TAG = "TordeRiaControllerTag"
        const val CANCEL_TAG = "TordeRiaControllerTagCancel"
    }

    /**
     * Filled by `inject` in `onCreateView`, which must run before the `ViewModelProvider` call
     * that uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: TordeRiaViewModelFactory

    /**
     * Assigned in `onCreateView`; the Compose lambdas read it, so touching it before the view is
     * created throws `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: TordeRiaViewModel

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Builds this screen's subcomponent from the `HomeControllerComponent` that `findComponent`
     * locates for this controller.
     */
    override fun createComponent(): Any {
        return findComponent(this, HomeControllerComponent::class.java).plusTordeRiaComponent()
    }

    /**
     * The order matters: inject dependencies, then build the view model with the injected factory,
     * then compose the UI that reads both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as TordeRiaComponent).inject(this)

        // The store owner holds this controller only through a `WeakReference`; the factory
        // decides how `TordeRiaViewModel` is constructed.
        viewModel = ViewModelProvider(
            ConductorViewModelStoreOwner(WeakReference(this)),
            viewModelFactory
        )[TordeRiaViewModel::class.java]

        return ComposeView(container.context).apply {
            // Disposing the composition on detach also cancels the `LaunchedEffect` coroutine
            // below, so effects are only collected while the view is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                val viewState = viewModel.viewState
                // Keyed on `Unit`, the collector starts once per composition and is not restarted
                // by recompositions caused by state changes.
                LaunchedEffect(key1 = Unit) {
                    // `collectLatest` cancels the handling of an earlier effect when a new one
                    // arrives.
                    viewModel.effect.collectLatest { sideEffect ->
                        when (sideEffect) {
                            is TordeRiaViewModel.ViewSideEffectCancelError -> networkErrorHandler.showCustomError(
                                sideEffect.throwable,
                                ErrorDisplayType.SCREEN,
                                resources!!.getString(R.string.generic_error),
                                resources!!.getString(R.string.generic_error_detail),
                            )

                            TordeRiaViewModel.ViewSideEffectCancelSuccess -> showCancelSuccess()
                            TordeRiaViewModel.HideProgress -> hideProgress()
                            TordeRiaViewModel.ShowProgress -> showProgress()
                        }
                    }
                }
                AppTheme {
                    Surface {
                        ISRoot(
                            state = viewState.value,
                            onBackButtonTap = { router.popCurrentController() },
                            onUpgradeToMaxTap = { openOrderScreen(viewState.value.viewDataVAS!!) },
                            onCancelPlanTap = {
                                openCancellationDialog(viewState.value.info) {
                                    // Runs only from the dialog's positive button; the result
                                    // comes back through `viewModel.effect`.
                                    viewModel.cancelTordeRia()
                                }
                            },
                            onSecuritySettingsTap = { openSettingsScreen() },
                            onSecurityItemDomainsTap = { openDomainsScreen() },
                            onSecurityItemNotificationsTap = { openNotificationsScreen() },
                            onSecurityItemStatisticsTap = { openStatisticsScreen() },
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a selection-style confirmation dialog listing one entry for this service, filled from
     * `info` (id, monthly price and validity text).
     */
    private fun openCancellationDialog(info: TordeRiaInfo, onCancelPlan: () -> Unit) {
        val dialog = PlanCancellationConfirmationDialog(
            activity!! as AppCompatActivity,
            dateFormatter,
            PlanCancellationItemType.SELECTION
        )

        // A single-element list, so the dialog shows exactly one cancellable item.
        dialog.populateAdapter(
            listOf(
                PlanCancellationViewModel(
                    info.infoId,
                    resources!!.getString(R.string.home_screen_plan_info_card_internet_security_title),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    resources!!.getString(R.string.internet_security_disable_additional_security_info),
                    "",
                    info.monthlyPriceText,
                    info.validUntilText,
                    true
                )
            )
        )

        dialog.bindDialogButtonListener(object :
            PlanCancellationConfirmationDialog.DialogButtonActionListener {
            override fun onNegative() {
                dialog.dismiss()
            }

            // Dismisses before calling back, so the dialog is gone before cancellation progress is
            // shown.
            override fun onPositive() {
                dialog.dismiss()
                onCancelPlan()
            }
        })

        dialog.show()
    }

    /**
     * Tracks the success event, then pushes a success banner with no action. Its close action pops
     * the back stack to `TAG`, returning to this screen.
     */
    private fun showCancelSuccess() {
        AnalyticsTracker.track(UiEvents.MoreEvents.disablingPlanSuccess())
        val modal = ResultModal(
            id = -1,
            title = resources!!.getString(R.string.result_modal_success_title_additional_cybersecurity),
            message = resources!!.getString(R.string.result_modal_additional_cybersecurity_disabled_body),
            imageResId = R.drawable.img_cs_bart_brok,
            style = ResultType.SUCCESS,
            action = ResultModal.NoAction,
            closeAction = ResultModal.PopToTagAction(tag = TAG)
        )
        // Pushing the banner keeps this controller on the stack, which the `PopToTagAction` needs
        // to find it.
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                ResultBannerController(modal)
            )
        )
    }

    /**
     * Each `open...Screen` method pushes a new controller instance with the default transaction,
     * leaving this screen beneath it.
     */
    private fun openSettingsScreen() {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                TordeRiaSettingsController()
            )
        )
    }

    private fun openDomainsScreen() {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                TordeRiaDomainsController()
            )
        )
    }

    /**
     * Passes the selected `VASViewData` under `selected_VAS` and this screen's `TAG` under
     * `class_tag`; both are put with `putSerializable`.
     */
    private fun openOrderScreen(data: VASViewData) {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                VASOrderPreviewController(
                    Bundle().apply {
                        putSerializable("selected_VAS", data)
                        putSerializable("class_tag", TAG)
                    }
                )
            )
        )
    }

    private fun openNotificationsScreen() {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                TordeRiaNotificationsController()
            )
        )
    }

    /**
     * Same pattern for statistics: a new `TordeRiaStatisticsController` is pushed on top of this
     * screen.
     */
    private fun openStatisticsScreen() {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                TordeRiaStatisticsController()
            )
        )
    }

}
