/*
 * Navigation callbacks: openOverview resets to home, openReview pushes review.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

public interface WheelGameWinView {

    void openOverview();

    void openReview();
}
