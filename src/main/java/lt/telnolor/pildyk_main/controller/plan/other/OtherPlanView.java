/*
 * Defines the screen callbacks an "other plan" presenter drives: showing the plan list, opening an
 * order preview and opening tariff details.
 */
package lt.telnolor.pildyk_main.controller.plan.other;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.controller.plan.BasePlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.v2.PlanItem;
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;

public interface OtherPlanView extends BasePlanPresenter.IPlaView {
    void showItems(List<? extends PlanItem> items);

    /**
     * Takes a concrete ArrayList rather than List, so callers must supply that type.
     */
    void openOrderPreview(ArrayList<SelectablePlanItem> plans);
    void openTariffInfoScreen(SelectablePlanItem tariffBundle);
}
