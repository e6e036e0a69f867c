/*
 * Draws one game card from four stacked Lottie layers: an intro, an endless loop, a win ending and
 * a no-win ending. startLoadAnimation plays the intro, and when the intro ends it hands over to
 * the loop. stopLoopLoader returns the card to the intro layer. showPrizeValue or showNoWin plays
 * an ending and tells the OnSelectedListener the result once that ending stops. A tap logs an
 * analytics play event and reports the card's tag as the picked card.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.response.DataGiftResponse
import app.ui.PlanTextUtils

class GameCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every state method except stopLoopLoader sets all four visibilities, so only one layer
     * shows. stopLoopLoader touches only the intro and loop layers.
     */
    private val animationStart: LottieAnimationView
    private val animationLoop: LottieAnimationView
    private val animationEnd: LottieAnimationView
    private val animationEndNoWin: LottieAnimationView

    private var onSelectedListener: OnSelectedListener? = null

    companion object {
        /**
         * TextDelegate swaps in text that equals these strings, so they must match the placeholder
         * text inside the win animation's JSON exactly.
         */
        const val JSON_PLACEHOLDER_PRIZE_VALUE = "0123456789 GB"
        const val JSON_PLACEHOLDER_ADDITIONAL_INFO = "additional info placeholder"
        /**
         * These file names are passed to setAnimation, and the images they use are looked up under
         * the images assets folder.
         */
        const val ANIMATION_PRIZE_START = "card_beginning.json"
        const val ANIMATION_PRIZE_LOOP = "card_loop.json"
        const val ANIMATION_PRIZE_END = "card_end_win.json"
        const val ANIMATION_PRIZE_END_LOST = "card_end_lost.json"
    }

    /**
     * onCardPicked receives this card's tag. The other two callbacks fire when the matching ending
     * animation ends or is cancelled.
     */
    interface OnSelectedListener {
        fun onPrizeWon(gift: DataGiftResponse)
        fun onNoPrizeWon()
        fun onCardPicked(cardIndex: String)
    }

    init {
        // Inflating with this view as the root attaches the layout and returns this same view. The
        // click listener below therefore sits on the card itself, and disableClicks and
        // enableClicks switch it.
        val inflatedView = inflate(context, R.layout.game_card, this)
        PlanTextUtils.clearNodeClassName(inflatedView)
        animationStart = inflatedView.findViewById(R.id.game_card_animation_start)
        animationLoop = inflatedView.findViewById(R.id.game_card_animation_loop)
        animationEnd = inflatedView.findViewById(R.id.game_card_animation_end)
        animationEndNoWin = inflatedView.findViewById(R.id.game_card_animation_end_no_win)
        preloadAnimationAssets()
        inflatedView.setOnClickListener {
            AnalyticsTracker.track(UiEvents.GameEvents.play())
            // The tag must hold a String by the time the card is tapped, or this cast throws.
            onSelectedListener?.onCardPicked(tag as String)
        }
    }

    /**
     * Each layer gets its animation once, at construction; the state methods only show, play and
     * cancel them.
     */
    private fun preloadAnimationAssets() {
        animationStart.imageAssetsFolder = "images"
        animationLoop.imageAssetsFolder = "images"
        animationEnd.imageAssetsFolder = "images"
        animationEndNoWin.imageAssetsFolder = "images"
        animationStart.setAnimation(ANIMATION_PRIZE_START)
        animationLoop.setAnimation(ANIMATION_PRIZE_LOOP)
        animationEnd.setAnimation(ANIMATION_PRIZE_END)
        animationEndNoWin.setAnimation(ANIMATION_PRIZE_END_LOST)
    }

    /**
     * It is called only from the intro's end listener. The loop keeps repeating until
     * stopLoopLoader cancels it, since the endings only hide it.
     */
    private fun startLoopLoader() {
        animationStart.visibility = View.INVISIBLE
        animationLoop.visibility = View.VISIBLE
        animationEnd.visibility = View.INVISIBLE
        animationEndNoWin.visibility = View.INVISIBLE

        animationStart.cancelAnimation()
        animationEnd.cancelAnimation()
        animationEndNoWin.cancelAnimation()

        animationLoop.playAnimation()
        animationLoop.repeatCount = ValueAnimator.INFINITE
    }

    /**
     * While the card is not clickable, a tap fires neither the pick callback nor the analytics
     * event.
     */
    fun disableClicks() {
        isClickable = false
    }

    fun enableClicks() {
        isClickable = true
    }

    fun setOnSelectedListener(onSelectedListener: OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }

    fun showNoWin() {
        animationStart.visibility = View.INVISIBLE
        animationLoop.visibility = View.INVISIBLE
        animationEnd.visibility = View.INVISIBLE
        animationEndNoWin.visibility = View.VISIBLE

        animationStart.cancelAnimation()
        animationEndNoWin.playAnimation()
        // A new listener is added on every call and removes itself once it has fired. Cancel also
        // fires it, so the result is reported even if the animation is interrupted.
        animationEndNoWin.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                animationEndNoWin.removeAnimatorListener(this)
                onSelectedListener?.onNoPrizeWon()
            }

            override fun onAnimationEnd(animator: Animator) {
                animationEndNoWin.removeAnimatorListener(this)
                onSelectedListener?.onNoPrizeWon()
            }
        })
    }

    fun showPrizeValue(dataGiftResponse: DataGiftResponse) {
        animationStart.visibility = View.INVISIBLE
        animationLoop.visibility = View.INVISIBLE
        animationEnd.visibility = View.VISIBLE
        animationEndNoWin.visibility = View.INVISIBLE

        animationStart.cancelAnimation()

        // The two placeholders become the gift's prize name and extra info, and every font family
        // the animation asks for is served the bold font.
        val textDelegate = TextDelegate(animationEnd)
        textDelegate.setText(JSON_PLACEHOLDER_PRIZE_VALUE, dataGiftResponse.prizeName)
        textDelegate.setText(JSON_PLACEHOLDER_ADDITIONAL_INFO, dataGiftResponse.additionalInformation)
        animationEnd.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String?): Typeface? {
                return ResourcesCompat.getFont(context, R.font.cerebri_sans_bold)
            }
        })
        animationEnd.setTextDelegate(textDelegate)
        animationEnd.playAnimation()
        // This is the same self-removing listener as in showNoWin, so this call's gift is reported
        // whether the ending completes or is cut short.
        animationEnd.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                animationEnd.removeAnimatorListener(this)
                onSelectedListener?.onPrizeWon(dataGiftResponse)
            }

            override fun onAnimationEnd(animator: Animator) {
                animationEnd.removeAnimatorListener(this)
                onSelectedListener?.onPrizeWon(dataGiftResponse)
            }
        })
    }

    /**
     * Resets the card to the intro layer and stops the other three layers. The loop follows only
     * if the intro runs to its end.
     */
    fun startLoadAnimation() {
        animationStart.visibility = View.VISIBLE
        animationLoop.visibility = View.INVISIBLE
        animationEnd.visibility = View.INVISIBLE
        animationEndNoWin.visibility = View.INVISIBLE

        animationStart.playAnimation()
        animationLoop.cancelAnimation()
        animationEnd.cancelAnimation()
        animationEndNoWin.cancelAnimation()

        // When the intro finishes, the view switches to the infinite loop. A cancelled intro also
        // reports its end, so the listener leaves on cancel and a cut-short intro starts no loop.
        animationStart.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                animationStart.removeAnimatorListener(this)
            }

            override fun onAnimationEnd(animator: Animator) {
                startLoopLoader()
            }
        })
    }

    /**
     * Cancelling the intro fires its cancel callback, which detaches the listener added in
     * startLoadAnimation, so no loop restarts. The ending layers' visibility stays as it was.
     */
    fun stopLoopLoader() {
        animationStart.visibility = View.VISIBLE
        animationLoop.visibility = View.INVISIBLE

        animationStart.cancelAnimation()
        animationLoop.cancelAnimation()
    }
}
