/*
 * The lose screen's two navigation actions: one to the overview and one to the review.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

public interface WheelGameLoseView {
    void openOverview();

    void openReview();
}
