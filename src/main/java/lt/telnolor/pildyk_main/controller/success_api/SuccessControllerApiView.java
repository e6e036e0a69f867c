/*
 * Callbacks SuccessControllerApiPresenter uses to pick the screen content, show the loader and
 * navigate.
 */
package lt.telnolor.pildyk_main.controller.success_api;

public interface SuccessControllerApiView {

    void showDefaultSuccess(String message);

    void showCampaignSuccess(CampaignSuccessData successData);

    void openReviewScreen();

    void openOverviewScreen();

    void openUrl(String link);

    void showProgressLoader();

    void hideProgressLoader();
}
