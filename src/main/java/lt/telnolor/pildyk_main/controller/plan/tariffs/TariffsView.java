/*
 * The callbacks the plan list screen exposes: one sets the toolbar label from a string resource,
 * the other takes the list of plans to show.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import java.util.ArrayList;

import lt.telnolor.pildyk_main.model.response.PricePlanResponse;

interface TariffsView {

    void setScreenTitle(int titleRes);

    void setTariffsInfo(ArrayList<PricePlanResponse> planResponse);
}
