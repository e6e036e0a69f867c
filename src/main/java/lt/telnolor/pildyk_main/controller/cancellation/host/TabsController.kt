/*
 * Hosts the cancellation screen as a pager of pages 0 and 1, a plans page and a refills page, each
 * labelled by a PlanCancellationTabSelector custom view. onCreateView inflates the binding and
 * injects dependencies. It then sets up the toolbar, the adapter, the selection listener and the
 * tab mediator in that order. The KEY_OPEN_REFILLS argument decides which page is shown first, and
 * the listener swaps the bold font to whichever tab becomes selected.
 */
package lt.telnolor.pildyk_main.controller.cancellation.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.StatementsTabsBinding
import di.ActivityComponent
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.cancellation.TabsAdapter
import app.util.setInsetsListener

class TabsController(args: Bundle = bundleOf()) : BaseController(args) {

    private var _binding: StatementsTabsBinding? = null
    /**
     * Reading this before onCreateView sets _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Both fields are assigned only in the mediator callback in setupViewPagerTabs, so reading
     * them before attach() creates tabs 0 and 1 throws.
     */
    lateinit var plansSelector: PlanCancellationTabSelector
    lateinit var refillsSelector: PlanCancellationTabSelector

    companion object {
        const val KEY_OPEN_REFILLS = "key_open_refills"
    }

    override fun createComponent(): Any = findComponent(this, ActivityComponent::class.java).tabsComponent()

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Keep the toolbar below the top system inset
        binding.toolbar.setInsetsListener({ res, tb -> tb.setPadding(0, res.top, 0, 0) }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = StatementsTabsBinding.inflate(inflater)
        (component() as TabsComponent).inject(this)
        // If the key is missing, the plans page opens.
        val openRefillsTab = args.getBoolean(KEY_OPEN_REFILLS, false)

        setupToolbar()
        setupTabsAdapter()
        // The listener is registered before the mediator attaches, so selections made during
        // attach and by the posted setCurrentItem restyle the selectors.
        handleTabSelection()
        setupViewPagerTabs(openRefillsTab)
        return binding.root
    }

    private fun handleTabSelection() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position other than 0 or 1 matches no branch and leaves the
                // fonts unchanged.
                when (tab?.position) {
                    0 -> {
                        plansSelector.displaySelected()
                        refillsSelector.displayRegular()
                    }
                    1 -> {
                        plansSelector.displayRegular()
                        refillsSelector.displaySelected()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupTabsAdapter() {
        binding.viewPager2.adapter = TabsAdapter(this)
    }

    private fun setupToolbar() {
        binding.colLayoutBank.setBackgroundResource(R.drawable.image_purple_rocket)
        // Resource id 0 removes the toolbar's own background, so the rocket image set on the
        // collapsing layout shows behind it.
        binding.toolbar.setBackgroundResource(0)
        binding.toolbar.setTitle(R.string.title_cancellation)
        binding.toolbar.setBackVisible(true)
        binding.toolbar.bindBackListener(activity)
    }

    private fun setupViewPagerTabs(openRefillsTab: Boolean) {
        // With swiping off, the page changes only through tab taps forwarded by the mediator or
        // through setCurrentItem.
        binding.viewPager2.isUserInputEnabled = false
        // The callback runs once per position while attach() builds the tabs. It creates the
        // selector for that position, stores it in its lateinit field and installs it as the tab's
        // custom view.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    plansSelector = PlanCancellationTabSelector(binding.tabLayout.context)
                    plansSelector.setTitle(R.string.tab_plan_cancellation)
                    plansSelector.setBackground(R.drawable.tab_left_selector)
                    tab.setCustomView(plansSelector)
                }
                1 -> {
                    refillsSelector = PlanCancellationTabSelector(binding.tabLayout.context)
                    refillsSelector.setTitle(R.string.tab_refill_cancellation)
                    refillsSelector.setBackground(R.drawable.tab_right_selector)
                    tab.setCustomView(refillsSelector)
                }
            }
        }.attach()
        // Fill gravity in fixed mode gives the tabs equal shares of the TabLayout width.
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // The page switch is deferred to a later message-loop pass. When openRefillsTab is false
        // it targets page 0, the page already shown after attach.
        binding.viewPager2.post {
            binding.viewPager2.setCurrentItem(if (openRefillsTab) 1 else 0)
        }
    }
}
