/*
 * Text view that can draw one straight line across its text on top of the normal rendering.
 * showStrikeOut sets a flag and requests a redraw. onDraw then measures the text and draws the
 * line with a paint built once in init. The paint's color starts as R.color.strikeout_color and
 * changes with any later setTextColor call.
 */
package lt.telnolor.pildyk_main.view.basic;

import app.util.UiUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import lt.telnolor.pildyk_main.R;

public class StrikeOutTextView extends PildykTextView {
    private boolean isStrokedOut = false;
    private Paint paint;
    private Integer lineColor;
    private Rect bounds;

    public StrikeOutTextView(Context context) {
        this(context, null);
    }

    public StrikeOutTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrikeOutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Resources resources = context.getResources();

        if (lineColor == null) {
            lineColor = resources.getColor(R.color.strikeout_color);
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
        paint.setStrokeWidth(UiUtils.scaleToDensity(1.0f));
        paint.setColor(lineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isStrokedOut) {
            getPaint().getTextBounds(getText().toString(),
                    0,
                    getText().length(),
                    bounds);
            // The height is the measured height of the text as one run times the line count, and
            // the width is the width of the whole text measured unwrapped. Example: bounds of 20
            // by 100, one line, padding top 4, bottom 4, start 8 and end 8 give a line from (0,
            // 28) to (116, 4), rising from left to right.
            final float lineHeight = bounds.height() * getLineCount();
            final float lineWidth = bounds.width();
            canvas.drawLine(0,
                    lineHeight + getPaddingTop() + getPaddingBottom(),
                    lineWidth + getPaddingStart() + getPaddingEnd(),
                    lineHeight * 0.2f,
                    paint);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        paint.setColor(color);
    }

    /**
     * @param showStrikeOut whether to show the strike across this text view or not
     */
    public void showStrikeOut(boolean showStrikeOut) {
        isStrokedOut = showStrikeOut;
        invalidate();
    }
}
