/*
 * Shows a screen of consent switches driven by ConsentsPresenter. onCreateView inflates the
 * layout, injects the presenter and binds itself to it. Each attach asks the presenter to load,
 * and the presenter calls showConsents back to rebuild the rows. Tapping a row logs an analytics
 * event and passes the new state to the presenter, and onDestroyView drops the binding and unbinds
 * the presenter.
 */
package lt.telnolor.pildyk_main.controller.more.consents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding.ToolbarLinearBinding
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.UiUtils
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.model.Consent
import lt.telnolor.pildyk_main.model.ConsentAgreementStatus
import app.ui.PlanTextUtils

class ConsentsController(args: Bundle) : BaseController(args), ConsentsView {

	constructor() : this(bundleOf())

	private var _binding: ToolbarLinearBinding? = null
	/**
	 * Throws if used outside the span from onCreateView to onDestroyView, while _binding is null.
	 */
	private val binding get() = _binding!!

	@Inject
	lateinit var presenter: ConsentsPresenter

	override fun createComponent(): Any {
		return PildykApp
			.get(activity!!)
			.consentsComponent()
	}

	private fun setupToolbar() {
		binding.toolbar.apply {
			setBackVisible(true)
			bindBackListener(activity)
			setTitle(R.string.consent_screen_title)
		}
	}

	override fun onAttach(view: View) {
		super.onAttach(view)
		// Runs on every attach, so returning to the screen reloads consents from the repository.
		presenter.load()

		binding.toolbar.setInsetsListener(
			{ insets, view -> view.setPadding(0, insets.top, 0, 0) },
			consume = false
		)
	}

	override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
		super.onChangeStarted(changeHandler, changeType)

		// The insets listener set in onAttach is cleared as soon as an exit transition begins.
		if (!changeType.isEnter) {
			binding.toolbar.clearInsetsListener()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
		(component() as ConsentsComponent).inject(this)
		_binding = ToolbarLinearBinding.inflate(inflater)
		presenter.setView(this)

		setupToolbar()

		PlanTextUtils.makeLinksClickable(binding.subtitleView)
		binding.subtitleView.setOnClickListener {
			UiUtils.openUrl(activity, activity!!.getString(R.string.privacy_policy_url))
		}

		return binding.root
	}

	override fun onDestroyView(view: View) {
		_binding = null
		presenter.setView(null)
		super.onDestroyView(view)
	}

	override fun showConsents(consents: List<Consent>) {
		// Clearing first keeps repeated loads from stacking duplicate rows.
		binding.headerLayout.removeAllViews()
		consents.forEach { consent ->
			ConsentItemView(activity!!).apply {
				setTitle(consent.title)
				setDescription(consent.description)
				setSwitchChecked(consent.consentAgreementStatus == ConsentAgreementStatus.AGREED)
				setSwitchCheckedChangedListener {
					// isSwitchChecked is read inside the click handler, after the toggle has
					// already flipped, so both analytics and the presenter get the new state.
					AnalyticsTracker.track(
						UiEvents.SettingsEvents.consentAgreement(
							consent.consentType,
							isSwitchChecked
						)
					)
					presenter.onSwitchChanged(consent.consentType, isSwitchChecked)
				}
			}.also {
				binding.headerLayout.addView(it)
			}
		}
	}
}
