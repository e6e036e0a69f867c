/*
 * Lists the screen callbacks a premade plan presenter uses: rendering plan items, moving to order
 * preview with the chosen plans, and opening tariff details.
 */
package lt.telnolor.pildyk_main.controller.plan.premade;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.controller.plan.BasePlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.v2.PlanItem;
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;

public interface PremadePlanView extends BasePlanPresenter.IPlaView {
    void showItems(List<? extends PlanItem> items);

    /**
     * The plans argument is typed as ArrayList, not List, so callers must hand over that concrete
     * type.
     */
    void openOrderPreview(ArrayList<SelectablePlanItem> plans);

    void openTariffInfoScreen(SelectablePlanItem tariffBundle);
}
