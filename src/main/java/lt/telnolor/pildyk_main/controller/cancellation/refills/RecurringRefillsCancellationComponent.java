/*
 * Injection entry point that fills a RecurringRefillsCancellationController's dependencies.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills;

public interface RecurringRefillsCancellationComponent {
    void inject(RecurringRefillsCancellationController controller);
}
