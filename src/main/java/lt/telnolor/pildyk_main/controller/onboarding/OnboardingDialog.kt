/*
 * Shows onboarding pages in a full-screen pager that advances automatically through
 * AutoPagerWrapper, which runs off a lifecycle owner started in onStart and stopped in onStop.
 * inflate builds the binding, wires the close icon, creates the auto pager and logs the first page
 * view. The page callback is registered on attach and removed on detach. On each page change it
 * updates the accessibility text, the analytics event, the skip/done button and the indicator.
 * inflate must run before attach, because binding and autoPagerWrapper are lateinit and would
 * throw if read earlier.
 */
package lt.telnolor.pildyk_main.controller.onboarding

import extensions.show
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents.IntroEvents
import app.binding.BannerPagerBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.FullScreenDialog2

class OnboardingDialog(
    context: Context,
) : FullScreenDialog2(context) {

    private val adapter = OnboardingAdapter()

    lateinit var binding: BannerPagerBinding

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Positions are zero-based, so the text is one-based: position 0 of 4 pages fills
                // the template with 1 and 4.
                binding.pageIndicator.contentDescription =
                    context.getString(R.string.onb_screen_accessibility_template, position + 1, adapter.itemCount)

                AnalyticsTracker.track(
                    IntroEvents.viewPage(currentPage),
                )

                binding.pagerText.show()

                // With 4 pages, position 3 is last, so the button becomes "done" and dismisses;
                // earlier pages get "skip", which moves ahead one page.
                if (position == adapter.itemCount - 1) {
                    binding.pagerText.setText(R.string.onboarding_done)
                    // The listener is replaced on every page change, so only the behaviour for the
                    // current page applies.
                    binding.pagerText.setOnClickListener {
                        AnalyticsTracker.track(
                            IntroEvents.clickSkip(
                                currentPage,
                            ),
                        )

                        dismiss()
                    }
                } else {
                    binding.pagerText.setText(R.string.onboarding_skip)
                    binding.pagerText.setOnClickListener {
                        AnalyticsTracker.track(
                            IntroEvents.clickSkip(
                                currentPage,
                            ),
                        )

                        // Setting currentItem fires onPageSelected again, which relabels this
                        // button for the new page.
                        binding.pager.currentItem = position + 1
                    }
                }

                binding.pageIndicator.setSelection(position)
            }
        }

    private val lifeCycleOwner: CustomLifecycleOwner by lazy {
        CustomLifecycleOwner()
    }

    /**
     * One-based page number as text for analytics, read from the pager: currentItem 0 gives "1".
     */
    private val currentPage: String
        get() = (binding.pager.currentItem + 1).toString()

    private lateinit var autoPagerWrapper: AutoPagerWrapper

    companion object {
        const val AUTO_SCROLL_DELAY_SEC = 8
    }

    override fun inflate(): View {
        binding = BannerPagerBinding.inflate(LayoutInflater.from(context))

        binding.pager.adapter = adapter
        binding.pager.offscreenPageLimit = 3

        binding.imageLock.show()
        binding.imageLock.setOnClickListener {
            AnalyticsTracker.track(
                IntroEvents.close(
                    currentPage,
                ),
            )

            dismiss()
        }

        // Created here so that onAttachedToWindow can call onAttach; the delay constant is passed
        // in seconds.
        autoPagerWrapper = AutoPagerWrapper.create(binding.pager, lifeCycleOwner, AUTO_SCROLL_DELAY_SEC)

        // Logged by hand because the page callback is only registered later, in
        // onAttachedToWindow.
        AnalyticsTracker.track(IntroEvents.viewPage("1"))

        return binding.root
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        autoPagerWrapper.onAttach()

        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        autoPagerWrapper.onDetach()

        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStart() {
        super.onStart()

        // The owner given to AutoPagerWrapper follows the dialog's start and stop.
        lifeCycleOwner.start()
    }

    override fun onStop() {
        super.onStop()

        lifeCycleOwner.stop()
    }
}
