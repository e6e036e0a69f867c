/*
 * Fills a full-screen dialog with one extra plan's details: its name as the heading, an HTML
 * description with tappable links, and a tariff table built from the plan's tariff list.
 * FullScreenDialog2 calls inflate from onCreate, so the views are built when the dialog is first
 * created and the close button dismisses it.
 */
package lt.telnolor.pildyk_main.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import app.util.TariffTableRenderer
import app.binding.ScrollableScreenBinding
import app.ui.PlanTextUtils
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

class DetailedPlanInfoDialog(context: Context, val response: ExtraPlansResponse) :
    FullScreenDialog2(context) {
    /**
     * Assigned in inflate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollableScreenBinding

    override fun inflate(): View {
        binding = ScrollableScreenBinding.inflate(LayoutInflater.from(context))

        val title: String? = response.name
        val description = response.tariffsInfoDescription
        val items = response.tariffsInfoList

        binding.subtitleText.text = title

        // Screen readers get the name passed through spaceDataUnits instead of the raw text, and
        // no description when the name is null.
        binding.subtitleText.contentDescription = title?.let { PlanTextUtils.spaceDataUnits(it) }

        // The parsed HTML keeps its links, and the LinkMovementMethod set next makes them respond
        // to taps.
        binding.titleText.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.titleText.movementMethod = LinkMovementMethod()

        val contentLayout: LinearLayout = binding.tableContainer
        TariffTableRenderer.buildTariffRows(contentLayout, items)

        // The layout's toolbar is hidden and its close button shown, so the close button is the
        // on-screen way to leave.
        binding.toolbar.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
        PlanTextUtils.setButtonClassName(binding.closeButton)
        binding.closeButton.setOnClickListener { dismiss() }

        return binding.root
    }

    private var planInfoDialogButtonListener: PlanInfoDialogButtonListener? = null

    fun bindPlanInfoDialogButtonListener(listener: PlanInfoDialogButtonListener) {
        planInfoDialogButtonListener = listener
    }

    interface PlanInfoDialogButtonListener {
        fun onButtonAddClicked(extraPlansResponse: ExtraPlansResponse)
        fun onButtonRemoveClicked(extraPlansResponse: ExtraPlansResponse)
    }
}
