/*
 * Declares the injection entry point that fills a ReviewInitializationController's injected
 * fields.
 */
package lt.telnolor.pildyk_main.controller.review;

public interface ReviewInitComponent {

    void inject(ReviewInitializationController target);

}
