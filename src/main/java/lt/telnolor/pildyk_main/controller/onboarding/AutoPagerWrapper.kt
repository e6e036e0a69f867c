/*
 * Advances a ViewPager2 one page each time the timer's state flow reports a timeout, stopping at
 * the last page. A page-change callback restarts the timer when scrolling goes idle and cancels it
 * while dragging or settling, so a manual swipe resets the countdown. onAttach registers that
 * callback and collects timer states only while the owner is at least STARTED; onDetach reverses
 * both.
 */
package lt.telnolor.pildyk_main.controller.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AutoPagerWrapper private constructor(
    private val viewPager: ViewPager2,
    private val autoTimer: AutoTimer,
    private val viewLifecycleOwner: LifecycleOwner
) {
    companion object {
        fun create(
            viewPager: ViewPager2,
            viewLifecycleOwner: LifecycleOwner,
            loopAfter: Int = 10,
        ): AutoPagerWrapper {
            val viewLifecycleScope = viewPager.viewScope
            val autoTimer = AutoTimer(loopAfter, viewLifecycleScope)
            return AutoPagerWrapper(viewPager, autoTimer, viewLifecycleOwner)
        }
    }

    private var collectJob: Job? = null
    private val listenerOnPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> autoTimer.start()
                ViewPager2.SCROLL_STATE_DRAGGING,
                ViewPager2.SCROLL_STATE_SETTLING -> autoTimer.cancel()
            }
        }
    }

    private fun nextPagerItem(animated: Boolean = true) {
        val current = viewPager.currentItem
        val adapterCount = viewPager.adapter?.itemCount ?: 0
        // With 5 items, current 4 gives 4 >= 4 and returns, so paging never wraps; with no adapter
        // the count is 0 and every position returns.
        if (current >= adapterCount - 1) return
        viewPager.setCurrentItem(current + 1, animated)
    }

    private fun stop() {
        autoTimer.cancel()
        // Cancelling the job ends the repeatOnLifecycle collection, so later timeouts no longer
        // move pages.
        collectJob?.cancel()
        viewPager.unregisterOnPageChangeCallback(listenerOnPageChange)
    }

    fun onAttach() {
        viewPager.registerOnPageChangeCallback(listenerOnPageChange)
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // Runs once per onAttach, not on each return to STARTED; later starts come from the
            // idle scroll state.
            autoTimer.start()
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                autoTimer.timerStateFlow.collect {
                    if (it.isTimeout) nextPagerItem()
                }
            }
        }
    }

    fun onDetach() {
        stop()
    }
}
