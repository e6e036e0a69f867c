/*
 * Shows a themed date picker for one end of a statement period, bounded from six months back to
 * about now. Each change tags the picker view with the dialog's tag and goes to one stored
 * listener with a 1-based month.
 */
package lt.telnolor.pildyk_main.controller.statement.pickers

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.DatePicker

import java.util.Calendar

import lt.telnolor.pildyk_main.R

class StatementDatePickerDialog constructor(context: Context, val tag: String) :
    DatePickerDialog(context, R.style.PickerDialogTheme) {

    private var mOnDateListener: OnDateSetListener? = null

    init {
        // The negative label is a resource string, upper-cased, and its click handler is empty.
        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.resources.getString(2131951704).uppercase()
        ) { p0: DialogInterface?, p1: Int -> }
        setButton(
            DialogInterface.BUTTON_POSITIVE, null
        ) { p0: DialogInterface?, p1: Int -> }
        setInitialDates(tag)
    }

    private fun setInitialDates(tag: String) {
        val calendar = Calendar.getInstance()
        // The "picker_from" tag starts one month before the current date; any other tag starts on
        // the current date.
        if (tag == "picker_from") {
            this.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) - 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            this.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        // One Calendar steps back six months for the minimum, then forward six months for the
        // maximum.
        calendar.add(Calendar.MONTH, -6)
        datePicker.minDate = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 6)
        datePicker.maxDate = calendar.timeInMillis
        this.setCancelable(true)
    }

    fun getOnDateListener(): OnDateSetListener? {
        return mOnDateListener
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        view.tag = this.tag
        // Fires on every wheel change, not only on confirm; the 0-based Calendar month is passed
        // on as 1-based.
        if (mOnDateListener != null) mOnDateListener!!.onDateSet(
            view,
            year,
            month + 1,
            dayOfMonth
        )
    }

    fun setOnDateListener(onDateListener: OnDateSetListener?) {
        this.mOnDateListener = onDateListener
    }

    /**
     * Skips super, so the listener is stored only here and is called from onDateChanged.
     */
    override fun setOnDateSetListener(listener: OnDateSetListener?) {
        this.mOnDateListener = listener
    }
}
