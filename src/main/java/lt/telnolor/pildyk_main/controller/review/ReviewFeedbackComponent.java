/*
 * Declares the injection entry point that fills a ReviewFeedbackController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.review;

public interface ReviewFeedbackComponent {

    void inject(ReviewFeedbackController target);

}
