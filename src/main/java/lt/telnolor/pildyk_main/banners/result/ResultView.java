/*
 * Operations a result screen must provide: progress, success and campaign-success display, opening
 * a review screen or link, and closing.
 */
package lt.telnolor.pildyk_main.banners.result;

import lt.telnolor.pildyk_main.controller.success_api.CampaignSuccessData;

public interface ResultView {
    void closeScreen();

    void hideProgress();

    void openReviewScreen();

    void openUrl(String url);

    void showCampaignSuccess(CampaignSuccessData campaignSuccessData, String phone);

    void showProgress();

    void showSuccess();
}
