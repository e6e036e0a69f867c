/*
 * Holds an immutable timer snapshot. isTimeout is set at construction and is true once seconds
 * reaches secondsRange, which is 10 by default.
 */
package lt.telnolor.pildyk_main.controller.onboarding

data class TimerState(
    val seconds: Int = 0,
    val secondsRange: Int = DEFAULT_MAX_SECONDS,
    val totalSeconds: Int = 0,
) {
    companion object {
        const val DEFAULT_MAX_SECONDS = 10
    }

    val isTimeout: Boolean = seconds >= secondsRange
}
