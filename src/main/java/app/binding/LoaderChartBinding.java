/*
 * Binds the loader_chart layout, a FrameLayout holding a loader view, a LineChart from the
 * charting library and a message text. A binding is created only through the three-argument
 * inflate or through bind. bind finds loader, line_chart and message in that order and throws
 * naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.LoaderWithMessageView;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class LoaderChartBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoaderWithMessageView loader;

  /**
   * Bound from line_chart; the view must be a LineChart or bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PildykTextView message;

  private LoaderChartBinding(@NonNull FrameLayout rootView, @NonNull LoaderWithMessageView loader,
      @NonNull LineChart lineChart, @NonNull PildykTextView message) {
    this.rootView = rootView;
    this.loader = loader;
    this.lineChart = lineChart;
    this.message = message;
  }

  @NonNull
  public static LoaderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root. A requested attach is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.loader_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      LoaderWithMessageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.message;
      PildykTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LoaderChartBinding((FrameLayout) rootView, loader, lineChart, message);
    }
    // Reached only through a break, when id holds the lookup that returned null; for example,
    // R.id.message if only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
