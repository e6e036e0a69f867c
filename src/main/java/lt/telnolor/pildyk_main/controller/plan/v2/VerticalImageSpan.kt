/*
 * Draws an image span centred on the middle of the text instead of sitting on the baseline.
 * getSize reshapes the line's font metrics around that centre, and draw shifts the canvas to
 * match. Both read the drawable's bounds, so the bounds must be set before the span is measured or
 * drawn.
 */
package lt.telnolor.pildyk_main.controller.plan.v2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // Canvas offset that puts the drawable's centre at y + (ascent + descent) / 2. For
        // example, y=100, ascent=-40, descent=10 and a drawable 20 high give 100+10-25-10 = 75, so
        // the image spans 75..95 around 85.
        val transY= (y +fm.descent- (fm.descent - fm.ascent) / 2 - (b.bounds.bottom - b.bounds.top) / 2).toFloat()
        canvas.translate(x, transY)
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = drawable
        val rect = d.bounds

        val fmPaint = paint.fontMetricsInt
        val fontHeight = fmPaint.descent - fmPaint.ascent
        val drHeight = rect.bottom - rect.top
        // The font centre is relative to the baseline. With ascent -40 and descent 10 it is -15,
        // so a drawable 20 high sets ascent to -25 and descent to -5.
        val centerY = fmPaint.ascent + fontHeight / 2

        if (fm != null) {
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        // The width is bounds.right, which assumes the bounds start at x 0.
        return rect.right
    }
}
