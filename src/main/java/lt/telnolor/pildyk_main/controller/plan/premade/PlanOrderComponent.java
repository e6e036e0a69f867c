/*
 * Declares the injection entry points for the plan ordering screens: premade plans, both versions
 * of the order preview and the VAS order preview, tariffs and tariff details.
 */
package lt.telnolor.pildyk_main.controller.plan.premade;

import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewControllerV2;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewControllerV2;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsController;
import lt.telnolor.pildyk_main.controller.plan.tariffs.TariffsMoreInfoController;

/**
 * There is one overload per controller type, so the static type of the argument selects which
 * members get filled.
 */
public interface PlanOrderComponent {
    void inject(PremadePlanController controller);

    void inject(OrderPreviewController controller);

    void inject(VASOrderPreviewController controller);

    void inject(OrderPreviewControllerV2 controller);

    void inject(VASOrderPreviewControllerV2 controller);

    void inject(TariffsController controller);

    void inject(TariffsMoreInfoController controller);
}
