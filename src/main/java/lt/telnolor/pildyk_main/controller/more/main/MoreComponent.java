/*
 * Declares the single hook that fills a MoreController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.more.main;

public interface MoreComponent {
    void inject(MoreController controller);
}
