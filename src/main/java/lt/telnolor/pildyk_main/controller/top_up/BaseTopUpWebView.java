/*
 * Contract a top-up web screen implements so its presenter can pick the title, open the bank or
 * card page, toggle the loader and show the success, campaign-success or failure result.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import lt.telnolor.pildyk_main.model.types.WebFlowType;

public interface BaseTopUpWebView {

    void displayCreditCardTitle();

    void displayBankTitle();

    void showLoader(boolean shouldShow);

    void showSuccessScreen(WebFlowType webFlowType);

    void showCampaignSuccess(WebFlowType webFlowType, String firstCampaign, String secondCampaign);

    void showUnsuccessfulWindow(String statusTxt);

    void openBankWebTopUp();

    void openCreditCardWebTopUp();

}
