/*
 * Shows a loading panel that can cycle three messages, fading each in, holding it, then fading it
 * out, one after another. A single AnimatorSet plays nine alpha animators in order. Each message
 * takes 1000 + 6000 + 2000 = 9000 ms, so a full cycle takes 27000 ms. show() makes the container
 * visible and may start the cycle. A listener restarts the cycle each time it ends, for as long as
 * the container stays visible. hide() makes the container GONE and then cancels the set, which
 * stops the loop.
 */
package lt.telnolor.pildyk_main.view.basic

import logging.Logger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import lt.telnolor.pildyk_main.R

class LoaderWithMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val container: ConstraintLayout
    private val loadingT2: LottieAnimationView
    private val messageOne: PildykTextView
    private val messageTwo: PildykTextView
    private val messageThree: PildykTextView
    /**
     * The same set is reused for every cycle; restarting it replays all nine animators from the
     * first one.
     */
    val animationSet = AnimatorSet()

    init {
        inflate(context, R.layout.layout_loading_with_message, this)
        container = findViewById(R.id.waitingMessage)
        loadingT2 = findViewById(R.id.loadingT2)
        messageOne = findViewById(R.id.message_one)
        messageTwo = findViewById(R.id.message_two)
        messageThree = findViewById(R.id.message_three)
        // Messages start fully transparent so nothing shows before the first fade-in runs.
        messageOne.alpha = 0.0f
        messageTwo.alpha = 0.0f
        messageThree.alpha = 0.0f
        val hideOne = ObjectAnimator.ofFloat(messageOne, "alpha", 1.0f, 0.0f).apply { duration = 2000 }
        val animateTextOne = ObjectAnimator.ofFloat(messageOne, "alpha", 0.0f, 1.0f).apply { duration = 1000 }

        // Animating alpha from 1 to 1 changes nothing on screen; it only holds the message fully
        // visible for 6000 ms between the fade-in and the fade-out.
        val delayOne = ObjectAnimator.ofFloat(messageOne, "alpha", 1.0f, 1.0f).apply { duration = 6000 }
        val hideTwo = ObjectAnimator.ofFloat(messageTwo, "alpha", 1.0f, 0.0f).apply { duration = 2000 }
        val animateTextTwo = ObjectAnimator.ofFloat(messageTwo, "alpha", 0.0f, 1.0f).apply { duration = 1000 }
        val delayTwo = ObjectAnimator.ofFloat(messageTwo, "alpha", 1.0f, 1.0f).apply { duration = 6000 }
        val hideThree = ObjectAnimator.ofFloat(messageThree, "alpha", 1.0f, 0.0f).apply { duration = 2000 }
        val animateTextThree = ObjectAnimator.ofFloat(messageThree, "alpha", 0.0f, 1.0f).apply { duration = 1000 }
        val delayThree = ObjectAnimator.ofFloat(messageThree, "alpha", 1.0f, 1.0f).apply { duration = 6000 }
        // The order here is the order on screen: message one fades in, holds and fades out
        // completely before message two begins.
        animationSet.playSequentially(
            listOf(
                animateTextOne,
                delayOne,
                hideOne,
                animateTextTwo,
                delayTwo,
                hideTwo,
                animateTextThree,
                delayThree,
                hideThree
            )
        )
        // Restart the message cycle once all three messages have been shown
        animationSet.addListener(object : AnimatorListenerAdapter() {
            // cancel() also delivers onAnimationEnd; hide() has hidden the container by then, so
            // the loop stops. Alphas are reset here so a new cycle starts with every message
            // invisible.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                messageOne.alpha = 0.0f
                messageTwo.alpha = 0.0f
                messageThree.alpha = 0.0f
                if (isVisible()) animationSet.start()
            }
        })
    }

    fun hide() {
        Logger.log("hide")
        container.visibility = View.GONE
        messageOne.alpha = 0.0f
        messageTwo.alpha = 0.0f
        messageThree.alpha = 0.0f
        // The messages are also set to GONE, so only show(true) makes them visible again.
        messageOne.visibility = View.GONE
        messageTwo.visibility = View.GONE
        messageThree.visibility = View.GONE
        animationSet.cancel()
    }
    /**
     * Checks only the inner container, not this FrameLayout's own visibility.
     */
    fun isVisible() = container.visibility == View.VISIBLE

    /**
     * With showMessages false, only the container becomes visible, the cycle is not started, and
     * the messages keep whatever visibility they already have.
     */
    fun show(showMessages: Boolean) {
        Logger.log("show")
        container.visibility = View.VISIBLE
        if (showMessages) {
            messageOne.visibility = View.VISIBLE
            messageTwo.visibility = View.VISIBLE
            messageThree.visibility = View.VISIBLE
            animationSet.start()
        }
    }

}
