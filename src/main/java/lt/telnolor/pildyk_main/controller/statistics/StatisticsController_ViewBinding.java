/*
 * Finds the statistics screen's toolbar title and back button, three type buttons, chart, error
 * text and loader layout in a given view, and stores them in StatisticsController's fields. Unbind
 * later sets those fields back to null. The controller's setUp methods read these fields, so this
 * binding must run before them.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class StatisticsController_ViewBinding implements Unbinder {
  private StatisticsController target;

  public StatisticsController_ViewBinding(StatisticsController target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    // These three ids are the ones StatisticsController.onClick switches on, so changing an id
    // here means changing the matching case there.
    target.dataButton = Utils.findRequiredViewAsType(source, R.id.stats_data, "field 'dataButton'", Button.class);
    target.callsButton = Utils.findRequiredViewAsType(source, R.id.stats_calls, "field 'callsButton'", Button.class);
    target.smsButton = Utils.findRequiredViewAsType(source, R.id.stats_sms, "field 'smsButton'", Button.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.statistics_chart, "field 'lineChart'", LineChart.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.statistics_error_view, "field 'errorView'", PildykTextView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsController target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBackButton = null;
    target.dataButton = null;
    target.callsButton = null;
    target.smsButton = null;
    target.lineChart = null;
    target.errorView = null;
    target.loaderLayout = null;
  }
}
