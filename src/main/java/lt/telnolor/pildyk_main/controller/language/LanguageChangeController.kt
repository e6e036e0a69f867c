/*
 * A Conductor screen that lets the user choose Lithuanian, English or Russian, marking the current
 * choice with a check icon and sending each click to an injected presenter. onCreateView inflates
 * and binds the views, registers on the event bus and injects the presenter from a component
 * picked by the bundle's after-login flag. onAttach hands the view to the presenter, shows the
 * current locale and wires the buttons. The presenter answers through the displaySelect methods,
 * informLocaleChanged and openOverviewScreen. onDetach and onDestroyView undo the presenter link
 * and the bus registration.
 */
package lt.telnolor.pildyk_main.controller.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import eventbus.BusSubscriber
import eventbus.EventBusRegistrar
import java.util.Locale
import javax.inject.Inject
import locale.AppLocale
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.view.TopNavigationToolbar
import app.ui.PlanTextUtils
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions

class LanguageChangeController(val bundle: Bundle) : BaseController(),
                                                      LanguageChangeView,
                                                      BusSubscriber {

    lateinit var root: View
    lateinit var ivLTCheck: ImageView
    lateinit var ivRUCheck: ImageView
    lateinit var ivENCheck: ImageView
    lateinit var buttonLt: ConstraintLayout
    lateinit var buttonEn: ConstraintLayout
    lateinit var buttonRu: ConstraintLayout

    lateinit var toolbar: TopNavigationToolbar
    lateinit var layoutContainer: ConstraintLayout

    /**
     * Read once when the controller is built; Bundle.getBoolean gives false when the key is
     * absent. It picks both the component source and which presenter call each button makes.
     */
    private val isOpenedAfterLogIn = bundle.getBoolean(IS_AFTER_LOGIN)
    /**
     * The controller never acts on this itself; it only passes it to the presenter with every
     * click.
     */
    private val shouldRedirect = bundle.getBoolean(REDIRECT_OVERVIEW)

    @Inject
    lateinit var presenter: LanguageChangePresenter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup): View {

        root = inflater.inflate(R.layout.language_change_view, container, false)

        // Paired with unregister in onDestroyView, so the subscription lasts as long as the view,
        // across any number of attach and detach cycles.
        EventBusRegistrar.register(this)

        toolbar = root.findViewById(R.id.toolbar)
        ivLTCheck = root.findViewById(R.id.iv_lt_check)
        ivRUCheck = root.findViewById(R.id.iv_ru_check)
        ivENCheck = root.findViewById(R.id.iv_en_check)
        buttonLt = root.findViewById(R.id.button_ln_lt)
        buttonEn = root.findViewById(R.id.button_ln_en)
        buttonRu = root.findViewById(R.id.button_ln_ru)
        layoutContainer = root.findViewById(R.id.layout_container)

        // Injection must finish before onAttach, which uses presenter straight away.
        setUpDagger()
        setUpToolbar()

        return root
    }

    /**
     * The three displaySelect methods share one rule: exactly one check icon is VISIBLE and the
     * other two are GONE. Each button's accessibility text becomes its name plus a selected or
     * not-selected word. resources!! throws if the controller has no activity.
     */
    override fun displaySelectEn() {
        buttonEn.contentDescription = resources!!.getString(R.string.ln_en_button) + " " + resources!!.getString(R.string.selected)
        buttonRu.contentDescription = resources!!.getString(R.string.ln_ru_button) + " " + resources!!.getString(R.string.not_selected)
        buttonLt.contentDescription = resources!!.getString(R.string.ln_lt_button) + " " + resources!!.getString(R.string.not_selected)

        ivENCheck.visibility = View.VISIBLE
        ivRUCheck.visibility = View.GONE
        ivLTCheck.visibility = View.GONE
    }

    override fun displaySelectLt() {
        buttonLt.contentDescription = resources!!.getString(R.string.ln_lt_button) + " " + resources!!.getString(R.string.selected)
        buttonEn.contentDescription = resources!!.getString(R.string.ln_en_button) + " " + resources!!.getString(R.string.not_selected)
        buttonRu.contentDescription = resources!!.getString(R.string.ln_ru_button) + " " + resources!!.getString(R.string.not_selected)

        ivLTCheck.visibility = View.VISIBLE
        ivRUCheck.visibility = View.GONE
        ivENCheck.visibility = View.GONE
    }

    override fun displaySelectRu() {
        buttonRu.contentDescription = resources!!.getString(R.string.ln_ru_button) + " " + resources!!.getString(R.string.selected)
        buttonLt.contentDescription = resources!!.getString(R.string.ln_lt_button) + " " + resources!!.getString(R.string.not_selected)
        buttonEn.contentDescription = resources!!.getString(R.string.ln_en_button) + " " + resources!!.getString(R.string.not_selected)

        ivRUCheck.visibility = View.VISIBLE
        ivENCheck.visibility = View.GONE
        ivLTCheck.visibility = View.GONE
    }

    /**
     * Views are not changed here; the locale goes out on the event bus, and subscribers react to
     * it, including this controller through onLocaleChanged.
     */
    override fun informLocaleChanged(locale: Locale) {
        EventBusRegistrar.publishLocaleChanged(locale)
    }

    /**
     * The title is set again so the toolbar shows the string resource loaded under the new locale.
     */
    override fun onLocaleChanged() {
        toolbar.setTitle(R.string.language_change)
    }

    private fun setUpToolbar() {
        toolbar.setTitle(R.string.language_change)
        toolbar.setBackVisible(true)
        toolbar.bindBackListener(activity)
    }

    private fun setUpDagger() {
        (component() as LanguageChangeComponent).inject(this)
    }

    private fun setUpButtonRoleDelegates() {
        PlanTextUtils.setButtonClassName(buttonLt)
        PlanTextUtils.setButtonClassName(buttonEn)
        PlanTextUtils.setButtonClassName(buttonRu)
    }

    /**
     * After login the component comes from the enclosing HomeControllerComponent, otherwise from
     * the application object. The !! throws if either plus call returns null.
     */
    override fun createComponent(): LanguageChangeComponent =
            if (isOpenedAfterLogIn) {
                findComponent(this, HomeControllerComponent::class.java).plusLanguageComponent()!!
            } else {
                PildykApp.get(activity as Context).plusLanguageComponent()!!
            }

    companion object {
        const val IS_AFTER_LOGIN = "is_after_login"
        const val REDIRECT_OVERVIEW = "redirect_to_overview"
    }

    override fun openOverviewScreen() {
        // Replaces the parent router's whole stack with a fresh HomeController, so Back cannot
        // return here. Nothing happens if there is no parent controller or router.
        parentController?.router?.setRoot(RouterTransactions.createDefaultTransaction(HomeController()))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The view must be set before displayCurrentLocale so that the presenter's displaySelect
        // callback reaches this controller.
        presenter.setView(this)
        presenter.displayCurrentLocale(EventBusRegistrar.currentLocale())

        setUpButtonRoleDelegates()

        // After login the choice is also sent to the API; otherwise only translations are loaded
        if(isOpenedAfterLogIn){
            buttonLt.setOnClickListener {
                presenter.updateDataFromApi(AppLocale.LITHUANIAN, shouldRedirect)
            }

            buttonEn.setOnClickListener {
                presenter.updateDataFromApi(Locale.ENGLISH, shouldRedirect)
            }

            buttonRu.setOnClickListener {
                presenter.updateDataFromApi(AppLocale.RUSSIAN, shouldRedirect)
            }
        } else {
            buttonLt.setOnClickListener {
                presenter.fetchTranslations(AppLocale.LITHUANIAN, shouldRedirect)
            }

            buttonEn.setOnClickListener {
                presenter.fetchTranslations(Locale.ENGLISH, shouldRedirect)
            }

            buttonRu.setOnClickListener {
                presenter.fetchTranslations(AppLocale.RUSSIAN, shouldRedirect)
            }
        }

        // Pads the toolbar's top by the top system inset so its content sits below the status bar.
        toolbar.setInsetsListener({ insets, target ->
            target.setPadding(0, insets.top, 0, 0)
        }, false)

    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // The insets listener is cleared only on exit transitions; onAttach sets it again if the
        // screen comes back.
        if (!changeType.isEnter) {
            toolbar.clearInsetsListener()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Drops the presenter's reference to this controller while it is detached.
        presenter.setView(null)
    }

    override fun onDestroyView(view: View) {
        // Unregistering before super.onDestroyView means no bus event calls onLocaleChanged after
        // the toolbar's view is gone.
        EventBusRegistrar.unregister(this)
        super.onDestroyView(view)
    }
}
