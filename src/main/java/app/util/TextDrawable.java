/*
 * Draws one line of text as a Drawable, starting at x zero and centred vertically on the canvas
 * clip, and makes its right edge match the measured text width.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class TextDrawable extends Drawable {
    private final Paint paint;
    private final String text;
    private Rect clipBounds = new Rect();

    public TextDrawable(String text, float textSize, Typeface face, int color) {
        this.text = text;
        this.paint = new Paint();
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTypeface(face);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private int measureTextWidth() {
        // Adds the average width of one character to the measured width; text 100 px wide with 5
        // characters gives 120. The text must be non-empty because its length is a divisor.
        return (int) paint.measureText(text) + ((int) paint.measureText(text) / text.length());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.getClipBounds(clipBounds);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // With ascent -30 and descent 8 the height is 22, so the baseline sits 11 px below the
        // clip centre.
        float textHeight = Math.abs(fm.ascent) - Math.abs(fm.descent);
        float yPos = (float) (clipBounds.centerY() + textHeight / 2);

        canvas.drawText(text, 0, yPos, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The requested right edge is replaced by the text width itself, not left plus width.
        super.setBounds(left, top, measureTextWidth(), bottom);
    }

}
