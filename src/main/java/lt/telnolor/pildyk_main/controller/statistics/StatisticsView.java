/*
 * Callbacks StatisticsPresenter uses to toggle a progress loader, report an error and show chart
 * entries for a statistics type.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import lt.telnolor.pildyk_main.model.types.StatsType;

public interface StatisticsView {
    void showProgressLoader();

    void hideProgressLoader();

    void showError();

    void showData(List<Entry> statistics, StatsType statisticsType);
}
