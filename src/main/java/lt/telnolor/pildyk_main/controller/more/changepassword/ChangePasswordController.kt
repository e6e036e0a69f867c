/*
 * Shows the change-password screen with three masked password inputs and hands submissions to
 * ChangePasswordPresenter. Tapping the button, or using the editor action on the repeat field,
 * pairs each input's text with its layout in a ChangePassInputForm, so validation can write errors
 * straight onto the layouts. The presenter calls back through ChangePasswordView to toggle
 * progress, mark a rejected old password or show a success banner. The view binding lives from
 * onCreateView to onDestroyView, and the presenter is attached and detached at those same points.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword

import lt.telnolor.pildyk_main.banners.result.ResultType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import validation.FormField
import validation.InputLayoutField

import app.binding.ChangePasswordBinding

import javax.inject.Inject

import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController

import analytics.events.AnalyticsTracker
import analytics.events.ChangePasswordEvents
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal

import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.PasswordInput
import app.util.RouterTransactions
import app.util.KeyboardUtils

class ChangePasswordController(args: Bundle) : BaseController(args), ChangePasswordView {

    @Inject lateinit var presenter: ChangePasswordPresenter

    private var _binding: ChangePasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    private val binding get() = _binding!!

    /**
     * onCreateView casts the returned object to ChangePasswordComponent to inject the presenter.
     */
    protected override fun createComponent(): Any {
        return PildykApp.get(activity!!)
            .changePasswordComponent()
    }

    /**
     * Delegates to the Bundle constructor with an empty bundle.
     */
    constructor(): this(androidx.core.os.bundleOf())

    /**
     * Hides the submit button while the request runs; hideProgress shows it again.
     */
    override fun showProgress() {
        binding.changePasswordButton.setVisibility(View.GONE)
        super.showProgress()
    }

    override fun hideProgress() {
        binding.changePasswordButton.setVisibility(View.VISIBLE)
        super.hideProgress()
    }

    protected override fun onAttach(view: View) {
        super.onAttach(view)

        // Top inset goes to the toolbar, bottom inset to the content container
        binding.toolbar.setInsetsListener({ insets: androidx.core.graphics.Insets, v: View ->
            v.setPadding(0, insets.top, 0, 0)
            binding.content.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }

    protected override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Removes the listener set in onAttach once the screen starts leaving.
        if (! changeType.isEnter) binding.toolbar.clearInsetsListener()
    }

    /**
     * Injection must come first, because presenter is lateinit and is used right below; the
     * binding must exist before setView so the presenter's callbacks can reach the views.
     */
    protected override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as ChangePasswordComponent).inject(this)

        _binding = ChangePasswordBinding.inflate(inflater)

        presenter.setView(this)

        setupToolbar()

        // Returning true consumes the editor action, so submitting from the last field works the
        // same as the button.
        binding.repeatPasswordInput.setOnEditorActionListener { v, actionId, event ->
            onChangePasswordClick()
            true
        }

        binding.changePasswordButton.setOnClickListener { onChangePasswordClick() }

        // Typing into a field drops that field's current error, whether validation set it or
        // showInvalidPassword did.
        binding.oldPasswordInput.doAfterTextChanged {
            binding.oldPasswordLayout.isErrorEnabled = false
            binding.oldPasswordLayout.error = null
        }
        binding.newPasswordInput.doAfterTextChanged {
            binding.newPasswordLayout.isErrorEnabled = false
            binding.newPasswordLayout.error = null
        }
        binding.repeatPasswordInput.doAfterTextChanged {
            binding.repeatPasswordLayout.isErrorEnabled = false
            binding.repeatPasswordLayout.error = null
        }

        PasswordInput.mask(binding.oldPasswordInput)
        PasswordInput.mask(binding.newPasswordInput)
        PasswordInput.mask(binding.repeatPasswordInput)

        return binding.root
    }

    protected override fun onDestroyView(view: View) {
        // The presenter gets null, so it no longer holds this controller as its view once the
        // views are gone.
        _binding = null
        presenter.setView(null)
        super.onDestroyView(view)
    }

    override fun onPopupError(errorMessage: String) {
        super.onPopupError(errorMessage)
        // Each error popup is also tracked as a change-error analytics event carrying the same
        // message.
        AnalyticsTracker.track(ChangePasswordEvents.changeError(errorMessage))
    }

    override fun showInvalidPassword() {
        // Pairs the current old-password text with its layout only to reuse FormField error
        // display; the text itself is not checked here.
        val oldPassword: FormField<String> = InputLayoutField(binding.oldPasswordInput.getEditableText().toString(), binding.oldPasswordLayout)
        oldPassword.showError(activity!!.getString(R.string.ErrInvalidOldPassword))
    }

    override fun showSuccess() {
        AnalyticsTracker.track(ChangePasswordEvents.changeSuccess())
        // On success the result banner is pushed onto the router, and its close action is
        // HomeCloseAction.
        val dialogController = ResultBannerController(
            ResultModal(
                title = activity!!.getString(R.string.LblChangePasswordSuccessTitle),
                message = activity!!.getString(R.string.LblChangePasswordSuccessMessage),
                imageResId = R.drawable.ic_success,
                style = ResultType.SUCCESS,
                buttonsLayoutType = ResultModal.ButtonsLayout.VERTICAL,
                closeAction = ResultModal.HomeCloseAction()
            )
        )
        router.pushController(RouterTransactions.createDefaultTransaction(dialogController))
    }

    private fun onChangePasswordClick() {
        // Each field's text is read once here, so later edits do not change the submitted form.
        KeyboardUtils.hideKeyboard(activity)

        val oldPassword: FormField<String> = InputLayoutField(binding.oldPasswordInput.getEditableText().toString(), binding.oldPasswordLayout)
        val newPassword: FormField<String> = InputLayoutField(binding.newPasswordInput.getEditableText().toString(), binding.newPasswordLayout)
        val repeatPassword: FormField<String> = InputLayoutField(binding.repeatPasswordInput.getEditableText().toString(), binding.repeatPasswordLayout)

        presenter.onChangePasswordClick(
            activity!!,
            ChangePassInputForm(
                currentPass = oldPassword,
                newPass = newPassword,
                repeatPass = repeatPassword,
            )
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setBackVisible(true)
        binding.toolbar.bindBackListener(activity)
        binding.toolbar.setTitle(R.string.LblPasswordChangeScreenTitle)
    }

    companion object {

        const val TAG: String = "ChangePasswordController"
    }
}
