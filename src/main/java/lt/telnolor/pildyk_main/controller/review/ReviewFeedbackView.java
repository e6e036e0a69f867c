/*
 * Empty marker type that ReviewFeedbackPresenter is parameterized with and
 * ReviewFeedbackController implements.
 */
package lt.telnolor.pildyk_main.controller.review;

public interface ReviewFeedbackView {

}
