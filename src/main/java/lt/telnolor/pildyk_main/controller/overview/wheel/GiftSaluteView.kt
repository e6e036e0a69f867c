/*
 * Builds the win screen as a self-contained LinearLayout: construction inflates the prize layout,
 * wires the close button and starts an animation chain at once, so the animations run as soon as
 * the view exists. Listeners drive the chain: the slide set on messageContainer reveals
 * containerGameText, whose fade then reveals prizeDetails and btnClose, while cardRevealed fades
 * in and then switches to a repeating animation. Prize texts are filled separately through
 * displayPrizeValue. A click on close is forwarded to whichever OnContinueListener is set at that
 * moment.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.response.DataGiftResponse
import lt.telnolor.pildyk_main.view.basic.PildykButton
import app.util.RouterTransactions

/**
 * A view for showing salute animation when user wins in game
 */
class GiftSaluteView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val viewContainer: ConstraintLayout
    private val animationWinFace: LottieAnimationView
    private val messageContainer: AppCompatImageView
    private val cardRevealed: ConstraintLayout
    private val containerGameText: FrameLayout
    private val animationCandyRain: LottieAnimationView

    private val prizeValue: AppCompatTextView
    private val prizeDuration: AppCompatTextView
    private val prizeDetails: AppCompatTextView

    private val btnClose: PildykButton

    /**
     * Read at click time, so it can be set before or after construction; while it is null,
     * clicking close does nothing. bindOnContinueListener writes this same field.
     */
    var onContinueListener: GiftSaluteView.OnContinueListener? = null

    init {
        val view = inflate(context, R.layout.gift_take_prize, this)

        viewContainer = view.findViewById(R.id.viewContainer)
        animationWinFace = view.findViewById(R.id.animationWinFace)
        messageContainer = view.findViewById(R.id.messageContainer)
        cardRevealed = view.findViewById(R.id.cardRevealed)
        containerGameText = view.findViewById(R.id.containerGameText)
        animationCandyRain = view.findViewById(R.id.animationCandyRain)
        prizeValue = view.findViewById(R.id.tvPrizeName)
        prizeDuration = view.findViewById(R.id.tvPrizeDuration)
        prizeDetails = view.findViewById(R.id.tvPrizeDetails)
        btnClose = view.findViewById(R.id.buttonCloseAction)

        // The safe call means a click before any listener is bound is ignored rather than failing.
        btnClose.setOnClickListener { onContinueListener?.onContinueClicked() }

        // Must run after every findViewById assignment above, because playAnimations reads these
        // vals and would see them unassigned if called earlier in init.
        playAnimations(view)

    }

    private fun playAnimations(view: View) {
        /**
         * Create animations to apply to elements in view
         */
        val context = view.context

        val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        val slideBackUp = AnimationUtils.loadAnimation(context, R.anim.slide_back_up)

        val routerTransactionInteractor = RouterTransactions

        val cardFadeIn = routerTransactionInteractor.loadAnimation(context, 1000, 500)
        val btnFadeIn = routerTransactionInteractor.loadAnimation(context, 1000, 0)
        val detailsFadeIn = routerTransactionInteractor.loadAnimation(context, 750, 0)

        val cardScaleUp: Animation = routerTransactionInteractor.loadRepeatingAnimation(context)

        // With shareInterpolator set to true, both slides use the set's interpolator, and setting
        // duration on the set pushes 1000 ms onto each child animation.
        val animations = AnimationSet(true)
        animations.addAnimation(slideUp)
        animations.addAnimation(slideBackUp)
        animations.duration = 1000

        // Hidden up front so these three views only appear when the listener chain below reaches
        // them; INVISIBLE rather than GONE keeps their space in the layout, so nothing shifts when
        // they show.
        prizeDetails.visibility = INVISIBLE
        btnClose.visibility = INVISIBLE
        containerGameText.visibility = INVISIBLE

        animationWinFace.playAnimation()
        animationCandyRain.playAnimation()

        // Both starts come before the listeners are attached. View animations only advance on the
        // next draw, after this method returns, so the listeners set below still receive
        // onAnimationEnd.
        cardRevealed.startAnimation(cardFadeIn)
        messageContainer.startAnimation(animations)

        // Chains for detailsFadeIn
        detailsFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

                // Made visible before their fades start, since an animation on an INVISIBLE view
                // would not be seen.
                prizeDetails.visibility = VISIBLE
                btnClose.visibility = VISIBLE

                btnClose.startAnimation(btnFadeIn)
                // A freshly loaded animation gives prizeDetails its own instance, separate from
                // the btnFadeIn running on the button.
                prizeDetails.startAnimation(RouterTransactions.loadAnimation(context, 500, 0))
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Chains for animations
        animations.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

                // This is the second link in the chain: the game text appears only after the
                // message slide finishes, and the listener on detailsFadeIn above continues from
                // there.
                containerGameText.visibility = VISIBLE
                containerGameText.startAnimation(detailsFadeIn)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Chains for cardFadeIn
        cardFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

                // From here cardRevealed runs whatever loadRepeatingAnimation returned, and
                // nothing in this class stops it.
                cardRevealed.startAnimation(cardScaleUp)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }

    /**
     * Bind continue click event listener
     */
    fun bindOnContinueListener(onContinueListener: OnContinueListener?) {
        // Same effect as assigning onContinueListener directly; passing null unbinds the click
        // callback.
        this.onContinueListener = onContinueListener
    }

    /**
     * Display prize information
     */
    fun displayPrizeValue(dataGiftValue: DataGiftResponse) {
        // Texts can be set at any time: prizeDetails receives message while it is still INVISIBLE
        // and shows it once the animation chain reveals it. prizeDuration is filled from
        // additionalInformation.
        prizeValue.text = dataGiftValue.prizeName
        prizeDuration.text = dataGiftValue.additionalInformation
        prizeDetails.text = dataGiftValue.message

    }

    /**
     * Interface for callback
     */
    interface OnContinueListener {
        /**
         * Invoked on each click of the close button, as long as the listener is bound at that
         * moment.
         */
        fun onContinueClicked()
    }
}
