/*
 * Injection entry point that fills a TabsController's dependencies.
 */
package lt.telnolor.pildyk_main.controller.cancellation.host;

public interface TabsComponent {
    void inject(TabsController controller);
}
