/*
 * Spinner offering seven statement categories from string resources, starting on position 2.
 * Callers read the chosen label with getSelectedItemName, or a 1-based index with
 * getCorrectedSelectedItemPosition.
 */
package lt.telnolor.pildyk_main.controller.statement.pickers

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import lt.telnolor.pildyk_main.R

class StatementPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    /**
     * Declared before the init block, so the adapter and its item list exist when init assigns
     * them; context is usable because the spinner constructor has already run.
     */
    private val pickerAdapter: ArrayAdapter<String> = ArrayAdapter(
        context,
        R.layout.statement_picker_item,
        createPickerItemsList()
    )

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_primary_stroke)
        this.adapter = pickerAdapter
        // Preselects position 2, which is the third entry in the list.
        this.setSelection(DEFAULT_PRESELECTED_POSITION)
    }

    private fun createPickerItemsList(): List<String> {
        return listOf(
            context.getString(R.string.WIDGETS_LEVEL_TIME_RANGE_PHONE_BUTTON),
            context.getString(R.string.WIDGETS_TIME_RANGE_BUTTON_TIME_DAY),
            context.getString(R.string.WIDGETS_TIME_RANGE_BUTTON_TIME_MONTH),
            context.getString(R.string.WIDGETS_LEVEL_P_UMAX_TYPE_DATA),
            context.getString(R.string.WIDGETS_LEVEL_TIME_RANGE_MESSAGE_BUTTON),
            context.getString(R.string.WIDGETS_TIME_RANGE_BUTTON_TIME_YEAR),
            context.getString(R.string.WIDGETS_LEVEL_TIME_RANGE_INTERNET_BUTTON)
        )
    }

    fun getSelectedItemName(): String {
        // Reads the label from the adapter at the spinner's current position.
        return pickerAdapter.getItem(this.selectedItemPosition)
    }


    companion object {
        private const val POSITION_DATA = 2
        const val DEFAULT_PRESELECTED_POSITION = POSITION_DATA

    }

    /**
     * Method to get selected by user position in picker from in terms
     * to correspond to statement final view
     */
    fun getCorrectedSelectedItemPosition(): Int {
        // Shifts the 0-based spinner index up by one, so the default position 2 yields 3.
        return selectedItemPosition + 1
    }
}
