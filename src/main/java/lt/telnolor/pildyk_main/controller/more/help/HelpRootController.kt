/*
 * Shows the help menu: live chat, phone support, FAQ and my requests entries on a toolbar screen.
 * On each attach the view registers itself with the injected presenter, then asks it to render the
 * screen and load the live chat badge. The presenter responds through the HelpRootView show and
 * hide callbacks, which toggle entry visibility and badges. On detach the presenter's view is
 * cleared. Taps log an analytics event and either go to the presenter (live chat) or push another
 * controller onto the router.
 */
package lt.telnolor.pildyk_main.controller.more.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import app.binding.MenuBinding2
import app.util.RouterTransactions
import app.util.setInsetsListener
import app.util.clearInsetsListener
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesController
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController

class HelpRootController(args: Bundle) : BaseController(args), HelpRootView {

    private var _binding: MenuBinding2? = null
    private val binding: MenuBinding2 get() = _binding!!

    /**
     * Set by inject in onCreateView; it is used in onAttach, which runs after the view has been
     * created.
     */
    @Inject
    lateinit var presenter: HelpRootControllerPresenter

    constructor() : this(bundleOf())

    override fun createComponent(): Any {
        return PildykApp.get(activity!!)
            .helpComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component<HelpComponent>().inject(this)
        _binding = MenuBinding2.inflate(inflater)
        setupToolbar()

        binding.liveChatButton.setOnClickListener {
            AnalyticsTracker.track(UiEvents.HelpEvents.clickOnLiveChat())
            // The live chat action is delegated to the presenter with the current activity, which
            // must be non-null here.
            presenter.onLiveChatClick(activity!!)
        }
        binding.thirdItem.setOnClickListener {
            AnalyticsTracker.track(UiEvents.HelpEvents.clickOnPhoneSupport())
            // The third menu item opens the phone support screen defined by HelpController.
            router.pushController(RouterTransactions.createDefaultTransaction(HelpController()))
        }
        binding.faqButton.setOnClickListener {
            AnalyticsTracker.track(UiEvents.HelpEvents.clickOnFaq())
            router.pushController(RouterTransactions.createDefaultTransaction(FaqCategoriesController()))
        }
        binding.requestsButton.setOnClickListener {
            AnalyticsTracker.track(UiEvents.HelpEvents.clickOnMyRequests())
            // This is the only push that carries a tag, so the router can find the requests screen
            // by MyRequestsController.TAG.
            router.pushController(RouterTransactions.createDefaultTransaction(MyRequestsController()).tag(MyRequestsController.TAG))
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The view must be set before renderScreen and loadLiveChatBadge, because those calls
        // report back through this view's show and hide methods.
        presenter.setView(this)
        presenter.renderScreen()
        presenter.loadLiveChatBadge()
        // Keep the toolbar below the status bar
        binding.customToolbar.setInsetsListener({ insets, v -> v.setPadding(0, insets.top, 0, 0) }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Unlike the other lifecycle steps, this checks _binding, so an exit transition that
        // starts after onDestroyView does nothing instead of throwing.
        if (!changeType.isEnter && _binding != null) {
            binding.customToolbar.clearInsetsListener()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Detaching the view here means later presenter results have no view to update until the
        // next onAttach.
        presenter.setView(null)
    }

    override fun showLiveChat() {
        binding.liveChatButton.visibility = View.VISIBLE
    }

    override fun hideLiveChat() {
        binding.liveChatButton.visibility = View.GONE
    }

    override fun showFaq() {
        binding.faqButton.visibility = View.VISIBLE
    }

    override fun hideFaq() {
        binding.faqButton.visibility = View.GONE
    }

    override fun showMyRequests() {
        binding.requestsButton.visibility = View.VISIBLE
    }

    override fun hideMyRequests() {
        binding.requestsButton.visibility = View.GONE
    }

    /**
     * The count comes as a ready-made string, and the live chat button shows it unchanged.
     */
    override fun showBadge(badgeCount: String) {
        binding.liveChatButton.showBadge(badgeCount)
    }

    override fun hideBadge() {
        binding.liveChatButton.hideBadge()
    }

    /**
     * Works the same way as the live chat badge, but on the requests entry.
     */
    override fun showBadgeMyRequests(badgeCount: String) {
        binding.requestsButton.showBadge(badgeCount)
    }

    override fun hideBadgeMyRequests() {
        binding.requestsButton.hideBadge()
    }

    private fun setupToolbar() {
        binding.customToolbar.setBackVisible(true)
        binding.customToolbar.bindBackListener(activity)
        binding.customToolbar.setTitle(lt.telnolor.pildyk_main.R.string.more_settings_group_help)
    }

    override fun onDestroyView(view: View) {
        // After this, any presenter callback that reaches this view would throw, so it relies on
        // onDetach having cleared the presenter's view first.
        _binding = null
        super.onDestroyView(view)
    }
}
