/*
 * Static helpers for screen changes. They build Conductor RouterTransactions whose push and pop
 * use the same horizontal, vertical or fade change handler, and load popup and repeating view
 * animations from resources. They also set slide transitions on an activity window.
 * applyTransitions must be called before the window's content is set, since requestFeature fails
 * afterwards; content then slides in from the bottom on enter and out to the top on exit.
 */
package app.util

import android.content.Context
import android.transition.Slide
import android.view.Gravity
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler as AlternateChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler as DefaultChangeHandler
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import lt.telnolor.pildyk_main.R

abstract class RouterTransactions {

    companion object {

        private var defaultDuration = 300L

        fun getDefaultDuration(): Long {
            return defaultDuration
        }

        @JvmStatic
        fun loadAnimation(context: Context, duration: Int, startOffset: Int): Animation {
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.popup_show)
            // Duration and offset are in milliseconds and override the values from the animation
            // resource.
            animation.duration = duration.toLong()
            animation.startOffset = startOffset.toLong()
            return animation
        }

        private fun createTopSlide(): Slide {
            val topSlide = Slide(Gravity.TOP)
            topSlide.interpolator = AccelerateDecelerateInterpolator()
            // Excluding the status and navigation bar backgrounds keeps the system bars still
            // while the content slides.
            topSlide.excludeTarget(android.R.id.statusBarBackground, true)
            topSlide.excludeTarget(android.R.id.navigationBarBackground, true)
            return topSlide
        }

        private fun createBottomSlide(): Slide {
            val bottomSlide = Slide(Gravity.BOTTOM)
            bottomSlide.interpolator = AccelerateDecelerateInterpolator()
            bottomSlide.excludeTarget(android.R.id.statusBarBackground, true)
            bottomSlide.excludeTarget(android.R.id.navigationBarBackground, true)
            return bottomSlide
        }

        fun loadRepeatingAnimation(context: Context): Animation {
            val repeatAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.repeat_animation)
            // A repeat count of 3 plays the animation four times in total.
            repeatAnimation.repeatCount = 3
            return repeatAnimation
        }

        @JvmStatic
        fun createDefaultTransaction(controller: Controller): RouterTransaction {
            // The default transaction uses the horizontal handler through its DefaultChangeHandler
            // alias; the alternate transaction uses the vertical handler.
            return RouterTransaction.with(controller)
                    .pushChangeHandler(DefaultChangeHandler())
                    .popChangeHandler(DefaultChangeHandler())
        }

        fun createAlternateTransaction(controller: Controller): RouterTransaction {
            return RouterTransaction.with(controller)
                    .pushChangeHandler(AlternateChangeHandler())
                    .popChangeHandler(AlternateChangeHandler())
        }

        /** The screen fades in over the current one and fades out again on pop. */
        fun withFadeTransaction(controller: Controller): RouterTransaction {
            return RouterTransaction.with(controller)
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler())
        }

        fun applyTransitions(window: Window): Window {
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = createBottomSlide()
            window.exitTransition = createTopSlide()

            return window
        }
    }
}
