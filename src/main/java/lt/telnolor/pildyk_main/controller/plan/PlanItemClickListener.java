/*
 * Callbacks for a plan list: selecting an item, tapping honest usage, tapping a label.
 */
package lt.telnolor.pildyk_main.controller.plan;

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;

public interface PlanItemClickListener {

    void onItemSelected(SelectablePlanItem planItem);

    void onHonestUsageClick();

    void onLabelClick(String labels);
}
