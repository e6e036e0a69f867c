/*
 * Shows the top-level FAQ categories screen as a Conductor controller with a toolbar and a
 * vertical list. onCreateView injects the presenter from the help component, inflates the binding
 * and connects the adapter. onAttach then binds this controller as the presenter's view and starts
 * loading, and the presenter pushes results back through showFaqCategories into the adapter.
 * Tapping a category pushes a subcategories screen for it. The view binding lives only between
 * onCreateView and onDestroyView, and the presenter holds the view only between onAttach and
 * onDetach.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import javax.inject.Inject

import app.binding.ToolbarRecyclerBinding
import app.util.RouterTransactions
import app.util.clearInsetsListener
import app.util.setInsetsListener

import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent

/**
 * Faq Categories screen.
 */
class FaqCategoriesController(args: Bundle) : BaseController(args), FaqCategoriesView, FaqCategoriesAdapter.CategoryClickListener {
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    constructor() : this(bundleOf())

    ////////////////////////////////////////////////////////////////////////////
    // Properties
    ////////////////////////////////////////////////////////////////////////////

    @Inject
    lateinit var presenter: FaqCategoriesPresenter
    // Adapter
    private val faqCategoriesAdapter = FaqCategoriesAdapter().apply { listener = this@FaqCategoriesController }
    private var _binding: ToolbarRecyclerBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so view access belongs only
     * in lifecycle calls within it.
     */
    private val binding get() = _binding!!

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////

    private fun setupToolbar() {
        binding.apply {
            customToolbar.setBackVisible(true)
            customToolbar.bindBackListener(activity)
            customToolbar.setTitle(R.string.faqCategoriesViewTitle)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // BaseController
    ///////////////////////////////////////////////////////////////////////////

    override fun createComponent(): Any {
        return PildykApp.get(activity!!)
                .helpComponent()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        presenter.setView(this)
        // Loading runs on every attach, so returning to this screen requests the categories again.
        presenter.load()

        // Pads only the toolbar's top edge by the top inset, keeping the other sides at zero.
        binding.customToolbar.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    override fun onCategoryItemClick(item: FaqCategoryItem) {
        // Passes the category id and title to the next screen through a default router
        // transaction.
        router.pushController(
                RouterTransactions.createDefaultTransaction(FaqSubcategoriesController(item.id, item.title))
        )
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // The insets listener is removed only on exit changes, before the view goes away.
        if (!changeType.isEnter) {
            binding.customToolbar.clearInsetsListener()
        }
    }

    /**
     * Injection happens here, before onAttach uses the presenter, because reading the lateinit
     * presenter uninjected would throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as HelpComponent).inject(this)

        _binding = ToolbarRecyclerBinding.inflate(inflater)

        setupToolbar()

        val layoutManager = LinearLayoutManager(activity)
        binding.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = faqCategoriesAdapter
        }

        return binding.root
    }

    override fun onDestroyView(view: View) {
        // Cleared before super so the binding, and the views it holds, are not kept after the view
        // is destroyed.
        _binding = null
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        presenter.setView(null)
    }

    ///////////////////////////////////////////////////////////////////////////
    // FaqCategoriesView
    ///////////////////////////////////////////////////////////////////////////

    override fun showFaqCategories(categories: List<FaqCategoryItem>) {
        faqCategoriesAdapter.categories = categories
    }
}
