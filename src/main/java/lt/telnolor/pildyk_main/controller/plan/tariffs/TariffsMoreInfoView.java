/*
 * The single callback the tariff-details presenter uses to set the toolbar label, plan title and
 * colour.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

interface TariffsMoreInfoView {

    void setScreenTitle(int titleRes, String planTitle, int color);
}
