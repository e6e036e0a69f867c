/*
 * Injection entry points for the plan menu controller and the honest usage policy screen.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import lt.telnolor.pildyk_main.controller.plan.HonestUsagePolicyScreen;

public interface PlanComponent {

    void inject(PlanMenuController controller);

    void inject(HonestUsagePolicyScreen honestUsagePolicyScreen);
}
