/*
 * Shows the user's data, call or SMS usage as a line chart, with three toggle buttons to switch
 * between the types. onCreateView binds the views, injects the presenter, sets up the toolbar,
 * buttons and chart, registers itself with the presenter and asks for DATA first. Each button
 * press repeats that request for its own type. The StatisticsView methods then show the loader,
 * rebuild the chart from the entries or swap in the error text. onDestroyView hands the presenter
 * null so it no longer refers to this controller.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.analytics.tracking.AnalyticsEvents;
import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.model.Statistics;
import lt.telnolor.pildyk_main.model.types.StatsType;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.ChartMarkerView;
import lt.telnolor.pildyk_main.view.DashFromBubbleToAxisRenderer;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class StatisticsController extends BaseController implements StatisticsView,
    View.OnClickListener {

  /**
   * Data-point circles have radius 8 and a hole of radius 7, which leaves a ring 1 wide. showData
   * gives the marker view the same radius.
   */
  public static final float CIRCLE_RADIUS = 8f;
  public static final float CIRCLE_HOLE_RADIUS = 7f;

  /**
   * Filled by setUpDagger inside onCreateView, before the presenter is first used there.
   */
  @Inject StatisticsPresenter presenter;

  /**
   * Filled from the layout by ButterKnife.bind in onCreateView. The setUp methods read these
   * fields, so binding must happen before them.
   */
  PildykTextView toolbarTitle;
  ImageButton toolbarBackButton;
  Button dataButton;
  Button callsButton;
  Button smsButton;
  LineChart lineChart;
  PildykTextView errorView;
  FrameLayout loaderLayout;

  /**
   * Holds the three type buttons, built in setUpButtons, so that setButtonActive can walk all of
   * them.
   */
  private List<Button> buttonList;

  public StatisticsController() {
  }

  @Override
  protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.controller_statistics, container, false);
    // Binding comes first because every setUp call below reads the bound view fields.
    ButterKnife.bind(this, view);

    // Injection must precede setView and retrieveStatistics, which both use the injected
    // presenter.
    setUpDagger();
    setUpToolbar();
    setUpButtons();
    setUpChart();

    presenter.setView(this);
    // DATA is requested first, in step with the data button that setUpButtons marks active.
    presenter.retrieveStatistics(StatsType.DATA);

    AnalyticsTracker.track(AnalyticsEvents.StatisticsEvents.screenViewed());

    return view;
  }

  @Override
  protected void onDestroyView(View view) {
    // Detaches this controller from the presenter before the base class tears down the views.
    presenter.setView(null);
    super.onDestroyView(view);
  }

  @Override
  protected StatisticsComponent createComponent() {
    // The statistics subcomponent is made from the home controller's component, which
    // findComponent locates starting from this controller.
    return findComponent(this, HomeControllerComponent.class).plusStatisticsComponent();
  }

  private void setUpDagger() {
    // component() is cast to StatisticsComponent, the type createComponent returns, so that inject
    // can fill the presenter.
    StatisticsComponent component = (StatisticsComponent) component();
    component.inject(this);
  }

  private void setUpToolbar() {
    toolbarTitle.setText(R.string.lbl_toolbar_statistics);
    toolbarBackButton.setVisibility(View.VISIBLE);
    toolbarBackButton.setOnClickListener(v -> getActivity().onBackPressed());
  }

  private void setUpButtons() {
    buttonList = new ArrayList<>();
    buttonList.add(dataButton);
    buttonList.add(callsButton);
    buttonList.add(smsButton);

    // Only the data button starts activated, matching the initial DATA request.
    dataButton.setActivated(true);
    dataButton.setOnClickListener(this);
    callsButton.setOnClickListener(this);
    smsButton.setOnClickListener(this);
  }

  private void setUpChart() {
    XAxis xAxis = lineChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    xAxis.setDrawAxisLine(false);
    xAxis.setGranularity(1f);
    // The x axis runs from -0.5 up to entries.size() - 0.5 (the maximum is set in showData). With
    // 6 points the axis spans -0.5 to 5.5, so the first and last points sit half a slot in from
    // the edges. Granularity 1 keeps labels on whole indices.
    xAxis.setAxisMinimum(-0.5f);
    xAxis.setTextColor(getResources().getColor(R.color.grey));
    xAxis.setAxisLineWidth(1f);

    YAxis leftAxis = lineChart.getAxis(YAxis.AxisDependency.LEFT);
    leftAxis.setDrawGridLines(false);
    leftAxis.setGranularity(1f);
    leftAxis.setGridLineWidth(1f);
    leftAxis.setTextColor(getResources().getColor(R.color.grey));
    leftAxis.setDrawZeroLine(true);
    leftAxis.setZeroLineWidth(1f);
    leftAxis.setZeroLineColor(getResources().getColor(android.R.color.transparent));

    YAxis rightAxis = lineChart.getAxis(YAxis.AxisDependency.RIGHT);
    rightAxis.setEnabled(false);

    lineChart.invalidate();
    lineChart.setTouchEnabled(true);
    lineChart.setDragEnabled(false);
    lineChart.setScaleEnabled(false);
    lineChart.setPinchZoom(false);

    // An empty description and empty no-data text leave the chart blank until showData supplies
    // entries.
    lineChart.getDescription().setText("");
    lineChart.setNoDataText("");

    Legend l = lineChart.getLegend();
    l.setEnabled(false);

    lineChart.setDrawGridBackground(false);
    // Animates the x direction over 750 ms. The extra 10 at the bottom leaves room under the axis
    // labels.
    lineChart.animateX(750);
    lineChart.setExtraOffsets(0f, 0f, 0f, 10f);
  }

  @Override public void onClick(View v) {
    // Each case marks its button active, asks the presenter for that type and tracks the click.
    // Ids not listed are ignored.
    switch (v.getId()) {
      case R.id.stats_data:
        setButtonActive(R.id.stats_data);
        presenter.retrieveStatistics(StatsType.DATA);
        AnalyticsTracker.track(UiEvents.StatisticsEvents.clickOnGb());
        break;
      case R.id.stats_calls:
        setButtonActive(R.id.stats_calls);
        presenter.retrieveStatistics(StatsType.CALL);
        AnalyticsTracker.track(UiEvents.StatisticsEvents.clickOnCalls());
        break;
      case R.id.stats_sms:
        setButtonActive(R.id.stats_sms);
        presenter.retrieveStatistics(StatsType.SMS);
        AnalyticsTracker.track(UiEvents.StatisticsEvents.clickOnSms());
        break;
    }
  }

  /**
   * Activates the button whose id matches and deactivates the rest, so exactly one stays active
   * when activeId is one of the three ids. With any other id, all three end up inactive.
   */
  private void setButtonActive(int activeId) {
    for (Button button : buttonList) {
      if (button.getId() == activeId) {
        button.setActivated(true);
      } else {
        button.setActivated(false);
      }
    }
  }

  @Override public void showProgressLoader() {
    loaderLayout.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgressLoader() {
    loaderLayout.setVisibility(View.GONE);
  }

  /**
   * Rebuilds the chart for one type. It sizes the x axis to the entry count, picks the value
   * labels for the type, sets the y maximum from the largest value, styles a single data set and
   * highlights the last point. Each entry's data must be a Statistics object, because the x labels
   * cast to it.
   */
  @Override public void showData(List<Entry> entries, StatsType statsType) {
    errorView.setVisibility(View.GONE);
    lineChart.setVisibility(View.VISIBLE);
    XAxis xAxis = lineChart.getXAxis();
    // With 4 entries the maximum is 3.5, mirroring the -0.5 minimum set in setUpChart.
    xAxis.setAxisMaximum(entries.size() - 0.5f);
    xAxis.setLabelCount(entries.size());
    xAxis.setTextSize(10f);

    YAxis leftAxis = lineChart.getAxis(YAxis.AxisDependency.LEFT);
    switch (statsType) {
      case DATA: {
        // Values come in MB; once any reaches 1024 the whole chart is shown in GB
        boolean gigabytes = false;
        for (Entry greaterThanZero : entries) {
          if (greaterThanZero.getY() >= 1024) {
            gigabytes = true;
            break;
          }
        }
        if (gigabytes) {
          for (Entry value : entries) {
            // Entries are rescaled in place, so the caller's list now holds GB values. For
            // example, 300 and 2048 become about 0.29 and 2.0.
            value.setY(value.getY() / 1024);
          }
        }
        final boolean gigabytesCopy = gigabytes;

        leftAxis.setAxisMinimum(0f);
        // In GB mode, labels below 1 are shown back in MB, so 0.5 reads as 512 MB and 2 as 2 GB.
        // In MB mode every label uses MB. A zero value gets no label.
        leftAxis.setValueFormatter((value, axis) -> {
          String valueSign = "MB";
          if (gigabytesCopy) {
            if (value < 1) {
              value *= 1024;
            } else {
              valueSign = "GB";
            }
          }
          return value == 0.0f ? "" : String.format("%s " + valueSign, UiUtils.createCompactFormat().format(value));
        });

        // Truncates the x position to an index and returns that entry's label. Indices past the
        // last entry or below zero yield an empty label.
        xAxis.setValueFormatter((value, axis) -> {
          int intValue = (int) value;
          if (intValue >= 0 && intValue <= entries.size() - 1) {
            return ((Statistics)entries.get(intValue).getData()).getLabel();
          }
          return "";
        });
        break;
      }
      case CALL: {
        leftAxis.setAxisMinimum(0f);
        // Call values are labelled in minutes with no unit scaling, and zero gets no label.
        leftAxis.setValueFormatter((value, axis) -> value == 0.0f ? ""
            : String.format("%s MIN", UiUtils.createCompactFormat().format(value)));
        xAxis.setValueFormatter((value, axis) -> {
          int intValue = (int) value;
          if (intValue >= 0 && intValue <= entries.size() - 1) {
            return ((Statistics)entries.get(intValue).getData()).getLabel();
          }
          return "";
        });
        break;
      }
      case SMS: {
        leftAxis.setAxisMinimum(0f);
        // SMS values are labelled as counts with no scaling, and zero gets no label.
        leftAxis.setValueFormatter((value, axis) -> value == 0.0f ? ""
            : String.format("%s SMS", UiUtils.createCompactFormat().format(value)));
        xAxis.setValueFormatter((value, axis) -> {
          int intValue = (int) value;
          if (intValue >= 0 && intValue <= entries.size() - 1) {
            return ((Statistics)entries.get(intValue).getData()).getLabel();
          }
          return "";
        });
        break;
      }
    }

    // Collections.max needs at least one entry. Comparing by y picks the highest point after any
    // GB scaling.
    Entry max = Collections.max(entries, (o1, o2) -> Float.compare(o1.getY(), o2.getY()));

    // Leave 20% headroom above the highest value
    float summaryZoom = roundUp(max.getY() + (max.getY() * 0.2f));
    // Small ranges get a floor of 5. A peak of 2.0 gives round(2.4) = 2, which is raised to 5,
    // while a peak of 10 gives 12.
    if (summaryZoom <= 4) {
      summaryZoom = 5.0f;
    }
    leftAxis.setAxisMaximum(summaryZoom);
    leftAxis.setAxisLineColor(getResources().getColor(R.color.background_grey));

    // Builds one light-blue data set with a filled area, ring-shaped circles, no value text and a
    // dashed vertical highlight line (20 on, 20 off).
    LineDataSet set = new LineDataSet(entries, "DataSet");
    set.setColor(getResources().getColor(R.color.light_blue));
    set.setCircleColor(getResources().getColor(R.color.light_blue));
    set.setLineWidth(1.0f);
    set.setCircleRadius(CIRCLE_RADIUS);
    set.setCircleHoleRadius(CIRCLE_HOLE_RADIUS);
    set.setDrawCircleHole(true);
    set.setDrawValues(false);
    set.setValueTextSize(9f);
    set.setDrawVerticalHighlightIndicator(true);
    set.setDrawHorizontalHighlightIndicator(false);
    set.setHighLightColor(getResources().getColor(R.color.light_blue));
    set.enableDashedHighlightLine(20, 20, 0);
    set.setMode(LineDataSet.Mode.LINEAR);
    set.setDrawFilled(true);
    set.setFillDrawable(ContextCompat.getDrawable(lineChart.getContext(), R.drawable.fade_statistics_blue));

    ArrayList<ILineDataSet> dataSets = new ArrayList<>(1);
    dataSets.add(set);

    // A new marker is built on each call so that it carries the current statsType, and it gets the
    // same radius as the data circles.
    ChartMarkerView markerView = new ChartMarkerView(getActivity());
    markerView.setCircleRadius(CIRCLE_RADIUS);
    markerView.setStatsType(statsType);
    lineChart.setMarker(markerView);

    // The renderer is replaced on each call and receives the bitmap drawn from
    // chart_circle_selector. That bitmap is null if createBitmap ran out of memory.
    Bitmap bitmap = createBitmap(R.drawable.chart_circle_selector);
    lineChart.setRenderer(new DashFromBubbleToAxisRenderer(lineChart, lineChart.getAnimator(),
        lineChart.getViewPortHandler(), bitmap));

    // clear drops the previous type's data and highlight. notifyDataSetChanged then recalculates
    // the chart for the new entries.
    lineChart.clear();
    LineData data = new LineData(dataSets);
    lineChart.setData(data);
    lineChart.notifyDataSetChanged();
    if (entries.size() > 0) {
      Entry last = entries.get(entries.size() - 1);
      // Highlighting the last entry in data set 0 opens the marker on the newest point.
      lineChart.highlightValue(last.getX(), last.getY(), 0);
    }
  }

  @Override public void showError() {
    lineChart.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
  }

  /**
   * Rounds to the nearest integer, with halves going up: 12.4 gives 12 and 12.5 gives 13. A NaN
   * result is mapped to 0.
   */
  private static float roundUp(float n) {
    float rounded = Math.round(n);
    if (Float.isNaN(rounded)) {
      rounded = 0;
    }
    return rounded;
  }

  /**
   * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. If allocation runs out of
   * memory, the error is logged and null is returned.
   */
  private Bitmap createBitmap(int drawableRes) {
    Drawable drawable = ContextCompat.getDrawable(getActivity(), drawableRes);
    Bitmap bitmap = null;

    try {
      bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    } catch (OutOfMemoryError e) {
      timber.log.Timber.e(e);
      return null;
    }

    return bitmap;
  }
}
