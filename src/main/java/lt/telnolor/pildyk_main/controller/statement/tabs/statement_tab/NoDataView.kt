/*
 * Empty-state panel that inflates an image and two text views. Each text setter shows its own slot
 * and hides the other, so after either call only one message is visible; the image is set
 * independently.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.basic.PildykTextView

class NoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val textTop: PildykTextView
    private val textBottom: PildykTextView
    private val imageNoData: ImageView

    init {
        // The children must exist before the lookups below, so inflation comes first.
        inflate(context, R.layout.view_no_data, this)
        textTop = findViewById(R.id.text_top)
        textBottom = findViewById(R.id.text_bottom)
        imageNoData = findViewById(R.id.image_no_data)
    }

    fun setTextTop(text: String) {
        // Hiding the other slot means the last call decides where the message appears.
        textBottom.visibility = View.GONE
        textTop.visibility = View.VISIBLE
        textTop.text = text
    }

    fun setTextBottom(text: String) {
        textTop.visibility = View.GONE
        textBottom.visibility = View.VISIBLE
        textBottom.text = text

    }

    fun setImage(@DrawableRes icon: Int) {
        imageNoData.setImageResource(icon)
    }

}
