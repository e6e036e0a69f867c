/*
 * Lists the subcategories of one FAQ category under a toolbar titled from the args bundle. On
 * attach the presenter is bound to this view and asked to load by category id; it answers through
 * showFaqSubcategories, which feeds the adapter. Tapping a row pushes FaqPreviewController with
 * that item's id and title. The adapter is created with the controller and outlives its views,
 * while the binding exists only between onCreateView and onDestroyView.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import app.binding.ToolbarListBinding2
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent
import app.util.RouterTransactions
import app.util.clearInsetsListener
import app.util.setInsetsListener

class FaqSubcategoriesController(args: Bundle)
    : BaseController(args)
    , FaqSubcategoriesView
    , FaqSubcategoriesAdapter.SubcategoryClickListener {

    // Non-null only from onCreateView until onDestroyView; reading binding outside that window
    // throws.
    private var _binding: ToolbarListBinding2? = null
    private val binding get() = _binding!!

    private fun setupToolbar() {
        binding.customToolbar.apply {
            setBackVisible(true)
            bindBackListener(activity)
            setTitle(args.getString(KEY_CATEGORY_NAME, ""))
        }
    }

    // Keeps id and name only in the args bundle, so the primary Bundle constructor alone can
    // rebuild the controller.
    constructor(id: String, name: String): this(
        Bundle().apply {
            putString(KEY_CATEGORY_ID, id)
            putString(KEY_CATEGORY_NAME, name)
        }
    )

    override fun createComponent(): Any {
        return PildykApp.get(activity!!).helpComponent()
    }

    @Inject
    lateinit var presenter: FaqSubcategoriesPresenter

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter.view = this
        // Called on every attach with the category id, or an empty string if it is missing.
        presenter.load(args.getString(KEY_CATEGORY_ID, ""))

        binding.customToolbar.setInsetsListener(
            { insets, v -> v.setPadding(0, insets.top, 0, 0) },
            false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        if (!changeType.isEnter) {
            binding.customToolbar.clearInsetsListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as HelpComponent).inject(this)
        _binding = ToolbarListBinding2.inflate(inflater)
        setupToolbar()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter property is initialised during construction, so it already exists here even
        // though it is declared further down.
        binding.recyclerView.adapter = faqSubcategoriesAdapter
        return binding.root
    }

    override fun onDestroyView(view: View) {
        _binding = null
        super.onDestroyView(view)
    }

    // Clears the view so the presenter stops calling back a detached controller.
    override fun onDetach(view: View) {
        super.onDetach(view)
        presenter.view = null
    }

    // The tapped item's id becomes the preview's node id and its title becomes the preview's
    // toolbar title.
    override fun onSubcategoryItemClick(item: FaqSubcategoryItem) {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                FaqPreviewController(
                    item.id,
                    item.title
                )
            )
        )
    }

    // Held by the controller rather than the view, so the loaded list survives view destruction
    // and is shown again on the next onCreateView.
    private val faqSubcategoriesAdapter = FaqSubcategoriesAdapter().apply {
        listener = this@FaqSubcategoriesController
    }

    override fun showFaqSubcategories(subcategories: List<FaqSubcategoryItem>) {
        // The adapter's setter calls notifyDataSetChanged, so the list redraws right away.
        faqSubcategoriesAdapter.subcategories = subcategories
    }

    companion object {
        const val KEY_CATEGORY_ID = "category_id"
        const val KEY_CATEGORY_NAME = "category_name"
    }
}
