/*
 * Builds an ExceptionInputData from the from and to times and a day list, then passes it to
 * onSaveClick. The day list depends on the pager page at the moment of the call: page 0 saves
 * every day, and any other page saves only the checked days.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import java.time.LocalTime

internal class AddExceptionViewSaveAction(
    private val fromTimeState: MutableState<LocalTime>,
    private val toTimeState: MutableState<LocalTime>,
    private val pagerState: PagerState,
    private val checkedSpecificDays: MutableState<List<TordeRiaDay>>,
    private val onSaveClick: (ExceptionInputData) -> Unit
) : () -> Unit {

    /**
     * The states are read when invoked, not when constructed, so the latest values are saved.
     */
    override fun invoke() {
        // First page means every day, otherwise only the checked days
        val exceptionData = ExceptionInputData(
            fromTimeState.value,
            toTimeState.value,
            if (pagerState.currentPage == 0) TordeRiaDay.days() else checkedSpecificDays.value,
        )

        onSaveClick(exceptionData)
    }
}
