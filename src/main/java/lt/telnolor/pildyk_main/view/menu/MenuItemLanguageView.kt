/*
 * Builds the language menu row in code as one horizontal line: the flag first, then the language
 * name, both centred vertically.
 */
package lt.telnolor.pildyk_main.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The language row: the chosen language's flag and name.
 */
class MenuItemLanguageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val flagView = ImageView(context)
    private val languageView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(flagView)
        addView(languageView)
    }

    /**
     * Both setters take resource ids, so the caller passes drawable and string resource values
     * rather than loaded objects.
     */
    fun setFlag(flagResId: Int) {
        flagView.setImageResource(flagResId)
    }

    fun setLanguageText(textResId: Int) {
        languageView.setText(textResId)
    }
}
