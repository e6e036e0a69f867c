/*
 * Empty marker type used as ReviewInitPresenter's view parameter.
 */
package lt.telnolor.pildyk_main.controller.review;

public interface ReviewInitView {

}
