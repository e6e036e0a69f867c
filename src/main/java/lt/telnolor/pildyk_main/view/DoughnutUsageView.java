/*
 * Draws a ring gauge. A faint full circle forms the track, and a round-capped arc in the given
 * colour starts at the top and sweeps clockwise by remainingPercent of a full turn. The XML
 * constructors pass NOT_SET, which makes the track grey_hint-based instead of derived from the arc
 * colour. The arc rectangle and centre are cached and rebuilt whenever the measured size changes.
 * setRemainingPercent does not invalidate the view, so the new value appears only on the next
 * draw.
 */
package lt.telnolor.pildyk_main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import lt.telnolor.pildyk_main.R;

public class DoughnutUsageView extends View {

    private static final float CIRCLE = 360f;
    /**
     * Android measures angles clockwise from the right, so 270 is the top of the circle.
     */
    private static final float START_ANGLE_TOP = 270f;

    /**
     * Treated as a fraction of a full turn and not clamped.
     */
    private float remainingPercent;

    private int radius;
    private int centerX;
    private int centerY;
    private RectF bounds;
    private Paint remainingPaint;
    private Paint usedPaint;

    private static final float START_ANGLE_RIGHT = 0f;
    private static final float START_ANGLE_BOTTOM = 90f;
    private static final float START_ANGLE_LEFT = 180f;
    private static final int NOT_SET = -1;
    private static final float STROKE_WIDTH = 20f;

    public DoughnutUsageView(Context context, @ColorInt int color) {
        super(context);
        init(context, color);
    }

    public DoughnutUsageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, NOT_SET);
    }

    public DoughnutUsageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, NOT_SET);
    }

    public void setRemainingPercent(float remainingPercent) {
        this.remainingPercent = remainingPercent;
    }

    /**
     * Example: 0.25 gives a 90° sweep, running from the top to the right side.
     */
    private float calculateUsedAngleToDisplay() {
        return this.remainingPercent * CIRCLE;
    }

    private void init(Context context, @ColorInt int color) {
        usedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        usedPaint.setStyle(Paint.Style.STROKE);
        usedPaint.setStrokeWidth(STROKE_WIDTH);
        usedPaint.setColor(color);
        usedPaint.setStrokeCap(Paint.Cap.ROUND);

        remainingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        remainingPaint.setStyle(Paint.Style.STROKE);
        remainingPaint.setStrokeWidth(STROKE_WIDTH);

        // The track keeps only the RGB of its source colour and uses alpha 55 of 255, so it shows
        // as a pale version of that colour.
        if (color == NOT_SET) {
            int remainingColor = context.getResources().getColor(R.color.grey_hint);
            remainingPaint.setColor(Color.argb(55, Color.red(remainingColor), Color.green(remainingColor), Color.blue(remainingColor)));
        } else {
            remainingPaint.setColor(Color.argb(55, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // calculate the arc bounds from the measured size whenever that size changes
        if (bounds == null || centerX != getMeasuredWidth() / 2 || centerY != getMeasuredHeight() / 2) {
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;

            radius = Math.min(centerX, centerY);

            // Example: for a 200×120 view the centre is (100,60), the radius is 60 and the bounds
            // are (50,10,150,110). The 10-pixel inset is half of STROKE_WIDTH, which keeps the
            // stroke inside the view. The circle below uses radius-10, so it lines up with the
            // arc.
            float diameter = radius * 2;
            bounds = new RectF(centerX - radius + 10, centerY - radius + 10,
                    centerX - radius + diameter - 10, centerY - radius + diameter - 10);
        }

        canvas.drawCircle(centerX, centerY, radius - 10, remainingPaint);
        canvas.drawArc(bounds, START_ANGLE_TOP, calculateUsedAngleToDisplay(), false, usedPaint);
    }
}
