/*
 * Callback through which a tapped tariff row hands its plan upward.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import lt.telnolor.pildyk_main.model.response.PricePlanResponse;

interface TariffItemClickListener {
    void onItemSelected(PricePlanResponse pricePlanResponse);
}
