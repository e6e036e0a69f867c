/*
 * Draws the bubble that MPAndroidChart shows over a highlighted point. A background container
 * holds a value line above a date line. refreshContent fills both texts according to statsType and
 * then measures and lays out the view at its natural size. draw uses that size to place the bubble
 * either above the point or, near the top edge, below it, and swaps the background to match.
 * statsType must be set before refreshContent receives Statistics data, because a switch on a null
 * enum throws NullPointerException.
 */
package lt.telnolor.pildyk_main.view;

import app.util.UiUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.Statistics;
import lt.telnolor.pildyk_main.model.types.StatsType;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import com.github.mikephil.charting.components.IMarker;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

public class ChartMarkerView extends LinearLayout implements IMarker {

    LinearLayout container;
    public TextView textViewDate;
    public TextView textViewValue;
    /**
     * Starts non-null at (0,0), so the lazy branch in getOffset only runs if a caller sets this
     * field to null.
     */
    public MPPointF initialOffset = new MPPointF();
    /**
     * Every call returns this same instance and overwrites it, so a caller must not hold on to it
     * across calls.
     */
    public MPPointF finalOffset = new MPPointF();

    public float circleRadius;
    public StatsType statsType;

    public ChartMarkerView(Context context) {
        this(context, null);
    }

    public ChartMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // The 4dp unit is converted to pixels once. Both texts get twice that as side padding. The
        // date gets no top padding, so it sits directly under the value.
        int padding = UiUtils.dpToPx(context, 4);

        setOrientation(VERTICAL);

        container = new LinearLayout(getContext());
        container.setOrientation(VERTICAL);
        container.setBackgroundResource(R.drawable.chart_bubble);

        textViewValue = new PildykTextView(getContext());
        textViewValue.setGravity(Gravity.CENTER);
        textViewValue.setTextColor(getResources().getColor(R.color.black));
        textViewValue.setPadding(padding * 2, padding, padding * 2, padding);

        textViewDate = new PildykTextView(getContext());
        textViewDate.setGravity(Gravity.CENTER);
        textViewDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        textViewDate.setTextColor(getResources().getColor(R.color.grey_30));
        textViewDate.setPadding(padding * 2, 0, padding * 2, padding);

        container.addView(textViewValue);
        container.addView(textViewDate);

        addView(container);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // View.draw paints at the origin, so the canvas is shifted to the point plus the offset.
        // Restoring to saveId undoes the shift so the chart's later drawing is not moved.
        MPPointF offset = this.getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        this.draw(canvas);
        canvas.restoreToCount(saveId);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public MPPointF getOffset() {
        if (this.initialOffset == null) {
            this.initialOffset = new MPPointF(-(getWidth()) / 2.0f, -getHeight());
        }
        return this.initialOffset;
    }

    /**
     * Example, with the base offset at (0,0), width 100, height 40 and circleRadius 5. At posY 30,
     * 30-40 is below 0, so y becomes 10 and the top-pointing bubble is used. At posY 200, y
     * becomes -45. In both cases x becomes -50, which centres the bubble horizontally on the
     * point.
     */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        finalOffset.x = offset.x;
        finalOffset.y = offset.y;

        float width = getWidth();
        float height = getHeight();

        if (posY - height < 0) {
            finalOffset.y += getCircleRadius() * 2f;
            // The background is swapped here, before draw calls View.draw, so the bubble's shape
            // always matches the side it is placed on.
            container.setBackgroundResource(R.drawable.chart_bubble_top);
        } else {
            finalOffset.y -= height + getCircleRadius();
            container.setBackgroundResource(R.drawable.chart_bubble);
        }

        // Shifts the bubble left by half its width in addition to the base offset. For a width of
        // 100 and a base x of -50, this gives -100.
        finalOffset.x -= width / 2f;

        return finalOffset;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        String date = null;
        String value = null;

        // Data that is not Statistics leaves the previous texts in place, but the view is still
        // re-measured below.
        if (entry.getData() instanceof Statistics) {
            Statistics stats = (Statistics) entry.getData();
            // Any StatsType without a case here leaves both strings null and clears both texts.
            switch (statsType) {
                case DATA:
                    // The value is compact-formatted and followed by a space and the unit string,
                    // converted to upper case.
                    value = String.format("%s " + getContext().getString(R.string.generic_mb).toUpperCase(), UiUtils.createCompactFormat().format(stats.getValue()));
                    date = stats.getLabel();
                    break;

                case CALL:
                    value = String.format("%s " + getContext().getString(R.string.generic_min).toUpperCase(), UiUtils.createCompactFormat().format(stats.getValue()));
                    date = stats.getLabel();
                    break;

                case SMS:
                    value = String.format("%s SMS", UiUtils.createCompactFormat().format(stats.getValue()));
                    date = stats.getLabel();
                    break;
            }

            textViewDate.setText(date);
            textViewValue.setText(value);
        }

        // UNSPECIFIED specs let the view take its wrapped size. The layout call gives getWidth and
        // getHeight real values, and the offset math depends on them. Without it both would be 0
        // and the bubble would have no size.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        requestLayout();
    }

    public void setStatsType(StatsType statsType) {
        this.statsType = statsType;
    }
}
