/*
 * Shows statistics as a line chart inside a FrameLayout, with a loader that is shown from
 * construction and a message view for the no-data case. The constructor inflates the binding and
 * has the statistics component fill the two injected formatter fields, which later calls rely on.
 * displayStatistics turns Statistics records into chart entries through StatisticsFormatter. An
 * empty result shows the message. Otherwise setUpChart configures the axes and interaction, and
 * showData sets the per-type axis formatters, the Y maximum, styling, the marker, the renderer and
 * a highlight on the last point. Each entry carries its Statistics record as data, which the X
 * labels and the accessibility description read back.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import app.util.UiUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.model.Statistics;
import lt.telnolor.pildyk_main.model.types.StatsType;
import lt.telnolor.pildyk_main.view.ChartMarkerView;
import lt.telnolor.pildyk_main.view.DashFromBubbleToAxisRenderer;

import logging.Logger;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.binding.LoaderChartBinding;

public class ChartView extends FrameLayout {

    /**
     * Shared by the data set and the marker view, so the marker's circle matches the drawn point
     * circles.
     */
    public static final float CIRCLE_RADIUS = 8f;
    /**
     * One unit smaller than the circle, so a thin ring in the line color surrounds the
     * fill-colored hole.
     */
    public static final float CIRCLE_HOLE_RADIUS = 7f;

    /**
     * Filled by component.inject in the constructor and used by displayStatistics; null until
     * injection runs.
     */
    @Inject
    StatisticsFormatter statisticsFormatter;
    @Inject
    DateFormatter dateFormatter;

    /**
     * Inflated and attached to this view in the constructor; it holds the chart, the loader and
     * the message views used throughout.
     */
    private final LoaderChartBinding binding;

    public ChartView(@NonNull Context context) {
        this(context, null);
    }
    /**
     * Draws the drawable at its intrinsic size onto a new ARGB bitmap for the custom renderer. It
     * returns null when allocation runs out of memory, and showData passes that null on to the
     * renderer as it is.
     */
    private Bitmap createBitmap(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);

        try {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Rounds half up to the nearest whole number, e.g. 14.4 becomes 14 and 14.5 becomes 15.
     */
    private static float roundUp(float value) {
        float returnValue = Math.round(value);
        if (Float.isNaN(returnValue))
            returnValue = 0;
        return returnValue;
    }

    /**
     * Configures the axes and the chart behaviour; displayStatistics calls it only for non-empty
     * data, just before showData.
     */
    private void setUpChart() {
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps X labels on whole numbers, which match the entry indices 0..n-1
        // that the X formatter maps to labels.
        xAxis.setGranularity(1f);
        // Together with showData setting the maximum to size - 0.5, every point sits half a step
        // inside the axis ends, e.g. 3 entries span -0.5 to 2.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setTextColor(getResources().getColor(R.color.graph_lineColor));
        xAxis.setAxisLineWidth(1f);

        YAxis yAxis = binding.lineChart.getAxis(YAxis.AxisDependency.LEFT);
        yAxis.setDrawGridLines(false);
        yAxis.setGranularity(1f);
        yAxis.setGridLineWidth(1f);
        yAxis.setTextColor(getResources().getColor(R.color.graph_lineColor));
        yAxis.setDrawZeroLine(true);
        yAxis.setZeroLineWidth(1f);
        yAxis.setZeroLineColor(getResources().getColor(android.R.color.transparent));

        YAxis rightAxis = binding.lineChart.getAxis(YAxis.AxisDependency.RIGHT);
        rightAxis.setEnabled(false);

        binding.lineChart.invalidate();

        // Touch stays on so taps can highlight points and show the marker, while drag and scaling
        // are off so the chart stays fixed.
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDragEnabled(false);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(false);

        // Empty texts hide the library's default description and no-data label; empty data is
        // shown through the message view instead.
        binding.lineChart.getDescription().setText("");
        binding.lineChart.setNoDataText("");
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setDrawGridBackground(false);

        binding.lineChart.animateX(750);
        binding.lineChart.setExtraOffsets(0,0,0,10f);
    }

    /**
     * Builds the accessibility text with one line per entry: the type's amount text, then the
     * year-month from the entry's label. Each line is appended to what the chart already holds.
     */
    private void setupContentDescription(List<Entry> entries, StatsType type) {

        String value = getContext().getString(R.string.Statistics_date_value_delimeter);
        // Reset first so that repeated displays do not pile up lines from earlier data.
        binding.lineChart.setContentDescription("");
        for (int i = 0; i < entries.size(); i++) {

            Statistics data = (Statistics) entries.get(i).getData();
            String desc = binding.lineChart.getContentDescription().toString();

            // Whole part of the value, used for the plural minutes text, e.g. 12.50 becomes 12.
            int callCount = data.getValue().stripTrailingZeros().toBigInteger().intValue();
            // Keeps the decimals and replaces the point with the delimiter string between spaces,
            // e.g. 1.50 becomes "1.5" and then "1 <delimiter> 5"; stripTrailingZeros drops padded
            // zeros first.
            String number = data.getValue().stripTrailingZeros().toPlainString().replace(".", " " + value + " ");
            String date = dateFormatter.formatYearMonth(data.getLabel());
            desc = desc + " " + getTypeDetails(type, callCount, number) + " " + date + "\n";
            Logger.log("Test: %s", desc);
            binding.lineChart.setContentDescription(desc);
        }
    }

    private String getTypeDetails(StatsType type, int callCount, String number) {
        String desc = "";
        switch (type) {
            case DATA:
                // The unit string's "GB" becomes "G B", so the description holds the letters
                // separately.
                desc = number + " " + getContext().getString(R.string.Common_units_measure_gigabyte).replace("GB", "G B");
                break;
            case SMS:
                desc = number + " " + getContext().getString(R.string.Common_units_sms);
                break;
            case CALL:
                // Calls use the plural resource with the integer count, so decimals are dropped
                // and number is not used in this case.
                desc = getContext().getResources().getQuantityString(R.plurals.Common_units_minutes, callCount, callCount);
                break;
            default:
                desc = "";
        }
        return desc;
    }

    public ChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The binding must exist before anything touches the views, and injection must finish before
     * displayStatistics uses the formatters. The loader is shown from the start until a caller
     * hides it.
     */
    public ChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LoaderChartBinding.inflate(LayoutInflater.from(context), this, true);
        StatisticsComponent component = PildykApp.get(context).statisticsComponent();
        component.inject(this);
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        showProgress();
    }

    /**
     * The formatter sorts the given list in place by label. Neither branch hides the loader;
     * hideProgress is a separate call.
     */
    public void displayStatistics(List<Statistics> statistics,  StatsType type) {
        List<Entry> entries = statisticsFormatter.entriesFromStatics(statistics, type);
        if (entries.isEmpty()) {
            showNoData();
        } else {
            setUpChart();
            showData(entries, type);
        }
    }

    public void hideProgress() {
        binding.loader.hide();
    }

    /**
     * Needs a non-empty list, because Collections.max below throws NoSuchElementException on empty
     * input; displayStatistics rules that case out.
     */
    public void showData(List<Entry> dataValues, StatsType type) {

        XAxis xAxis = binding.lineChart.getXAxis();
        // One label per point, e.g. 4 entries give an axis from -0.5 to 3.5 with labels at 0..3.
        xAxis.setAxisMaximum(dataValues.size() - 0.5f);
        xAxis.setLabelCount(dataValues.size());
        xAxis.setTextSize(10);

        AxisBase leftAxis = binding.lineChart.getAxis(YAxis.AxisDependency.LEFT);
        // For each known type, Y starts at 0, the Y labels show the value in compact form followed
        // by a unit, and the X labels show the entry's Statistics label. Any other type keeps the
        // formatters that were set before.
        switch (type) {
            case DATA :
                leftAxis.setAxisMinimum(0f);
                leftAxis.setValueFormatter(
                        (value, axis) -> {
                            // The origin gets no label, so no "0" with a unit appears at the
                            // bottom.
                            if (value == 0) {
                                return "";
                            }
                            return String.format(
                                    "%s " + binding.lineChart.getContext().getString(R.string.Common_units_measure_gigabyte),
                                    UiUtils.createCompactFormat().format(value)
                            );
                        }
                );
                xAxis.setValueFormatter(
                        (value, axis) -> {
                            int i = (int) value;
                            // Indices outside 0..size-1 give an empty label instead of an index
                            // error.
                            if (i >= 0 && i <= dataValues.size() - 1) {
                                return ((Statistics) dataValues.get(i).getData()).getLabel();
                            } else {
                                return "";
                            }
                        }
                );
                break;

            case CALL:
                leftAxis.setAxisMinimum(0f);
                leftAxis.setValueFormatter(
                        (value, axis) -> {
                            if (value == 0) {
                                return "";
                            }
                            return String.format(
                                    "%s " + binding.lineChart.getContext().getString(R.string.Common_units_minutes),
                                    UiUtils.createCompactFormat().format(value)
                            );
                        }
                );
                xAxis.setValueFormatter(
                    (value, axis) -> {
                        int i = (int) value;
                        if (i >= 0 && i <= dataValues.size() - 1) {
                            return ((Statistics) dataValues.get(i).getData()).getLabel();
                        } else {
                            return "";
                        }
                    }
                );

                break;

            case SMS:
                leftAxis.setAxisMinimum(0f);
                leftAxis.setValueFormatter(
                        (value, axis) -> {
                            if (value == 0) {
                                return "";
                            }
                            return String.format(
                                    "%s SMS",
                                    UiUtils.createCompactFormat().format(value)
                                    );
                        }
                );
                xAxis.setValueFormatter(
                    (value, axis) -> {
                        int i = (int) value;
                        if (i >= 0 && i <= dataValues.size() - 1) {
                            return ((Statistics) dataValues.get(i).getData()).getLabel();
                        } else {
                            return "";
                        }
                    }
                );
                break;
        }

        Entry maxValue = Collections.max(dataValues, (o1, o2) -> Float.compare(o1.getY(), o2.getY()));

        // Leave 20% headroom above the highest value
        float minAxisVal = roundUp((maxValue.getY()) + (maxValue.getY() * 0.2f));
        // For example, a maximum of 10 gives round(12) = 12, and 4.2 gives round(5.04) = 5. A
        // maximum of 0.5 gives round(0.6) = 1, which is at most 1, so the axis uses 2 and stays
        // readable.
        leftAxis.setAxisMaximum(minAxisVal <= 1 ? 2f : minAxisVal);

        leftAxis.setAxisLineColor(getResources().getColor(R.color.graph_axis_limit));

        // The label is never shown because the legend is disabled in setUpChart.
        LineDataSet dataSet = new LineDataSet(dataValues, "DataSet");
        dataSet.setColor(getResources().getColor(R.color.graph_valueLineColor));
        dataSet.setCircleColor(getResources().getColor(R.color.graph_valueLineColor));
        dataSet.setCircleHoleColor(getResources().getColor(R.color.graph_circleFillColor));
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(CIRCLE_RADIUS);
        dataSet.setCircleHoleRadius(CIRCLE_HOLE_RADIUS);
        dataSet.setDrawCircleHole(true);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(getResources().getColor(R.color.graph_valueLineColor));
        // The highlight is drawn as a dashed vertical line with 20-unit dashes and 20-unit gaps,
        // starting at phase 0.
        dataSet.enableDashedHighlightLine(20f, 20f, 0f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(ContextCompat.getDrawable(binding.lineChart.getContext(), R.drawable.gradient_fade_blue));

        List<LineDataSet> dataSets = new ArrayList<>(1);
        dataSets.add(dataSet);

        ChartMarkerView markerView = new ChartMarkerView(getContext());
        markerView.setCircleRadius(CIRCLE_RADIUS);
        markerView.setStatsType(type);

        // May be null if the bitmap could not be allocated.
        Bitmap icon = createBitmap(R.drawable.ic_now_circle_inside);

        binding.lineChart.setMarker(markerView);
        binding.lineChart.setRenderer(new DashFromBubbleToAxisRenderer(
            binding.lineChart,
            binding.lineChart.getAnimator(),
            binding.lineChart.getViewPortHandler(),
            icon
        ));
        // The old data is cleared before the new set is attached, and notifyDataSetChanged lets
        // the chart recompute from the new set.
        binding.lineChart.clear();
        binding.lineChart.setData(new LineData(dataSets));
        binding.lineChart.notifyDataSetChanged();

        // Highlights the last point, the one with the highest label after the formatter's sort, on
        // data set 0, so its marker shows without a tap.
        if (dataValues.size() > 0) {
            Entry lastDataPoint = dataValues.get(dataValues.size() - 1);
            binding.lineChart.highlightValue(
                    lastDataPoint.getX(),
                    lastDataPoint.getY(),
                    0
            );
            setupContentDescription(dataValues, type);
        }

        // Reverses showNoData, so the two calls switch between the chart and the message.
        binding.lineChart.setVisibility(VISIBLE);
        binding.message.setVisibility(GONE);
    }

    public void showNoData() {
        binding.lineChart.setVisibility(GONE);
        binding.message.setVisibility(VISIBLE);
    }

    public void showProgress() {
        binding.loader.show(false);
    }
}
