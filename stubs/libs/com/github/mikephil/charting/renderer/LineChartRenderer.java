// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a line chart's data sets as straight lines with circles, and its highlights. */
public class LineChartRenderer {
    protected final LineChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawData(Canvas c) {
        // Every data set is drawn, and always as straight segments; MPAndroidChart skips invisible
        // sets and draws the cubic, horizontal-bezier and stepped modes as such.
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            LineDataSet ds = (LineDataSet) set;
            int count = (int) Math.ceil(ds.getEntries().size() * mAnimator.getPhaseX());
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                pts[i * 2] = ds.getEntries().get(i).getX();
                pts[i * 2 + 1] = ds.getEntries().get(i).getY() * mAnimator.getPhaseY();
            }
            mChart.getTransformer(ds.getAxisDependency()).pointValuesToPixel(pts);
            if (count == 0) continue;
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) line.lineTo(pts[i * 2], pts[i * 2 + 1]);
            RectF content = mViewPortHandler.getContentRect();
            // This fills only when there is a fill drawable, and always down to the content
            // bottom; MPAndroidChart also fills with the set's fill color and stops at its fill
            // formatter's line.
            if (ds.isDrawFilledEnabled() && ds.getFillDrawable() != null) {
                Path fill = new Path(line);
                fill.lineTo(pts[count * 2 - 2], content.bottom);
                fill.lineTo(pts[0], content.bottom);
                fill.close();
                int save = c.save();
                c.clipPath(fill);
                ds.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                ds.getFillDrawable().draw(c);
                c.restoreToCount(save);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(ds.getColor());
            mRenderPaint.setStrokeWidth(ds.getLineWidth());
            c.drawPath(line, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            // Circles are drawn here even when circles are turned off, and values appear as plain
            // String.valueOf text; MPAndroidChart draws enabled circles in drawExtras and formats
            // values with the set's value formatter.
            for (int i = 0; i < count; i++) {
                mRenderPaint.setColor(ds.getCircleColor());
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], ds.getCircleRadius(), mRenderPaint);
                if (ds.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(ds.getCircleHoleColor());
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], ds.getCircleHoleRadius(), mRenderPaint);
                }
                if (ds.isDrawValuesEnabled()) {
                    mRenderPaint.setColor(ds.getColor());
                    mRenderPaint.setTextSize(ds.getValueTextSize());
                    mRenderPaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(String.valueOf(ds.getEntries().get(i).getY()), pts[i * 2], pts[i * 2 + 1] - ds.getCircleRadius() * 1.5f, mRenderPaint);
                }
            }
        }
    }

    /** Works out where each highlight sits, records it on the highlight, and draws its lines. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            ILineDataSet set = mChart.getLineData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (!isInBoundsX(e, set)) continue;
            float[] pos = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pos);
            h.setDraw(pos[0], pos[1]);
            drawHighlightLines(c, pos[0], pos[1], set);
        }
    }

    /** Drawn over the data and the highlights; nothing by default. */
    public void drawExtras(Canvas c) {
    }

    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        RectF content = mViewPortHandler.getContentRect();
        if (set.isVerticalHighlightIndicatorEnabled()) c.drawLine(x, content.top, x, content.bottom, mHighlightPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) c.drawLine(content.left, y, content.right, y, mHighlightPaint);
    }

    /** Whether the entry is among those the x animation has drawn so far. */
    protected boolean isInBoundsX(Entry e, ILineDataSet set) {
        if (e == null) return false;
        int index = ((LineDataSet) set).getEntries().indexOf(e);
        return index >= 0 && index < ((LineDataSet) set).getEntries().size() * mAnimator.getPhaseX();
    }
}
