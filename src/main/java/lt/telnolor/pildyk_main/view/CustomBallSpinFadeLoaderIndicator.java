/*
 * Draws a loader of eight balls whose size and alpha are driven by sixteen repeating animators.
 * Each update listener writes its ball's slot in scales or alphas, and draw reads those arrays on
 * the next frame. These two arrays are the only state that animation and drawing share.
 */
package lt.telnolor.pildyk_main.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.wang.avi.Indicator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Eight balls on a circle that shrink and fade one after another, so the fade seems to spin.
 */
public class CustomBallSpinFadeLoaderIndicator extends Indicator {
    private static final int BALL_COUNT = 8;
    private static final long DURATION = 1000L;

    private final float[] scales = new float[BALL_COUNT];
    private final int[] alphas = new int[BALL_COUNT];

    public CustomBallSpinFadeLoaderIndicator() {
        Arrays.fill(scales, 1f);
        Arrays.fill(alphas, 255);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float radius = size / 10f;
        // Places the ball centres so that a full-size ball just touches the bounds: for a 100 px
        // square, radius is 10 and ring is 40, so the outer edge is 50 px from the centre.
        float ring = size / 2f - radius;
        for (int i = 0; i < BALL_COUNT; i++) {
            // Angles step by 45 degrees, starting at the right; because y points down, a growing i
            // moves clockwise on screen.
            double angle = 2 * Math.PI * i / BALL_COUNT;
            canvas.save();
            canvas.translate(bounds.exactCenterX() + (float) (ring * Math.cos(angle)),
                    bounds.exactCenterY() + (float) (ring * Math.sin(angle)));
            canvas.scale(scales[i], scales[i]);
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, radius, paint);
            // Restoring drops this ball's translate and scale, so they do not add up from one ball
            // to the next.
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < BALL_COUNT; i++) {
            final int index = i;
            // i times 1000 over 8, worked out in long: ball 0 starts at once, ball 3 after 375 ms
            // and ball 7 after 875 ms. A start delay applies only to the first run and not to
            // repeats, so each ball stays an eighth of a cycle behind the one before.
            long delay = i * DURATION / BALL_COUNT;

            ValueAnimator scale = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            scale.setDuration(DURATION);
            scale.setRepeatCount(ValueAnimator.INFINITE);
            scale.setStartDelay(delay);
            scale.addUpdateListener(animation -> scales[index] = (float) animation.getAnimatedValue());

            ValueAnimator alpha = ValueAnimator.ofInt(255, 77, 255);
            alpha.setDuration(DURATION);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setStartDelay(delay);
            alpha.addUpdateListener(animation -> alphas[index] = (int) animation.getAnimatedValue());

            animators.add(scale);
            animators.add(alpha);
        }
        return animators;
    }
}
