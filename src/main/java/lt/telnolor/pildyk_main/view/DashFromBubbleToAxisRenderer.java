/*
 * Extends the line chart renderer so a highlight shows a bitmap at the point plus a vertical line
 * down to the bottom of the content area. drawExtras rescales the bitmap for every data set on
 * each call. Each bitmap is square, with a side equal to the set's circle diameter. It then draws
 * the matching bitmap centred on each highlighted entry's pixel position. drawHighlightLines
 * replaces the parent's crosshair with only the vertical part.
 */
package lt.telnolor.pildyk_main.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.util.List;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class DashFromBubbleToAxisRenderer extends LineChartRenderer {

    /**
     * A typed reference is kept for getHighlighted and getTransformer. The parent's mChart is used
     * for the data.
     */
    private final LineChart lineChart;
    private final Bitmap image;
    /**
     * One Path is reused and reset for each line, so no new object is made per highlight.
     */
    private Path path = new Path();

    public DashFromBubbleToAxisRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Bitmap image) {
        super(chart, animator, viewPortHandler);
        this.lineChart = chart;
        this.image = image;
    }

    /**
     * The size is the truncated diameter, so a radius of 4.5 gives a 9×9 bitmap. A circle radius
     * under 0.5 truncates to 0, and createScaledBitmap rejects a zero size.
     */
    private Bitmap scaleImage(int size) {
        return Bitmap.createScaledBitmap(image, size, size, true);
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        Highlight[] highlighted = lineChart.getHighlighted();
        // With no highlights, only the parent's extras are drawn.
        if (highlighted == null) return;


        // phaseY scales y so the bitmap follows the line during the vertical animation. A y of 10
        // at phase 0.5 is drawn at 5.
        float phaseY = this.mAnimator.getPhaseY();
        float[] pos = new float[2];
        pos[0] = 0f;
        pos[1] = 0f;
        LineData lineData = mChart.getLineData();
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        // Both arrays are indexed by data set position, so highlight.getDataSetIndex() below picks
        // the matching bitmap and half width.
        Bitmap[] pictures = new Bitmap[dataSets.size()];
        float[] halfWidths = new float[dataSets.size()];

        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet = dataSets.get(i);
            float size = dataSet.getCircleRadius() * 2f;
            halfWidths[i] = size / 2f;
            pictures[i] = scaleImage((int) size);
        }

        for (Highlight highlight : highlighted) {

            int index = highlight.getDataSetIndex();
            ILineDataSet dataSet = (ILineDataSet) lineData.getDataSetByIndex(index);
            Transformer trans = lineChart.getTransformer(dataSet.getAxisDependency());

            if (dataSet.isHighlightEnabled()) {

                // get the Entry for the highlighted position
                Entry e = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());

                // The parent's x-bounds check skips entries outside the range currently being
                // drawn.
                if (!isInBoundsX(e, dataSet))
                    continue;

                float y = e.getY() * phaseY; // get the y-position
                pos[0] = e.getX();
                pos[1] = y;
                // Converts the value pair to pixels in place in pos.
                trans.pointValuesToPixel(pos);

                // Subtracting the half width centres the bitmap. With a diameter of 9 and a point
                // at (100,60), it is drawn from (95.5,55.5).
                c.drawBitmap(pictures[index], pos[0] - halfWidths[index], pos[1] - halfWidths[index], mRenderPaint);
            }
        }
    }


    /**
     * Draws the vertical highlight line if enabled.
     *
     * @param c          Canvas
     * @param x          x-position of the highlight line intersection
     * @param y          y-position of the highlight line intersection
     * @param dataSet The current data set
     */
    @Override
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet dataSet) {

        // set color and stroke-width
        mHighlightPaint.setColor(dataSet.getHighLightColor());
        // No horizontal line is drawn. Only the vertical segment below is drawn, and only when the
        // data set enables it.
        mHighlightPaint.setStrokeWidth(dataSet.getHighlightLineWidth());

        // set the effect
        mHighlightPaint.setPathEffect(dataSet.getDashPathEffectHighlight());

        // draw vertical highlight lines
        if (dataSet.isVerticalHighlightIndicatorEnabled()) {
            path.reset();
            path.moveTo(x, y);
            // The line runs from the highlighted point down to the bottom edge of the content
            // area, using the set's dash effect when one is configured.
            path.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(path, mHighlightPaint);
        }
    }
}
