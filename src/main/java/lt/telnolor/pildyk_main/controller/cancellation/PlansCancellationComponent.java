/*
 * Injection entry point that fills a PlanCancellationController's dependencies.
 */
package lt.telnolor.pildyk_main.controller.cancellation;

public interface PlansCancellationComponent {
    void inject(PlanCancellationController controller);
}
