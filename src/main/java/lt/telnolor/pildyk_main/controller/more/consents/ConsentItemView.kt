/*
 * Wraps an inflated switch row so a screen can build one row per item, set its texts and switch
 * state, and react to taps on the switch.
 */
package lt.telnolor.pildyk_main.controller.more.consents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.SwitchRowBinding

class ConsentItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

	private val binding = SwitchRowBinding.inflate(
		LayoutInflater.from(context),
		this,
		true
	)

	fun setTitle(title: String?) {
		binding.subtitleText.text = title
	}

	fun setDescription(text: String?) {
		binding.titleText.text = text
	}

	fun setSwitchCheckedChangedListener(switchChangedListener: () -> Unit) {
		// A click listener fires on user taps only, so setting the switch from code through
		// setSwitchChecked does not trigger it.
		binding.toggle.setOnClickListener { switchChangedListener() }
	}

	val isSwitchChecked: Boolean
		get() = binding.toggle.isChecked

	fun setSwitchChecked(isChecked: Boolean) {
		binding.toggle.isChecked = isChecked
	}
}
