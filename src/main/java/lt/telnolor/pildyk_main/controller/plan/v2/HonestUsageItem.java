/*
 * Stateless singleton PlanItem; its private constructor leaves INSTANCE as the only value.
 */
package lt.telnolor.pildyk_main.controller.plan.v2;

public final class HonestUsageItem implements PlanItem {
    public static final HonestUsageItem INSTANCE = new HonestUsageItem();

    private HonestUsageItem() {
    }

}
