/*
 * Shows the user's saved payment card, or an add-card button when there is none, and lets the user
 * make the card the default payment method or remove it. onCreateView injects the presenter,
 * inflates the layout, registers this controller as the presenter's view and starts loading. The
 * presenter then answers through the PaymentCardsView callbacks, such as showCard or
 * showAddCardButton. Adding a card pushes a web-view controller with this controller as its
 * listener, and that controller's result callbacks here only record analytics. The binding may be
 * touched only between onCreateView and onDestroyView.
 */
package lt.telnolor.pildyk_main.controller.more.cards

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import extensions.showAsClickable
import java.math.BigDecimal
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewListener
import lt.telnolor.pildyk_main.model.domain.AddCardResult
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.model.types.WebFlowType
import lt.telnolor.pildyk_main.view.AppPopups
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import app.binding.ScrollContentBinding

class PaymentCardsController(args: Bundle) :
    BaseController(args),
    PaymentCardsView,
    TopUpWebViewListener {

    /**
     * Creates the controller with no arguments by handing an empty Bundle to the main constructor.
     */
    constructor() : this(bundleOf())

    @Inject
    lateinit var presenter: PaymentCardsPresenter

    private var _binding: ScrollContentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val binding: ScrollContentBinding get() = _binding!!

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pads only the top of the toolbar by the top inset, so the title sits below the status
        // bar while the sides and bottom keep zero padding.
        binding.customToolbar.setInsetsListener({ insets, v ->
            v.setPadding(
                0,
                insets.top,
                0,
                0
            )
        }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Insets are cleared only when leaving, because onAttach registers them again each time
        // the screen is attached; a screen whose view is already gone has none to clear.
        if (!changeType.isEnter) {
            _binding?.customToolbar?.clearInsetsListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come first, because presenter is lateinit and is used two lines below.
        component<PaymentCardsComponent>().inject(this)

        _binding = ScrollContentBinding.inflate(inflater)
        // The view is set before load so that any callback from loading has a view to update.
        presenter.setView(this)
        presenter.load()

        setupToolbar()

        binding.removeButton.showAsClickable()
        binding.removeButton.setOnClickListener(View.OnClickListener { showRemoveCardDialog() })

        return binding.root
    }

    override fun onDestroyView(view: View) {
        // The binding is dropped and the presenter detached, so later presenter callbacks do not
        // reach views that no longer exist.
        _binding = null
        presenter.setView(null)
        super.onDestroyView(view)
    }

    private fun setupToolbar() {
        binding.customToolbar.setBackVisible(true)
        binding.customToolbar.bindBackListener(activity)
        binding.customToolbar.setTitle(R.string.cards_my_cards_title)
    }

    override fun createComponent(): Any {
        return PildykApp.get(activity!!)
            .paymentCardsComponent()
    }

    override fun showAddCardButton() {
        // The card row and the add-card button are never shown together, and showCard reverses
        // this pair.
        binding.cardButton.isVisible = false
        binding.addCardButton.isVisible = true

        binding.addCardButton.showAsClickable()
        // The checkbox is read at click time, but this method hides and unchecks it below, so it
        // is false unless something checks it again.
        binding.addCardButton.setOnClickListener { presenter.onAddCardClick(binding.saveCardCheckBox.isChecked()) }

        // hidden
        binding.textValidUntil.isVisible = false
        // The checkbox listener is removed before the box is hidden and reset.
        binding.saveCardCheckBox.setOnClickListener(null)
        binding.saveCardCheckBox.isVisible = false
        binding.saveCardCheckBox.isChecked = false
        binding.buttonSaveChanges.isVisible = false
    }

    override fun showCard(card: CreditCard, isEditable: Boolean, backgroundRes: Int) {
        binding.cardButton.isVisible = true
        binding.addCardButton.isVisible = false

        binding.footerIcon.setImageResource(card.statusIconRes)
        binding.caption.text = activity!!.getString(R.string.cards_card_label)
        binding.cardNumber.text = card.number
        binding.textValidUntil.text = card.expirationDateText

        binding.cardNumber.isVisible = true
        binding.removeButton.isVisible = true

        // card button
        binding.cardButton.setOnClickListener(null)
        binding.cardButton.setBackgroundResource(backgroundRes)

        // checkbox
        binding.saveCardCheckBox.isVisible = isEditable
        // The box is ticked only when the card is the default payment method, for example when
        // defaultPaymentType is CARD.
        binding.saveCardCheckBox.isChecked = card.defaultPaymentType == PaymentType.CARD

        // save button
        binding.buttonSaveChanges.isVisible = isEditable
        // The save listener is attached only for editable cards, and the button is hidden
        // otherwise.
        if (isEditable) {
            binding.buttonSaveChanges.setOnClickListener {
                // Analytics and the presenter both receive the same checkbox value, read at the
                // moment of the click.
                AnalyticsTracker.track(UiEvents.PaymentCardEvents.setDefaultPayments(binding.saveCardCheckBox.isChecked))
                presenter.onSaveCardChanged(binding.saveCardCheckBox.isChecked)
            }
        }
    }

    override fun showCreditCardWebView(
        amount: BigDecimal,
        addCardResult: AddCardResult,
        saveCard: Boolean,
        isPaid: Boolean
    ) {
        // The web flow receives the redirect URL from the add-card result, an order built from the
        // amount, the paid flag and the save choice, and the NEW_CARD flow type.
        val bundle = bundleOf(
            "webUrl" to addCardResult.paymentRedirectUrl,
            "order" to Order.createOrder(amount, isPaid, saveCard),
            "refillType" to WebFlowType.NEW_CARD
        )

        // push new controller on TOP of the current screen
        router.pushController(
            RouterTransactions
                .createDefaultTransaction(TopUpWebViewController(bundle, this))
        )
    }

    override fun showCardDeleted() {
        // Needs the view to be attached, because view and rootView are force-unwrapped.
        AppPopups.showTopSnackbar(view!!.rootView!!, R.string.text_card_deleted)
    }

    private fun showRemoveCardDialog() {
        val activity = activity!!
        // The card is deleted only when the user confirms the dialog.
        AppPopups.showCardConfirmationDialog(activity) {
            presenter.deleteCreditCard()
        }
    }

    override fun showSaveChangesSuccess() {
        AppPopups.showTopSnackbar(view!!.rootView!!, R.string.text_changes_saved)
    }

    /**
     * Only records analytics, and the card shown on this screen is not reloaded here.
     */
    override fun onTopUpSuccess(webFlowType: WebFlowType, order: Order) {
        AnalyticsTracker.track(UiEvents.PaymentCardEvents.addPaymentCardSuccess())
    }

    /**
     * The status string from the web flow goes into the error analytics event as it is.
     */
    override fun onTopUpError(order: Order, status: String) {
        AnalyticsTracker.track(UiEvents.PaymentCardEvents.addCardError(status))
    }

    companion object {
        const val TAG = "PaymentCard"
    }
}
