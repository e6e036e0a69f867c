/*
 * Conductor controller that shows a message from its arguments, lets the user set two checkbox
 * options and forwards the add-card request to ExpiredCardPresenter. The presenter answers through
 * showCreditCardWebView, which pushes a TopUpWebViewController carrying the redirect URL and an
 * Order. The binding exists only between onCreateView and onDestroyView or onDetach. Injection
 * runs in onCreateView before setupUi, so the presenter is set before any click can reach it.
 */
package lt.telnolor.pildyk_main.controller.plan

import logging.Logger
import app.util.RouterTransactions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import java.math.BigDecimal
import javax.inject.Inject
import di.ActivityComponent
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController
import lt.telnolor.pildyk_main.model.domain.AddCardResult
import lt.telnolor.pildyk_main.model.types.WebFlowType
import app.binding.LottieCheckoutBinding
import app.ui.feedback.NavigationBarController

internal class ExpiredCardController(bundle: Bundle) : BaseController(bundle), ExpiredCardView {

	@Inject lateinit var presenter: ExpiredCardPresenter

	private var _binding: LottieCheckoutBinding? = null

	/**
	 * Throws if read while _binding is null, that is, outside the view's lifetime.
	 */
	private val binding: LottieCheckoutBinding get() = _binding!!

	/**
	 * Read lazily from the bundle once; a missing key yields an empty string.
	 */
	private val message: String by lazy { args.getString(KEY_MESSAGE, "") }

	constructor(message: String) : this(bundleOf(KEY_MESSAGE to message))

	override fun createComponent(): Any =
		findComponent(this, ActivityComponent::class.java).plusExpiredCardComponent()

	override fun onAttach(view: View) {
		super.onAttach(view)
		presenter.onAttach(this)
	}

	override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
		super.onChangeEnded(changeHandler, changeType)
		// Sets the modal navigation bar state to visible while this screen enters, and to hidden
		// when it leaves.
		NavigationBarController.setModalVisible(changeType.isEnter)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
		_binding = LottieCheckoutBinding.inflate(inflater, container, false)
		(component() as ExpiredCardComponent).inject(this)
		setupUi()
		return binding.root
	}

	private fun setupUi() {
		with(binding) {

			binding.subtitleText.text = message
			// Checking optionCheckBox checks and enables checkBox, and unchecking it clears and
			// disables checkBox; the title colour follows the same state.
			optionCheckBox.setOnCheckedChangeListener { compoundButton, b ->
				Logger.debug("CARD SAVE setUpCheckbox  [ORDER] - $b")
				titleText.setTextColor(resources!!.getColor(R.color.colorPrimaryLight))
				checkBox.isChecked = b
				checkBox.isEnabled = b
				titleText.setTextColor(
					ResourcesCompat.getColor(resources!!, if (b) {
						R.color.colorPrimaryLight
					} else {
						R.color.disabled_text
					}, activity?.theme)
				)
			}

			secondaryButton.setOnClickListener {
				router.popController(this@ExpiredCardController)
			}

			primaryButton.setOnClickListener {
				// Positional order matters: checkBox maps to isDefaultPayment and optionCheckBox
				// to isTopUp.
				presenter.onAddCardClick(
					checkBox.isChecked,
					optionCheckBox.isChecked
					)
			}

		}
	}

	override fun onDestroyView(view: View) {
		super.onDestroyView(view)
		_binding = null
	}

	override fun onDetach(view: View) {
		super.onDetach(view)
		presenter.onDetach()
		_binding = null
	}

	override fun showProgress() {

	}

	override fun hideProgress() {

	}

	override fun showCreditCardWebView(amount: BigDecimal, addCardResult: AddCardResult, saveCard: Boolean, isDefaultPayment: Boolean) {
		// The web flow receives the card redirect URL, an order built from the amount and both
		// flags, and the NEW_CARD flow type.
		val bundle = bundleOf(
			"webUrl" to addCardResult.paymentRedirectUrl,
			"order" to Order.createOrder(amount, isDefaultPayment, saveCard),
			"refillType" to WebFlowType.NEW_CARD
		)
		router.pushController(RouterTransactions.createDefaultTransaction(TopUpWebViewController(bundle, this)))
	}

	companion object {
		const val KEY_MESSAGE = "key_message"
	}
}
