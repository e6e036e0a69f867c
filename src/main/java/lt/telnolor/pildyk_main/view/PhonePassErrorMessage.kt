/*
 * Error banner whose layout is inflated straight into this ConstraintLayout, with methods to set
 * its message and to fade it in or out. Both fades use the router's default duration. show resets
 * alpha to 0 and makes the view visible when the fade starts, and hide sets it to GONE only after
 * the fade ends, so it stops taking layout space.
 */
package lt.telnolor.pildyk_main.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.RouterTransactions
import lt.telnolor.pildyk_main.R

class PhonePassErrorMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.phone_pass_error_message, this)
    }

    fun hide() {
        animate()
            .alpha(0f)
            .setDuration(RouterTransactions.getDefaultDuration())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    visibility =
                        GONE
                }
            })
    }

    fun setText(text: String) {
        // Looks the text view up again on each call; the id must exist in the layout inflated in
        // init.
        val textView = findViewById<AppCompatTextView>(R.id.phone_pass_error_message_text)
        textView.text = text
    }

    fun show() {
        setAlpha(0f)
        animate()
            .alpha(1f)
            .setDuration(RouterTransactions.getDefaultDuration())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    visibility =
                        VISIBLE
                }
            })
    }
}
