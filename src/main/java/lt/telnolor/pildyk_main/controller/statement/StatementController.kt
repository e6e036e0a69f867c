/*
 * Shows a statistics screen with four pages: internet, calls, SMS and a report. The pages sit in a
 * ViewPager2 that cannot be swiped and is tied to a TabLayout with custom TabSelector tab views.
 * onCreateView must run first: it binds the views, injects the presenter, builds the adapter and
 * attaches the tabs, and onAttach and onDetach then use those fields. While attached, the
 * presenter holds this controller as its view, and each view callback is forwarded to
 * StatementTabsAdapter. Statistics are fetched when page 3 is active or reported, and when the
 * locale changes. Tab selection restyles the selectors, and page selection sends an analytics
 * event.
 */
package lt.telnolor.pildyk_main.controller.statement

import app.util.setInsetsListener
import app.util.clearInsetsListener

import eventbus.BusSubscriber
import eventbus.EventBusRegistrar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.viewpager2.widget.ViewPager2

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents

import java.util.Date

import javax.inject.Inject

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.IPageChangeListener
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.statement.tabs.TabSelector
import lt.telnolor.pildyk_main.controller.statement.tabs.TabViewHolder
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.OnStatementLoaderListener
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.StatementTabsAdapter
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.StatementsTabLayout
import lt.telnolor.pildyk_main.controller.statistics.ChartView
import lt.telnolor.pildyk_main.controller.statistics.StatementView
import lt.telnolor.pildyk_main.model.statement.StatementResponse
import lt.telnolor.pildyk_main.view.TopNavigationToolbar
import lt.telnolor.pildyk_main.view.basic.PildykTextView

class StatementController : BaseController(), StatementControllerView, BusSubscriber,
    OnStatementLoaderListener, IPageChangeListener {

  /**
   * Set by setUpDagger during onCreateView, so it is not usable before the view exists.
   */
  @Inject lateinit var presenter: StatementPresenter

  // Child views
  lateinit var root: View
  lateinit var topContainer: View
  lateinit var toolbar: TopNavigationToolbar
  lateinit var toolbarTitle: PildykTextView
  lateinit var toolbarBackButton: ImageButton
  private lateinit var tabLayout: StatementsTabLayout
  private lateinit var viewPager: ViewPager2

  /**
   * These are assigned inside the TabLayoutMediator callback, not directly in onCreateView, and
   * are replaced with new instances each time the tabs are rebuilt.
   */
  lateinit var dataSelector: TabSelector
  lateinit var callsSelector: TabSelector
  lateinit var smsSelector: TabSelector
  lateinit var statementSelector: TabSelector

  /**
   * A single instance is kept so that onDetach can unregister the same callback that onAttach
   * registered.
   */
  private val tabsChangeListener = TabsChangeListener()

  private lateinit var statementAdapter: StatementTabsAdapter

  /**
   * The cast throws if this controller is not hosted inside a HomeController.
   */
  private fun getHomeController(): HomeController {
    return parentController as HomeController
  }

  override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
    super.onChangeStarted(changeHandler, changeType)

    // The insets listener is cleared only when leaving, and onAttach installs it again on the next
    // attach.
    if (!changeType.isEnter) {
      topContainer.clearInsetsListener()
    }
  }

  override fun onAttach(view: View) {
    super.onAttach(view)

    presenter.apply {
      setView(this@StatementController)
      // Fetches right away when the parent's saved position is 3, the same page number that
      // onPageChange reacts to.
      if (getHomeController().savedPosition == 3) {
        fetchStatistics()
      }
    }

    // Paired with the unregister call in onDetach, so events are received only while this
    // controller is attached.
    EventBusRegistrar.register(this)

    viewPager.registerOnPageChangeCallback(tabsChangeListener)
    // Pads the top container by the top inset so its content sits below that inset.
    topContainer.setInsetsListener({ insets, v ->
      v.setPadding(0, insets.top, 0, 0)
    }, false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    root = inflater.inflate(R.layout.controller_statement, container, false)

    topContainer = root.findViewById(R.id.topContainer)
    toolbar = root.findViewById(R.id.toolbar)
    toolbarTitle = root.findViewById(R.id.toolbarTitle)
    toolbarBackButton = root.findViewById(R.id.toolbarBackButton)
    tabLayout = root.findViewById(R.id.tab_layout)
    viewPager = root.findViewById(R.id.view_pager)

    // Order matters: setupAdapter must run before setUpViewPagerTabs, because
    // TabLayoutMediator.attach requires the ViewPager2 to already have an adapter. The selection
    // listener is added after the selectors exist.
    setUpDagger()
    setUpToolbar()
    setupAdapter(root.context)
    setUpViewPagerTabs()
    disableViewPagerSwipe()
    handleAnalyticsForTabSelection()
    return root
  }

  override fun onDetach(view: View) {
    super.onDetach(view)

    EventBusRegistrar.unregister(this)
    viewPager.unregisterOnPageChangeCallback(tabsChangeListener)
    presenter.apply {
      // Drops the presenter's reference to this detached controller.
      setView(null)
    }
  }

  /**
   * Called by the adapter, through bindOnLoadClickListener, and passes the date range and paging
   * values to the presenter unchanged.
   */
  override fun onLoadStatements(
      dateFrom: Date,
      dateTo: Date,
      offset: Int,
      limit: Int,
      append: Boolean
  ) {
    presenter.onLoad(dateFrom, dateTo, offset, limit, append)
  }

  /**
   * Rebuilds the toolbar, adapter and tabs so that text resources resolve in the new locale. It
   * then refetches because the new adapter has not yet received any results.
   */
  override fun onLocaleChanged() {
    setUpToolbar()
    setupAdapter(root.context)
    setUpViewPagerTabs()

    presenter.fetchStatistics()
  }

  /**
   * This method and the progress methods below only forward presenter state to the adapter, which
   * owns the progress views.
   */
  override fun showProgress() {
    statementAdapter.showProgress()
  }

  override fun hideProgress() {
    statementAdapter.hideProgress()
  }

  override fun showStatementLoadProgress() {
    statementAdapter.showStatementLoadProgress()
  }

  override fun hideStatementProgress() {
    statementAdapter.hideStatementLoadProgress()
  }

  override fun hideLoadMoreProgress() {
    statementAdapter.hideLoadMoreProgress()
  }

  override fun showLoadMoreProgress() {
    statementAdapter.showLoadMoreProgress()
  }

  override fun displayStatistics(result: StatementPresenter.Result) {
    statementAdapter.populateAdapter(result)
  }

  /**
   * Shows the statement's entries and then its total on the adapter, with showMore passed through
   * unchanged.
   */
  override fun displaySelectedStatement(
      statementResponse: StatementResponse,
      showMore: Boolean
  ) {
    statementAdapter.apply {
      displaySelectedStatement(statementResponse, showMore)
      displayTotals(statementResponse.total)
    }
  }

  override fun displayNoStatements() {
    statementAdapter.apply {
      displayNoStatements()
    }
  }

  /**
   * Casts the component from createComponent to StatementComponent to inject the presenter field.
   */
  private fun setUpDagger() {
    (component() as StatementComponent).apply {
      inject(this@StatementController)
    }
  }

  override fun onPageChange(previousPage: Int, page: Int) {
    // Only page 3 triggers a fetch, and all other pages are ignored.
    when (page) {
      3 -> {
        presenter.fetchStatistics()
      }
    }
  }

  private fun setUpToolbar() {
    topContainer.setBackgroundResource(R.drawable.top_background_drawable)
    // A resource id of 0 removes the toolbar's own background so the top container's drawable
    // shows through.
    toolbar.setBackgroundResource(0)
    toolbarTitle.setText(R.string.statistics_title)
    toolbarBackButton.visibility = View.GONE
  }

  private fun disableViewPagerSwipe() {
    // With swiping off, a page can only be changed by selecting its tab through the mediator.
    viewPager.isUserInputEnabled = false
  }

  private fun handleAnalyticsForTabSelection() {
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Each branch highlights exactly one selector and resets the other three. A null tab or
        // any position outside 0 to 3 changes nothing.
        when (tab?.position) {
          0 -> {
            dataSelector.displaySelected()
            callsSelector.displayRegular()
            smsSelector.displayRegular()
            statementSelector.displayRegular()
          }
          1 -> {
            dataSelector.displayRegular()
            callsSelector.displaySelected()
            smsSelector.displayRegular()
            statementSelector.displayRegular()
          }
          2 -> {
            dataSelector.displayRegular()
            callsSelector.displayRegular()
            smsSelector.displaySelected()
            statementSelector.displayRegular()
          }
          3 -> {
            dataSelector.displayRegular()
            callsSelector.displayRegular()
            smsSelector.displayRegular()
            statementSelector.displaySelected()
          }
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }
    })
  }

  private fun setUpViewPagerTabs() {
    // The callback runs once per adapter position when the tabs are created. For example, position
    // 2 creates a pink TabSelector titled sms and stores it in smsSelector.
    val tabConfigurationStrategy = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
      when (position) {
        0 -> {
          dataSelector = TabSelector(tabLayout.context)
          dataSelector.setTitle(R.string.internet)
          dataSelector.setBackground(R.drawable.gradient_blue)
          tab.setCustomView(dataSelector)
        }
        1 -> {
          callsSelector = TabSelector(tabLayout.context)
          callsSelector.setTitle(R.string.calls)
          callsSelector.setBackground(R.drawable.gradient_pink)
          tab.setCustomView(callsSelector)
        }
        2 -> {
          smsSelector = TabSelector(tabLayout.context)
          smsSelector.setTitle(R.string.sms)
          smsSelector.setBackground(R.drawable.gradient_pink)
          tab.setCustomView(smsSelector)
        }
        3 -> {
          statementSelector = TabSelector(tabLayout.context)
          statementSelector.setTitle(R.string.report)
          statementSelector.setBackground(R.drawable.gradient_grey)
          tab.setCustomView(statementSelector)
        }
      }
    }
    // Populates the tabs from the adapter set in setupAdapter and keeps tab and page selection in
    // sync.
    tabConfigurationStrategy.attach()
  }

  private fun setupAdapter(context: Context) {
    // The second argument matches the page position: the three chart pages are 0 to 2, and the
    // report page with a StatementView is 3.
    val dataItem = TabViewHolder(ChartView(context), 0)
    val callsItem = TabViewHolder(ChartView(context), 1)
    val smsItem =
      TabViewHolder(ChartView(context), 2)
    val statementItem = TabViewHolder(StatementView(context), 3)

    // List order sets page order and must match positions 0 to 3 in the tab, selection and
    // analytics callbacks.
    statementAdapter = StatementTabsAdapter(listOf(dataItem, callsItem, smsItem, statementItem))
    // The adapter calls onLoadStatements on this controller when more statements are requested.
    statementAdapter.bindOnLoadClickListener(this)
    viewPager.apply {
      adapter = statementAdapter
    }
  }

  override fun createComponent(): StatementComponent {
    // Built as a subcomponent of the HomeControllerComponent that findComponent locates for this
    // controller.
    return findComponent(this, HomeControllerComponent::class.java).plusStatementComponent()
  }

  private inner class TabsChangeListener : ViewPager2.OnPageChangeCallback() {
    /**
     * Sends one analytics event for each selected page, for example clickOnReport for position 3,
     * and ignores any other position.
     */
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)

      when (position) {
        0 -> {
          AnalyticsTracker.track(UiEvents.StatisticsEvents.clickOnGb())
        }
        1 -> {
          AnalyticsTracker.track(UiEvents.StatisticsEvents.clickOnCalls())
        }
        2 -> {
          AnalyticsTracker.track(UiEvents.StatisticsEvents.clickOnSms())
        }
        3 -> {
          AnalyticsTracker.track(UiEvents.StatisticsEvents.clickOnReport())
        }
      }
    }
  }
}
