/*
 * Custom top bar built from FrameActionBarBinding, with a back button, a title and a back label on
 * the header background. Callers set the texts and the button's image and visibility directly.
 * bindBackListener connects the back button to MainActivity's back handling, and the resulting
 * subscription is disposed when the view leaves the window.
 */
package lt.telnolor.pildyk_main.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.util.Disposables
import app.binding.FrameActionBarBinding
import io.reactivex.rxjava3.disposables.Disposable
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class TopNavigationToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val binding: FrameActionBarBinding
    private var clickSubscription: Disposable? = null

    init {
        // Inflated with attachToParent set to true, so the bar's views become children of this
        // LinearLayout, stacked vertically.
        this.binding = FrameActionBarBinding.inflate(LayoutInflater.from(context), this, true)
        this.orientation = VERTICAL
        this.setBackgroundResource(R.drawable.header_bg)
        // The isInEditMode check skips font loading in the layout editor preview.
        if (!this.isInEditMode) {
            binding.subtitleText.typeface =
                ResourcesCompat.getFont(context, R.font.poppins_medium)
            binding.titleText.typeface =
                ResourcesCompat.getFont(context, R.font.poppins_medium)
        }
    }

    fun setBackImage(resourceId: Int) {
        binding.button.setImageResource(resourceId)
    }

    /**
     * The parameter defaults to false, so a call without an argument hides the button.
     */
    fun setBackVisible(visible: Boolean = false) {
        if (visible) {
            binding.button.visibility = VISIBLE
        } else {
            binding.button.visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!this.isInEditMode) {
            Disposables.disposeSafely(clickSubscription)
        }
    }

    /**
     * Both title overloads write to subtitleText, not titleText.
     */
    fun setTitle(title: String) {
        binding.subtitleText.text = title
    }

    fun setTitle(titleId: Int) {
        binding.subtitleText.setText(titleId)
    }

    fun setTitleTextColor(color: Int) {
        binding.subtitleText.setTextColor(color)
    }

    fun setToolbarBackText(text: String) {
        binding.titleText.text = text
    }

    val toolbarContainer: ConstraintLayout
        get() = binding.toolbarContainer

    fun bindBackListener(activity: Activity?) {
        // Only a MainActivity gets a listener; for any other activity or null the button is left
        // without one. throttleFirst drops taps that come within 400 ms of the last accepted tap,
        // so a quick double tap gives one back press.
        if (activity is MainActivity) {
            this.clickSubscription = binding.button.clicks()
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe { activity.onBackPressed() }
        }
    }
}
