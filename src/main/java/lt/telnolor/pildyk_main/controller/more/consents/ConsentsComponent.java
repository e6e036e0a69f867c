/*
 * Declares the single method that fills a ConsentsController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.more.consents;

public interface ConsentsComponent {

    void inject(ConsentsController controller);
}
