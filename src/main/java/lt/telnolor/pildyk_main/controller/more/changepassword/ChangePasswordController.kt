package lt.telnolor.pildyk_main.controller.more.changepassword

import ai.a_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import dj.b_2

import gi.d_2

import javax.inject.Inject

import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController

import sh.c_2

import zi.l0_2
import zi.v0_2
import zi.y_2

/**
 * Screen for changing the account password: three fields plus a submit button.
 */
class ChangePasswordController(args: Bundle) : BaseController(args), ChangePasswordView {

    @Inject lateinit var presenter: ChangePasswordPresenter

    private var _binding: d_2? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    protected override fun createComponent(): Any {
        return PildykApp.get(activity!!)
            .changePasswordComponent()
    }

    /**
     * No-argument constructor supplies an empty bundle.
     */
    constructor(): this(androidx.core.os.bundleOf())

    /**
     * The submit button is hidden while a request runs, which prevents a second submit in flight.
     */
    override fun showProgress() {
        binding.b.setVisibility(View.GONE)
        super.showProgress()
    }

    override fun hideProgress() {
        binding.b.setVisibility(View.VISIBLE)
        super.hideProgress()
    }

    protected override fun onAttach(view: View) {
        super.onAttach(view)

        // Top inset goes to the toolbar, bottom inset to the content container
        l0_2.f(binding.d, { insets: androidx.core.graphics.Insets, v: View ->
            v.setPadding(0, insets.top, 0, 0)
            // The bottom inset goes onto the content container, while the top inset goes onto the
            // toolbar.
            binding.c.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }

    protected override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Runs only when the screen is leaving, not when it is entering.
        if (! changeType.isEnter) l0_2.e(binding.d)
    }

    protected override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as ChangePasswordComponent).inject(this)

        _binding = d_2.c(inflater)

        presenter.setView(this)

        setupToolbar()

        // The keyboard action on the last field submits the form, and returning true consumes the
        // event.
        binding.j.setOnEditorActionListener { v, actionId, event ->
            onChangePasswordClick()
            true
        }

        binding.b.setOnClickListener { onChangePasswordClick() }

        // Typing into a field clears its stale error, so a message never outlives the input it
        // described.
        binding.h.doAfterTextChanged {
            binding.i.isErrorEnabled = false
            binding.i.error = null
        }
        binding.f.doAfterTextChanged {
            binding.g.isErrorEnabled = false
            binding.g.error = null
        }
        binding.j.doAfterTextChanged {
            binding.k.isErrorEnabled = false
            binding.k.error = null
        }

        v0_2.b(binding.h)
        v0_2.b(binding.f)
        v0_2.b(binding.j)

        return binding.b()
    }

    protected override fun onDestroyView(view: View) {
        // The binding is cleared before the view is detached from the presenter, so neither keeps
        // a destroyed view.
        _binding = null
        presenter.setView(null)
        super.onDestroyView(view)
    }

    override fun onPopupError(errorMessage: String) {
        super.onPopupError(errorMessage)
        sh.i_2.c.d(c_2.m_2.b(errorMessage))
    }

    /**
     * Rebuilds a field wrapper only so the server's rejection is shown on the current-password
     * layout.
     */
    override fun showInvalidPassword() {
        val oldPassword: b_2<String> = dj.d_2.a(binding.h.getEditableText().toString(), binding.i)
        oldPassword.b(activity!!.getString(R.string.ErrInvalidOldPassword))
    }

    override fun showSuccess() {
        sh.i_2.c.d(c_2.m_2.c())
        val dialogController = ai.h_2(
            ai.c_2(
                title = activity!!.getString(R.string.LblChangePasswordSuccessTitle),
                subtitle = activity!!.getString(R.string.LblChangePasswordSuccessMessage),
                icon = R.drawable.ic_success,
                type = a_2.SUCCESS,
                layoutType = ai.c_2.i_2.v,
                margins = ai.c_2.h_2()
            )
        )
        // The success dialog is pushed onto this router above the current screen.
        router.pushController(zi.a_2.a.e(dialogController))
    }

    private fun onChangePasswordClick() {
        // Called first so the keyboard state is handled before validation errors appear.
        y_2.e(activity)

        // Values are read at tap time, and each is bound to its own layout for error display.
        val oldPassword: b_2<String> = dj.d_2.a(binding.h.getEditableText().toString(), binding.i)
        val newPassword: b_2<String> = dj.d_2.a(binding.f.getEditableText().toString(), binding.g)
        val repeatPassword: b_2<String> = dj.d_2.a(binding.j.getEditableText().toString(), binding.k)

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
        binding.d.setBackVisible(true)
        binding.d.bindBackListener(activity)
        binding.d.setTitle(R.string.LblPasswordChangeScreenTitle)
    }

    companion object {

        const val TAG: String = "ChangePasswordController"
    }
}
