/*
 * Declares the injection entry point that fills a CustomPlanController's fields.
 */
package lt.telnolor.pildyk_main.controller.plan.custom;

public interface CustomPlanComponent {

    void inject(CustomPlanController target);
}
