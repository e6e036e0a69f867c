/*
 * View contract for the overview header: render a given state, or refresh.
 */
package lt.telnolor.pildyk_main.controller.overview.header;

public interface IOverviewHeaderView {
    void show(OverviewHeaderState overviewHeaderState);

    void refresh();
}
