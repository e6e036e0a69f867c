/*
 * Publishes a repeating seconds counter through a StateFlow. A one-second tick flow feeds
 * initTimer, which turns each tick into a wrapping count plus the raw tick number. start launches
 * the collection in the supplied scope and copies every state into the shared flow. It replaces
 * any job that is already running, and cancel stops it.
 */
package lt.telnolor.pildyk_main.controller.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AutoTimer ( private val maxSeconds: Int = 10  , private val timerScope : CoroutineScope) {

    companion object {
        private const val DEFAULT_DELAY_MILLIS = 1000L
    }

    /**
     * Emits start at once, then one more each second, until the collecting coroutine is cancelled.
     */
    private fun flowInfiniteTimer(start: Int = 0): Flow<Int> = flow {
        var i = start
        while (true) {
            emit(i)
            delay(DEFAULT_DELAY_MILLIS)
            i++
        }
    }


    private fun initTimer(maxSeconds: Int = 10 ): Flow<TimerState> = flow {
        var currentSeconds = 0
        // Conflation drops ticks the collector has not taken yet, so totalSeconds can skip values
        // instead of falling behind.
        val ticks = flowInfiniteTimer().conflate()
        ticks.collect { tick ->
            // counts up to maxSeconds, then wraps around to 0
            currentSeconds = if (currentSeconds >= maxSeconds) 0 else currentSeconds + 1

            // With maxSeconds 10, seconds runs 1,2,…,10,0,1,… while totalSeconds runs 0,1,2,… and
            // never wraps.
            emit(TimerState(seconds = currentSeconds , secondsRange = maxSeconds , totalSeconds = tick))
        }
    }

    /**
     * Holds the running collection, or null when no timer is active.
     */
    private var job  : Job? = null

    /**
     * Readers see the default TimerState until the first tick arrives.
     */
    private val _timerStateFlow = MutableStateFlow(TimerState())
    val timerStateFlow: StateFlow<TimerState> = _timerStateFlow
    fun cancel()
    {
        job?.cancel()
        job = null;
    }
    fun start()
    {
        // The earlier job is cancelled first so that it stops writing to the shared state.
        if (job != null )
        {
            job?.cancel()
            job = null;
        }

        job = timerScope.launch {
             initTimer( maxSeconds)
                .catch {
                    _timerStateFlow.emit(TimerState())
                }
                .collect() { tm->
                    _timerStateFlow.emit(tm)
                }
        }
    }
}
