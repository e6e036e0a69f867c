/*
 * Shows the phone support screen, with a toolbar and two tappable containers that each log an
 * analytics event and open a tel: link built from a string resource. The view binding lives from
 * onCreateView until onDestroyView. Each attach adds a top-padding insets listener to the toolbar,
 * and an exit transition removes it.
 */
package lt.telnolor.pildyk_main.controller.more.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import app.binding.ScreenToolbarBinding
import app.ui.PlanTextUtils
import app.util.setInsetsListener
import app.util.clearInsetsListener
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.base.BaseController

class HelpController(args: Bundle) : BaseController(args) {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws if it
     * is read outside that window.
     */
    private var _binding: ScreenToolbarBinding? = null
    private val binding: ScreenToolbarBinding get() = _binding!!

    /**
     * Lets callers push this screen with no arguments by passing an empty bundle to the primary
     * constructor.
     */
    constructor() : this(bundleOf())

    override fun createComponent(): Any {
        return PildykApp.get(activity!!)
            .helpComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injects through the help component returned by createComponent, before the layout is
        // inflated.
        component<HelpComponent>().inject(this)
        _binding = ScreenToolbarBinding.inflate(inflater)
        setupToolbar()
        binding.containerShortNumber.apply {
            // Both number containers get the same button class treatment, so each one is presented
            // as a button.
            PlanTextUtils.setButtonClassName(this)
            setOnClickListener {
                AnalyticsTracker.track(UiEvents.MoreEvents.clickOnShortNumber())
                // The resource value is put after "tel:", so a stored number N becomes the URI
                // tel:N; ACTION_VIEW on that URI hands it to the dialer rather than placing the
                // call.
                val uri: Uri =
                    Uri.parse(String.format("tel:%s", activity!!.getString(lt.telnolor.pildyk_main.R.string.phone_short)))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        binding.containerLongNumber.apply {
            PlanTextUtils.setButtonClassName(this)
            setOnClickListener {
                AnalyticsTracker.track(UiEvents.MoreEvents.clickOnLongNumber())
                val uri: Uri =
                    Uri.parse(String.format("tel:%s", activity!!.getString(lt.telnolor.pildyk_main.R.string.phone_long)))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        return binding.root
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        // Keep the toolbar below the status bar
        binding.customToolbar.setInsetsListener({ insets, v -> v.setPadding(0, insets.top, 0, 0) }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Runs only when this screen is leaving, so the listener that onAttach added is removed
        // before the transition and is added again on the next attach.
        if (!changeType.isEnter) {
            binding.customToolbar.clearInsetsListener()
        }
    }

    private fun setupToolbar() {
        binding.customToolbar.setBackVisible(true)
        binding.customToolbar.bindBackListener(activity)
        binding.customToolbar.setTitle(lt.telnolor.pildyk_main.R.string.help)
    }

    override fun onDestroyView(view: View) {
        // Cleared before super so the inflated views are not held after the view is destroyed;
        // binding must not be read after this point.
        _binding = null
        super.onDestroyView(view)
    }
}
