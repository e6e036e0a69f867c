package lt.telnolor.pildyk_main.controller.statistics;

/**
 * Injects ChartView's fields. ChartView calls this from its constructor.
 */
public interface StatisticsComponent {

    void inject(ChartView chartView);

}
