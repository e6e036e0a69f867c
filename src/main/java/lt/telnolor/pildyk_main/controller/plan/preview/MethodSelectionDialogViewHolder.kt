package lt.telnolor.pildyk_main.controller.plan.preview

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Holds the popup's two icons, two option rows and three texts, so MethodSelectionDialog's
 * highlight methods can restyle them without looking them up again.
 */
data class MethodSelectionDialogViewHolder(
    val popupAccount: ImageView,
    val popupCard: ImageView,
    val cardWrapper: LinearLayout,
    val accountWrapper: LinearLayout,
    val cardNumberTextview: TextView,
    val cardText: TextView,
    val accountText: TextView,
)
