// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A view that draws its line data over an x axis and two y axes, highlights a value (on call, or
 * on a tap when touch is on) and shows the marker there. No zoom or drag.
 */
public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChartRenderer mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    private LineData mData;
    private Highlight[] mIndicesToHighlight;
    private IMarker mMarker;
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDrawGridBackground;
    private final float[] mExtraOffsets = new float[4];

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** No dragging here. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No scaling here. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No zooming here. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setRenderer(LineChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /**
     * This only asks for a redraw. MPAndroidChart works out the value ranges and offsets again
     * here, while this stub does that in every onDraw.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        boolean valid = mData != null && mData.getDataSetByIndex(dataSetIndex) != null;
        mIndicesToHighlight = valid ? new Highlight[] {new Highlight(x, y, dataSetIndex)} : null;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** A tap highlights the entry nearest to it along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike MPAndroidChart, whose touch listener also drags and zooms, only ACTION_UP acts
        // here. It highlights, across all sets, the entry whose pixel x lies nearest the tap, and
        // the first one found wins a tie. Every other event is consumed and does nothing.
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSets().size(); i++) {
                ILineDataSet set = mData.getDataSetByIndex(i);
                for (Entry e : ((LineDataSet) set).getEntries()) {
                    float[] pos = {e.getX(), e.getY()};
                    getTransformer(set.getAxisDependency()).pointValuesToPixel(pos);
                    if (Math.abs(pos[0] - event.getX()) < best) {
                        best = Math.abs(pos[0] - event.getX());
                        highlightValue(e.getX(), e.getY(), i);
                    }
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(Color.GRAY);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        calculateAxes();
        float labelHeight = mXAxis.isEnabled() ? mXAxis.getTextSize() * 1.5f : 0;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mViewPortHandler.setContent(
                Utils.convertDpToPixel(mExtraOffsets[0]) + labelWidth(mAxisLeft),
                Utils.convertDpToPixel(mExtraOffsets[1]) + Math.max(xOnTop ? labelHeight : 0, mAxisLeft.getTextSize()),
                getWidth() - Utils.convertDpToPixel(mExtraOffsets[2]) - labelWidth(mAxisRight),
                getHeight() - Utils.convertDpToPixel(mExtraOffsets[3]) - (xOnTop ? 0 : labelHeight));
        mLeftTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightTransformer, false);
        drawXAxis(canvas, xOnTop);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        if (mMarker != null && mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                Entry e = set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
                if (e == null) continue;
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
            }
        }
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            setTextPaint(mDescription.getTextColor(), mDescription.getTextSize(), Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getTextSize(), getHeight() - mDescription.getTextSize(), mPaint);
        }
    }

    /** Sets each axis range from the data where the app set none. */
    private void calculateAxes() {
        // The y ranges span the data exactly, without the 10 percent space above and below that
        // MPAndroidChart's YAxis adds by default. For example, left-axis values 2 to 8 give an
        // axis of 2 to 8, and an axis that no set depends on gets 0 to 1.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] yMin = {Float.MAX_VALUE, Float.MAX_VALUE}, yMax = {-Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : mData.getDataSets()) {
            int axis = set.getAxisDependency().ordinal();
            for (Entry e : ((LineDataSet) set).getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin[axis] = Math.min(yMin[axis], e.getY());
                yMax[axis] = Math.max(yMax[axis], e.getY());
            }
        }
        mXAxis.calculate(xMin == Float.MAX_VALUE ? 0 : xMin, xMin == Float.MAX_VALUE ? 1 : xMax);
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (int i = 0; i < 2; i++) {
            if (yMin[i] == Float.MAX_VALUE) axes[i].calculate(0, 1);
            else axes[i].calculate(yMin[i], yMax[i]);
        }
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled()) return 0;
        mPaint.setTextSize(axis.getTextSize());
        float width = 0;
        for (float v : axis.getLabelValues()) width = Math.max(width, mPaint.measureText(axis.getFormattedLabel(v)));
        return width + axis.getTextSize();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer transformer, boolean left) {
        if (!axis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float edge = left ? content.left : content.right;
        float gap = axis.getTextSize() / 2f * (left ? -1 : 1);
        for (float v : axis.getLabelValues()) {
            float[] pos = {0, v};
            transformer.pointValuesToPixel(pos);
            if (axis.isDrawGridLinesEnabled()) drawLine(canvas, content.left, pos[1], content.right, pos[1], axis.getGridColor(), axis.getGridLineWidth());
            setTextPaint(axis.getTextColor(), axis.getTextSize(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getFormattedLabel(v), edge + gap, pos[1] + axis.getTextSize() / 3f, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) drawLine(canvas, edge, content.top, edge, content.bottom, axis.getAxisLineColor(), axis.getAxisLineWidth());
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0 && axis.getAxisMaximum() >= 0) {
            float[] zero = {0, 0};
            transformer.pointValuesToPixel(zero);
            drawLine(canvas, content.left, zero[1], content.right, zero[1], axis.getZeroLineColor(), axis.getZeroLineWidth());
        }
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float edge = top ? content.top : content.bottom;
        for (float v : mXAxis.getLabelValues()) {
            float[] pos = {v, 0};
            mLeftTransformer.pointValuesToPixel(pos);
            if (mXAxis.isDrawGridLinesEnabled()) drawLine(canvas, pos[0], content.top, pos[0], content.bottom, mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            setTextPaint(mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.CENTER);
            canvas.drawText(mXAxis.getFormattedLabel(v), pos[0], top ? edge - mXAxis.getTextSize() / 2f : edge + mXAxis.getTextSize() * 1.25f, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) drawLine(canvas, content.left, edge, content.right, edge, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
    }

    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
    }

    private void setTextPaint(int color, float size, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(size);
        mPaint.setTextAlign(align);
    }
}
