/*
 * Runs the splash animation on an inflated layout that holds an image inside a container.
 * startLoaderAnimation starts a 1500 ms scale of the image down to 60% around its centre. It also
 * posts a constraint change that hides the image through an AutoTransition of the same length, so
 * the two overlap. The optional listener is called when the scale animation ends.
 */
package lt.telnolor.pildyk_main.view;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.ContainerImageBinding;

public class SplashLoader extends FrameLayout {

    /**
     * One ConstraintSet is reused. Each run clones the container's current constraints into it
     * before changing visibility.
     */
    private final ConstraintSet applyConstraintLayout = new ConstraintSet();
    /**
     * Scales both axes from 1 to 0.6, with the pivot at the centre of the image, so it shrinks in
     * place.
     */
    private final Animation scaleAnimation = new ScaleAnimation(1f, 0.6f, 1f, 0.6f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private ContainerImageBinding binding;
    private SplashAnimationEndListener listener;
    private AutoTransition autoTransition;

    public final static int ANIMATION_DURATION = 1500;

    public SplashLoader(Context context) {
        this(context, null);

    }

    public SplashLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        autoTransition = new AutoTransition();
        init(context);
    }

    private void init(Context context) {
        binding = ContainerImageBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void setUpAnimationListener(Animation animation) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onSplashAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startScaleAnimation() {
        // fillAfter keeps the image at 60% after the animation ends instead of snapping back to
        // full size.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(ANIMATION_DURATION);
        // A new listener object is attached on every start. It reads the field only when the
        // animation ends, so a listener set after the start is still notified.
        setUpAnimationListener(scaleAnimation);

        binding.image.startAnimation(scaleAnimation);
    }

    private void startTransitionUpAnimation() {
        // The posted block runs later on the UI thread, after the scale animation has already been
        // started.
        post(() -> {
            autoTransition.setDuration(ANIMATION_DURATION);
            applyConstraintLayout.clone(binding.container);
            // beginDelayedTransition must come before applyTo, or the visibility change is applied
            // at once without animating.
            TransitionManager.beginDelayedTransition(binding.container, autoTransition);
            // INVISIBLE keeps the image's space in the layout, so the other constrained views do
            // not move.
            applyConstraintLayout.setVisibility(binding.image.getId(), ConstraintSet.INVISIBLE);
            applyConstraintLayout.applyTo(binding.container);
        });
    }

    public void setSplashAnimationEndListener(SplashAnimationEndListener listener){
        this.listener = listener;
    }

    public void startLoaderAnimation(){
        // The transition is called first, but because it is posted, the scale animation actually
        // begins before it.
        startTransitionUpAnimation();
        startScaleAnimation();
    }

    public interface SplashAnimationEndListener{
        void onSplashAnimationEnd();
    }
}
