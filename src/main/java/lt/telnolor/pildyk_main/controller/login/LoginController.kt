/*
 * Runs the phone login screen. It inflates the login form, sets up its listeners and Lottie
 * animations, and passes user actions to the injected LoginPresenter: credential submit, Facebook
 * and Google sign-in, fingerprint and language change. The presenter answers through the LoginView
 * methods below, which switch layouts, show errors or navigate through the Conductor router. The
 * binding and the presenter's view reference exist only between onCreateView and onDestroyView.
 * Inside that window, showFingerprintLayout and showEmptyCredentialsLayout switch the screen
 * between a credentials form and a fingerprint panel.
 */
package lt.telnolor.pildyk_main.controller.login

import auth.login.SocialLoginType
import auth.login.SocialAuthUtils
import ui.setupPressFeedback
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.binding.PhoneLoginFormBinding
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorResult
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import app.util.StringUtils
import app.ui2.dpToPx
import app.util.isGoogleServicesAvailable
import app.util.setTopMargin
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.airbnb.lottie.LottieDrawable
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.button.MaterialButton
import java.util.Locale
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberController
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberController
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController
import lt.telnolor.pildyk_main.view.PildykAlertDialog

// The names this screen uses for the views that PhoneLoginFormBinding holds under its layout ids.
private val PhoneLoginFormBinding.bottomLayout get() = btnBottom
private val PhoneLoginFormBinding.containerLanguageChange get() = btnTop
private val PhoneLoginFormBinding.cancelButton get() = btnCancel
private val PhoneLoginFormBinding.loadingAnimation get() = currentAnimation
private val PhoneLoginFormBinding.successAnimation get() = currentCheck
private val PhoneLoginFormBinding.footerLeftText get() = btnText
/**
 * fingerprintLayout and formLayout are the two panels that showFingerprintLayout and
 * showEmptyCredentialsLayout switch between. displayCustomerRegistration reads fingerprintLayout's
 * visibility to decide whether the registration prompt may appear.
 */
private val PhoneLoginFormBinding.fingerprintLayout get() = loginTemplateEmail
private val PhoneLoginFormBinding.phoneAnimation get() = loginTemplateEmailAnimation
private val PhoneLoginFormBinding.usePasswordButton get() = loginTemplateEmailLabel
private val PhoneLoginFormBinding.formLayout get() = loginTemplatePass
private val PhoneLoginFormBinding.phoneHint get() = loginTemplatePassHint
private val PhoneLoginFormBinding.forgotPasswordButton get() = loginTemplateText
private val PhoneLoginFormBinding.helpButton get() = btnHelp
private val PhoneLoginFormBinding.userIcon get() = mailSymbol
private val PhoneLoginFormBinding.icFingerprint get() = passSymbol
private val PhoneLoginFormBinding.passButton get() = btnSignin
private val PhoneLoginFormBinding.submitButton get() = btnSignup
private val PhoneLoginFormBinding.phoneInput get() = mailInputText
private val PhoneLoginFormBinding.passwordInputLayout get() = mailInputTextLayout
private val PhoneLoginFormBinding.passwordField get() = templateText
private val PhoneLoginFormBinding.phoneInputLayout get() = templateTextLayout
private val PhoneLoginFormBinding.firstTimeText get() = templateFirstText
private val PhoneLoginFormBinding.loginContainer get() = mainLayout
private val PhoneLoginFormBinding.firstTimerCard get() = pleaseCreate
private val PhoneLoginFormBinding.register get() = pleaseCreateOne

/**
 * The controller is also a TextWatcher so it can be added to passwordField in
 * setTextChangeListeners. Of its three callbacks, only onTextChanged does any work.
 */
class LoginController(args: Bundle) : OnboardingController(args), LoginView, TextWatcher {
    companion object {
        /**
         * Conductor rebuilds controllers through their Bundle constructor, so the flag travels in
         * the args Bundle. It is read back into isAutoBiometricLoginEnabled and given to the
         * presenter in onCreateView.
         */
        @JvmStatic
        fun newInstance(isAutoBiometricLoginEnabled: Boolean): LoginController {
            val bundle = Bundle()
            bundle.putBoolean(KEY_BIOMETRIC, isAutoBiometricLoginEnabled)
            return LoginController(bundle)
        }

        private const val KEY_BIOMETRIC = "biometric"
        const val TAG = "LoginController"
    }

    /**
     * Read once when the controller is built. A Bundle without the key gives false.
     */
    private val isAutoBiometricLoginEnabled: Boolean = args.getBoolean(KEY_BIOMETRIC)

    @Inject
    lateinit var presenter: LoginPresenter
    private var _binding: PhoneLoginFormBinding? = null
    /**
     * _binding is set in onCreateView and cleared in onDestroyView. Reading binding outside that
     * window throws a NullPointerException because of the !!, for example from a presenter
     * callback that arrives after the view is destroyed.
     */
    private val binding: PhoneLoginFormBinding get() = _binding!!
    /**
     * Kept as a field so showOverView can dismiss the dialog if it is still showing when the
     * screen moves to home.
     */
    private var fingerPrintErrorDialog: PildykAlertDialog? = null

    /**
     * Sets forgotPasswordButton's top margin from phoneInputLayout's error state: 12dp while the
     * error is enabled, 8dp otherwise. It runs on every passwordField focus change and text
     * callback, and after each submit attempt.
     */
    private fun applyBiggerGapBetweenErrorTextAndIcons() {
        binding.phoneInputLayout.isErrorEnabled.let {
            if (it) {
                binding.forgotPasswordButton.setTopMargin(binding.root.context.dpToPx(12))
            } else {
                binding.forgotPasswordButton.setTopMargin(binding.root.context.dpToPx(8))
            }
        }
    }

    /**
     * Does nothing when the view or its application context is null. Otherwise it hides the soft
     * keyboard for that view's window.
     */
    private fun handleSofKeyboardHiding(view: View?) {
        val contextLocal = view?.context?.applicationContext ?: return
        val imm = contextLocal.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * passButton is shown only when Google Play services are available. Without them,
     * submitButton's text scale is reset to 1 and its icon moves to the button's start. The
     * activity!! requires an attached activity, which is the case when this is called from
     * onCreateView.
     */
    private fun renderSocialLoginButtons() {
        val isGooglePlayAvailable = activity!!.isGoogleServicesAvailable()

        if (isGooglePlayAvailable) {
            binding.passButton.visibility = View.VISIBLE
        } else {
            binding.passButton.visibility = View.GONE
        }
        if (!isGooglePlayAvailable) {
            binding.submitButton.textScaleX = 1f
            binding.submitButton.iconGravity = MaterialButton.ICON_GRAVITY_START
        }
    }

    /**
     * These are the base descriptions. displayEN, displayLT and displayRU later append a language
     * label to containerLanguageChange's description.
     */
    private fun setAccessibility() {
        binding.containerLanguageChange.contentDescription = resources!!.getString(R.string.describe_header_panel)
        binding.passButton.contentDescription = resources!!.getString(R.string.describe_google_login_button)
        binding.submitButton.contentDescription =
                resources!!.getString(R.string.describe_form_name_facebook_text_field)
    }

    /**
     * Any phone edit clears the error on passwordInputLayout, which is where the submit handler
     * puts phone errors. It also hides errorMessage and then calls presenter.onNumberChanged.
     */
    private fun setTextChangeListeners() {
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.passwordInputLayout.isErrorEnabled) {
                    binding.passwordInputLayout.isErrorEnabled = false
                    binding.errorMessage.hide()
                }

                presenter.onNumberChanged()
            }
        })


        // The hint turns turquoise only when the field gains focus and passwordInputLayout has no
        // error. Losing focus, or an active error, restores hint_color. Every focus change hides
        // errorMessage.
        binding.phoneInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !binding.passwordInputLayout.isErrorEnabled) {
                binding.phoneInput.setHintTextColor(ContextCompat.getColor(binding.phoneInput.context, R.color.turquoise))
            } else {
                binding.phoneInput.setHintTextColor(ContextCompat.getColor(binding.phoneInput.context, R.color.hint_color))
            }
            binding.errorMessage.hide()
        }
        binding.passwordField.setOnFocusChangeListener { _, _ ->
            applyBiggerGapBetweenErrorTextAndIcons()
        }

        // Recomputes the margin in all three edit phases, so the gap follows the error state while
        // the user types.
        binding.passwordField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyBiggerGapBetweenErrorTextAndIcons()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                applyBiggerGapBetweenErrorTextAndIcons()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyBiggerGapBetweenErrorTextAndIcons()
            }
        })
        // TextView calls its watchers in the order they were added. On each edit, the anonymous
        // watcher's onTextChanged reads the old error state first, then this controller's
        // onTextChanged clears phoneInputLayout's error. The later afterTextChanged call then sets
        // the margin back to 8dp.
        binding.passwordField.addTextChangedListener(this)
    }

    /**
     * loadingAnimation loops without end until it is hidden. successAnimation and phoneAnimation
     * play once, and their listeners are empty except for phoneAnimation's.
     */
    private fun setUpAnimations() {
        binding.loadingAnimation.setAnimation(R.raw.loading)
        binding.loadingAnimation.repeatCount = LottieDrawable.INFINITE
        binding.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        binding.successAnimation.setAnimation(R.raw.success)
        binding.successAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })

        binding.phoneAnimation.setAnimation(R.raw.login_phone)
        // This listener ties the biometric path to the animation. usePasswordButton is disabled
        // while phoneAnimation plays. When it ends, the presenter logs in with the phone number
        // and password from appStorage, passing true, while the manual submit passes false. A
        // cancel only re-enables the button.
        binding.phoneAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                presenter.makeLoginCall(appStorage.getPhoneNumber(), appStorage.getPassword(), true)
                binding.usePasswordButton.isEnabled = true
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.usePasswordButton.isEnabled = true
            }

            override fun onAnimationStart(animation: Animator) {
                binding.usePasswordButton.isEnabled = false
            }
        })
    }

    private fun setupClickListeners() {
        // cancelButton submits the credentials. It first drops focus from both layouts and hides
        // the keyboard. A login call is made only when the phone text is non-empty and exactly 8
        // characters long, and the password is non-empty.
        binding.cancelButton.setOnClickListener {
            binding.passwordInputLayout.clearFocus()
            binding.phoneInputLayout.clearFocus()
            handleSofKeyboardHiding(view)
            if (!StringUtils.isNullOrEmpty(binding.phoneInput.text.toString())
               && binding.phoneInput.text!!.length == 8
               && !StringUtils.isNullOrEmpty(binding.passwordField.text.toString())) {
                presenter.makeLoginCall(binding.phoneInput.text.toString(), binding.passwordField.text.toString(), false)
            } else {
                // The empty check comes first, so a blank phone never reports the format error.
                // Both phone errors go to passwordInputLayout and the password error goes to
                // phoneInputLayout. Example: a 7-character phone with an empty password sets the
                // number-format text on passwordInputLayout and label_finish_form_error on
                // phoneInputLayout, and no call is made.
                if (StringUtils.isNullOrEmpty(binding.phoneInput.text.toString())) {
                    binding.passwordInputLayout.error = resources!!.getString(R.string.label_finish_form_error)
                } else if (binding.phoneInput.text!!.length != 8) {
                    binding.passwordInputLayout.error = resources!!.getString(R.string.label_enter_phone_number_number_format)
                }
                if (StringUtils.isNullOrEmpty(binding.passwordField.text.toString())) {
                    binding.phoneInputLayout.error = resources!!.getString(R.string.label_finish_form_error)
                }
            }
            // Runs after any errors have been set, because phoneInputLayout's error state decides
            // the margin.
            applyBiggerGapBetweenErrorTextAndIcons()
        }
        // submitButton starts Facebook login and passButton starts Google login. The activity is
        // passed as a nullable FragmentActivity, so the presenter receives null if the controller
        // has no activity.
        binding.submitButton.setOnClickListener { presenter.onFacebookLogin(activity as FragmentActivity?) }
        binding.passButton.setOnClickListener { presenter.onGoogleLogin(activity as FragmentActivity?) }
        binding.forgotPasswordButton.setupPressFeedback()
        // The analytics event is tracked before the forgot-password screen is pushed onto the back
        // stack.
        binding.forgotPasswordButton.setOnClickListener {
            AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.startForgotPassword())
            router.pushController(RouterTransactions.createDefaultTransaction(EnterNumberController()))
        }
        binding.register.setupPressFeedback()
        binding.register.setOnClickListener {
            AnalyticsTracker.track(UiEvents.RegisterEvents.startRegistration())
            router.pushController(RouterTransactions.createDefaultTransaction(RegistrationPhoneNumberController()))
        }

        // helpButton starts the identification flow in FULL_REGISTRATION mode, tracked as a
        // registration event.
        binding.helpButton.setOnClickListener {
            AnalyticsTracker.track(UiEvents.RegisterEvents.startIdentification())
            router.pushController(RouterTransactions.createDefaultTransaction(IdentificationEnterNumberController.newInstance(IdentificationFlowType.FULL_REGISTRATION)))
        }

        binding.usePasswordButton.setupPressFeedback()
        // usePasswordButton goes back to the credentials form, which also empties both fields.
        binding.usePasswordButton.setOnClickListener { showEmptyCredentialsLayout() }
        binding.icFingerprint.setupPressFeedback()
        // The fingerprint panel and its looping loading animation are shown before the presenter
        // starts fingerprint authentication.
        binding.icFingerprint.setOnClickListener {
            showFingerprintLayout()
            presenter.startFingerprintAuth(activity as FragmentActivity?)
        }
        binding.containerLanguageChange.setupPressFeedback()
        binding.containerLanguageChange.setOnClickListener { presenter.onLanguageClick() }
    }

    /**
     * Both prompt views are shown only when isCustomerCreated is true and the fingerprint panel is
     * not VISIBLE. Example: true while the fingerprint panel is visible hides both views.
     */
    override fun displayCustomerRegistration(isCustomerCreated: Boolean) {
        binding.firstTimeText.isVisible = isCustomerCreated && binding.fingerprintLayout.visibility != View.VISIBLE
        binding.firstTimerCard.isVisible = isCustomerCreated && binding.fingerprintLayout.visibility != View.VISIBLE
    }

    /**
     * onCreateView casts this component to LoginComponent and uses it to inject presenter.
     */
    override fun createComponent(): Any = PildykApp.get(activity!!).loginComponent()

    override fun displayEN(lang: String) {
        // Appends to the current description instead of replacing it, so every call adds one more
        // label. The starting text comes from setAccessibility.
        binding.containerLanguageChange.contentDescription = "${binding.containerLanguageChange.contentDescription} ${resources!!.getString(R.string.label_latin)}"
        binding.userIcon.setImageResource(R.drawable.ic_user_en)
        binding.footerLeftText.text = lang
    }

    /**
     * Network errors are shown full screen through networkErrorHandler.
     */
    override fun displayError(throwable: Throwable) = networkErrorHandler.showError(throwable, ErrorDisplayType.SCREEN)

    /**
     * When Facebook is hidden, passButton gets full-width LinearLayout params with zero margins,
     * so the Google button takes the whole row.
     */
    override fun displayFacebookLogin(display: Boolean) {
        if (display) {
            binding.submitButton.visibility = View.VISIBLE
        } else {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            binding.passButton.layoutParams = params
            binding.submitButton.visibility = View.GONE
        }
    }

    /**
     * Mirrors displayFacebookLogin: hiding Google gives submitButton full-width, zero-margin
     * params.
     */
    override fun displayGoogleLogin(display: Boolean) {
        if (display) {
            binding.passButton.visibility = View.VISIBLE
        } else {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            binding.submitButton.layoutParams = params
            binding.passButton.visibility = View.GONE
        }
    }

    /**
     * Resets passButton's text scale to 1 and places its icon at the start of the text.
     */
    override fun displayGoogleLoginText() {
        binding.passButton.setTextScaleX(1f)
        binding.passButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START)
    }

    override fun displayLT(lang: String) {
        binding.containerLanguageChange.contentDescription = "${binding.containerLanguageChange.contentDescription} ${resources!!.getString(R.string.label_romanian_language)}"
        binding.userIcon.setImageResource(R.drawable.ic_user_lt)
        binding.footerLeftText.text = lang
    }

    override fun displayRU(lang: String) {
        binding.containerLanguageChange.contentDescription = "${binding.containerLanguageChange.contentDescription} ${resources!!.getString(R.string.label_russian_language)}"
        binding.userIcon.setImageResource(R.drawable.ic_user_ru)
        binding.footerLeftText.text = lang
    }

    /**
     * Not part of LoginView. It is called by showPrintFailureAnimation.
     */
    fun hideFingerprintImage() {
        binding.icFingerprint.visibility = View.GONE
    }

    override fun hideOrText() {
        binding.phoneHint.visibility = View.GONE
    }

    override fun logoutFromSocial(loginType: SocialLoginType) {
        when (loginType) {
            SocialLoginType.GOOGLE -> SocialAuthUtils.signInWithGoogle(activity!!)
            SocialLoginType.FACEBOOK -> SocialAuthUtils.logoutFacebook()
            else -> {}
        }
    }

    /**
     * Passes activity results, such as the result of the intent launched in startGoogleLogin, to
     * the presenter after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every attach asks the presenter to start fingerprint authentication if it is enabled and to
     * show the current locale. The insets listener pads loginContainer with the top and bottom
     * insets, and onDetach removes it.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter.startFingerprintAuthIfEnabled(activity as FragmentActivity?)
        presenter.displayCurrentLocale()
        binding.loginContainer.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, insets.bottom)
        }, true)
    }

    /**
     * The binding must exist before injection and presenter.setView. The presenter gets
     * isAutoBiometricLoginEnabled before onViewStarted, and the animations are loaded before any
     * presenter callback can play them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = PhoneLoginFormBinding.inflate(inflater)
        (component() as LoginComponent).inject(this)
        presenter.setView(this)
        networkErrorHandler.attachListener(this)
        presenter.isAutoBiometricLoginEnabled = isAutoBiometricLoginEnabled
        presenter.onViewStarted()
        setUpAnimations()
        binding.passwordInputLayout.typeface = ResourcesCompat.getFont(binding.passwordInputLayout.context, R.font.roboto_regular)
        binding.register.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // This setText runs before setTextChangeListeners, so no watcher is registered yet and
        // onNumberChanged is not called.
        if (StringUtils.isNullOrEmpty(binding.phoneInput.text.toString()))
            binding.phoneInput.setText("")
        setTextChangeListeners()
        setAccessibility()
        setupClickListeners()
        renderSocialLoginButtons()

        // Makes passwordInputLayout's prefix view full height and centers its text vertically
        // within that height.
        val prefixTextView = binding.passwordInputLayout.prefixTextView
        val layoutParams = prefixTextView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        prefixTextView.layoutParams = layoutParams
        binding.passwordInputLayout.prefixTextView.gravity = Gravity.CENTER

        return binding.root
    }

    /**
     * After this point, presenter callbacks must not reach the view, because binding would throw.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        _binding = null
        presenter.setView(null)
    }

    /**
     * Removes the insets listener set in onAttach and hides the keyboard for the detached view.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        binding.loginContainer.clearInsetsListener()
        handleSofKeyboardHiding(view)
    }

    /**
     * Sets both hint strings again after the view state has been restored.
     */
    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        binding.passwordInputLayout.setHint(R.string.label_pass)
        binding.phoneInputLayout.setHint(R.string.label_phone_number)
    }

    /**
     * Fires for passwordField edits only, because this controller is registered on that field. It
     * clears phoneInputLayout's error and hides errorMessage.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.phoneInputLayout.isErrorEnabled = false
        binding.phoneInputLayout.error = null
        binding.errorMessage.hide()
    }

    /**
     * Opens the language screen with is_after_login set to false.
     */
    override fun openLanguageChange() {
        val bundle = Bundle()
        bundle.putBoolean("is_after_login", false)
        router.pushController(RouterTransactions.createDefaultTransaction(LanguageChangeController(bundle)))
    }

    override fun setPassword(password: String) {
        binding.passwordField.setText(password)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.phoneInput.setText(phoneNumber)
    }

    /**
     * Shows errorMessage with whatever text it already holds.
     */
    override fun showBadLoginError() = binding.errorMessage.show()

    override fun showBlockedError() {
        binding.passwordInputLayout.error = resources!!.getString(R.string.label_customer_blocked)
    }

    /**
     * Shows the form and bottom panel, hides the fingerprint panel, and clears both fields. The
     * setText calls fire the watchers: emptying phoneInput calls presenter.onNumberChanged, and
     * emptying passwordField clears phoneInputLayout's error.
     */
    override fun showEmptyCredentialsLayout() {
        binding.formLayout.visibility = View.VISIBLE
        binding.fingerprintLayout.visibility = View.GONE
        binding.cancelButton.visibility = View.VISIBLE
        binding.firstTimeText.visibility = View.VISIBLE
        binding.firstTimerCard.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
        binding.phoneInput.setText("")
        binding.passwordField.setText("")
    }

    override fun showError(errorResult: ErrorResult) = onPopupError(errorResult.errorMessage)

    /**
     * Builds a new dialog on every call and stores it in fingerPrintErrorDialog. The dialog cannot
     * be dismissed by back or by touching outside it. Its only button, uppercased in the default
     * locale, returns to the credentials form and closes the dialog.
     */
    override fun showFingerprintError() {
        fingerPrintErrorDialog = PildykAlertDialog(activity!!, R.style.PildykAlertDialogTheme)
        fingerPrintErrorDialog!!.setCancelable(false)
        fingerPrintErrorDialog!!.setCanceledOnTouchOutside(false)
        fingerPrintErrorDialog!!.setTitle(resources!!.getText(R.string.finger_print_sensor_timeout_error))
        fingerPrintErrorDialog!!.setMessage(resources!!.getText(R.string.label_biometric_error))
        fingerPrintErrorDialog!!.setButton(
                DialogInterface.BUTTON_POSITIVE,
                resources!!.getString(R.string.button_finger_print_error_ok).uppercase(Locale.getDefault()),
                DialogInterface.OnClickListener { dialog, _ ->
                    showEmptyCredentialsLayout()
                    dialog.dismiss()
                })
        fingerPrintErrorDialog!!.show()
    }

    override fun showFingerprintImage() {
        binding.icFingerprint.visibility = View.VISIBLE
    }

    /**
     * Shows the fingerprint panel with the looping loading animation. It hides the form, bottom
     * panel, registration prompt, cancel button and the two other animations, then hides the
     * keyboard.
     */
    override fun showFingerprintLayout() {
        binding.fingerprintLayout.visibility = View.VISIBLE
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.GONE
        binding.firstTimeText.visibility = View.GONE
        binding.firstTimerCard.visibility = View.GONE
        binding.successAnimation.visibility = View.GONE
        binding.phoneAnimation.visibility = View.GONE
        binding.loadingAnimation.playAnimation()
        binding.formLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        handleSofKeyboardHiding(view)
    }

    override fun showFinishPasswordRemind() {
        router.pushController(RouterTransactions.createDefaultTransaction(NewPasswordController()))
    }

    override fun showFinishRegistration() {
        router.pushController(RouterTransactions.createDefaultTransaction(RegistrationNewPasswordController()))
    }

    /**
     * Replaces errorMessage's text before showing it, so later showBadLoginError calls show this
     * message too.
     */
    override fun showInvalidLoginMessage(message: String) {
        binding.errorMessage.setText(message)
        binding.errorMessage.show()
    }

    override fun showNotRegisteredError() = binding.errorMessage.show()

    /**
     * Dismisses the fingerprint error dialog if it is showing. HomeController then replaces this
     * controller on the back stack, so back does not return to login.
     */
    override fun showOverView() {
        if (fingerPrintErrorDialog != null && fingerPrintErrorDialog!!.isShowing) {
            fingerPrintErrorDialog?.dismiss()
        }
        router.replaceTopController(RouterTransaction.with(HomeController()))
    }

    /**
     * The failure path stops the loading animation, plays successAnimation (loaded from
     * R.raw.success) and hides the fingerprint icon.
     */
    override fun showPrintFailureAnimation() {
        binding.loadingAnimation.visibility = View.GONE
        binding.phoneAnimation.visibility = View.GONE
        binding.successAnimation.visibility = View.VISIBLE
        binding.successAnimation.playAnimation()
        hideFingerprintImage()
    }

    /**
     * The success path plays phoneAnimation. Its end listener in setUpAnimations performs the
     * login with the stored credentials.
     */
    override fun showPrintSuccessAnimation() {
        binding.loadingAnimation.visibility = View.GONE
        binding.successAnimation.visibility = View.GONE
        binding.phoneAnimation.visibility = View.VISIBLE
        binding.phoneAnimation.playAnimation()
    }

    override fun showUserNotLinked() = onPopupError(activity!!.getString(R.string.label_error_no_card_stored))

    override fun showUserNotRegisteredException(message: String) {
        // The modal's main action is NoAction. Its close action is a ReplaceAction that carries
        // the identification controller's tag and FULL_REGISTRATION as data.
        val positiveAction = ResultModal.ReplaceAction(
                buttonTextRes = R.string.install_id_continue_button,
                tag = "IdentificationEnterNumberController",
                data = IdentificationFlowType.FULL_REGISTRATION)
        val modal = ResultModal(
                -1,
                resources!!.getString(R.string.label_oops),
                message,
                imageResId = R.drawable.ic_oops,
                style = ResultType.ERROR,
                action = ResultModal.NoAction,
                closeAction = positiveAction)
        // Keep only the bottom controller and put the result banner on top of it
        router.setBackstack(
                listOf(router.backstack[0], RouterTransactions.createDefaultTransaction(ResultBannerController(modal))),
                FadeChangeHandler())
    }

    /**
     * Launched for a result, so the answer comes back through onActivityResult and on to the
     * presenter.
     */
    override fun startGoogleLogin(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Of this controller's own TextWatcher callbacks, only onTextChanged does any work. This one
     * and beforeTextChanged are left empty.
     */
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
}
