/*
 * Callbacks a custom-plan presenter uses to show the plan list, open an order preview for the
 * chosen items, or open tariff details for one item.
 */
package lt.telnolor.pildyk_main.controller.plan.custom;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.controller.plan.BasePlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.v2.PlanItem;
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;

public interface CustomPlanView extends BasePlanPresenter.IPlaView {
    void showResult(List<? extends PlanItem> plans);

    void openOrderPreview(ArrayList<SelectablePlanItem> selection);

    void openTariffInfoScreen(SelectablePlanItem data);
}
