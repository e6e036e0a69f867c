/*
 * Builds small views in code for the balances screen. createDivider returns a thin grey vertical
 * line together with its layout params, which the caller passes to addView. createTariffView
 * inflates a three-text row from a tariff item and returns either its root or that root wrapped in
 * a new ConstraintLayout.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import lt.telnolor.pildyk_main.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.TextTripleBinding
import kotlin.Pair
import app.ui2.dpToPx

object BalancesViewFactory {

    /**
     * The divider is 1dp wide and matches the parent's height, with 10dp margins on the left and
     * right. The params come back separately because the view itself has none attached.
     */
    fun createDivider(context: Context): Pair<ViewGroup.MarginLayoutParams, View> {
        val params = LinearLayout.LayoutParams(
            context.dpToPx(1),
            LinearLayout.LayoutParams.MATCH_PARENT,
        )
        val margins = context.dpToPx(10)
        params.setMargins(margins, 0, margins, 0)
        val view = View(context).apply {
            setBackgroundColor(context.getColor(R.color.dark_dark_grey))
        }

        return Pair(params, view)
    }

    fun createTariffView(
        inflater: LayoutInflater,
        item: TariffItem,
        addContraints: Boolean,
        textColor: Int
    ): View {
        // The binding is inflated with no parent, so its root has no layout params until it is
        // added to a container.
        val binding: TextTripleBinding =
            TextTripleBinding.inflate(inflater, null, false)

        with(binding) {
            val context = root.context
            leftText.text =
                item.title
            titleText.text = item.tariff
            titleText.setTextColor(textColor)
            rightText.text = item.unit
            rightText.setTextColor(textColor)

            // clone must run after addView so that the set copies the layout that now contains
            // root. applyTo must run last for the two start and end connections on
            // three_text_titleText to take effect.
            if (addContraints) {
                val constraintLayout = ConstraintLayout(context)
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                constraintLayout.addView(root, layoutParams)

                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)

                constraintSet.connect(
                    R.id.three_text_titleText,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )

                constraintSet.connect(
                    R.id.three_text_titleText,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                constraintSet.applyTo(constraintLayout)

                return constraintLayout
            }

            return root
        }
    }
}
