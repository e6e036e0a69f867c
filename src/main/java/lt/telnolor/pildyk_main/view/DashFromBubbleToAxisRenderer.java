package lt.telnolor.pildyk_main.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.util.List;

import s5.c_2;

import u5.g_2;

/**
 * Line chart renderer that draws a scaled bitmap on each highlighted entry, and draws the vertical
 * highlight line from that point down to the chart's bottom edge.
 */
public class DashFromBubbleToAxisRenderer extends LineChartRenderer {

    private final LineChart lineChart;
    private final Bitmap image;
    private Path path = new Path();

    public DashFromBubbleToAxisRenderer(LineChart chart, m5.a_2 animator, g_2 viewPortHandler, Bitmap image) {
        super(chart, animator, viewPortHandler);
        this.lineChart = chart;
        this.image = image;
    }

    private Bitmap scaleImage(int size) {
        return Bitmap.createScaledBitmap(image, size, size, true);
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        q5.b_2[] highlighted = lineChart.getHighlighted();
        if (highlighted == null) return;


        float phaseY = this.mAnimator.c();
        float[] pos = new float[2];
        pos[0] = 0f;
        pos[1] = 0f;
        o5.e_2 lineData = mChart.getLineData();
        List<c_2> dataSets = mChart.getLineData().f();
        // Bitmaps are scaled once per data set on every draw and then indexed by the highlight's
        // data-set index. The image side is twice the value from x(), so halfWidths centres it on
        // the point.
        Bitmap[] pictures = new Bitmap[dataSets.size()];
        float[] halfWidths = new float[dataSets.size()];

        for (int i = 0; i < dataSets.size(); i++) {
            c_2 dataSet = dataSets.get(i);
            float size = dataSet.x() * 2f;
            halfWidths[i] = size / 2f;
            pictures[i] = scaleImage((int) size);
        }

        for (q5.b_2 highlight : highlighted) {

            int index = highlight.c();
            c_2 dataSet = (s5.c_2) lineData.d(index);
            u5.e_2 trans = lineChart.a(dataSet.P());

            if (dataSet.T()) {

                // get the Entry for the highlighted position
                o5.g_2 e = dataSet.j(highlight.f(), highlight.h());

                // Entries outside the visible x range are skipped so that no bitmap is drawn off
                // the chart area.
                if (!isInBoundsX(e, dataSet))
                    continue;

                // Scaling y by the animation phase keeps the bitmap on the line while the chart
                // animates in.
                float y = e.b() * phaseY; // get the y-position
                pos[0] = e.e();
                pos[1] = y;
                trans.h(pos);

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
    protected void drawHighlightLines(Canvas c, float x, float y, s5.e_2 dataSet) {

        // set color and stroke-width
        mHighlightPaint.setColor(dataSet.N());
        mHighlightPaint.setStrokeWidth(dataSet.o());

        // set the effect
        mHighlightPaint.setPathEffect(dataSet.H());

        // draw vertical highlight lines
        if (dataSet.U()) {
            // The reusable path is reset each time so that earlier lines do not build up in it.
            path.reset();
            path.moveTo(x, y);
            path.lineTo(x, mViewPortHandler.f());
            c.drawPath(path, mHighlightPaint);
        }
    }
}
