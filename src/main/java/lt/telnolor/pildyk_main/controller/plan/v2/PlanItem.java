/*
 * Empty marker type shared by plan list entries such as HonestUsageItem.
 */
package lt.telnolor.pildyk_main.controller.plan.v2;

public interface PlanItem {
}
