package lt.telnolor.pildyk_main.controller.statistics;

import e.c.b.a.d.i_2;

import java.util.List;

import lt.telnolor.pildyk_main.utils.StatisticsType;

/**
 * Callbacks the statistics presenter drives; showData receives already formatted entries plus
 * their type.
 */
public interface StatisticsView {
    void showProgressLoader();

    void hideProgressLoader();

    void showError();

    void showData(List<i_2> statistics, StatisticsType statisticsType);
}
