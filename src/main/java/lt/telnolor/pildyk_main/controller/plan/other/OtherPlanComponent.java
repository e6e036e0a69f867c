/*
 * Declares the single injection entry point through which an OtherPlanController receives its
 * dependencies.
 */
package lt.telnolor.pildyk_main.controller.plan.other;

public interface OtherPlanComponent {
    void inject(OtherPlanController controller);
}
