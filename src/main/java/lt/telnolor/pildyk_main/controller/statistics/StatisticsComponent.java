package lt.telnolor.pildyk_main.controller.statistics;

/**
 * Injects ChartView's fields, which ChartView calls from its constructor, and
 * StatisticsController's.
 */
public interface StatisticsComponent {

    void inject(ChartView chartView);

    void inject(StatisticsController controller);

}
