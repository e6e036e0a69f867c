/*
 * Operations the presenter uses to draw a banner; MarketingMessageBannerController implements them
 * by writing to its inflated binding, so they can run only after its view is created.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import java.util.List;

public interface MarketingOfferView {

    void setBackground(int bannerBackgroundDrawableRes);

    void setTitle(String title);

    void showMoreInfoButton(boolean isVisible);

    void setLayoutElementsWithLocalImage(int localImageRes);

    void setPlanDetails(List<PlanInfoResponse> planInfoResponses);

    void loadInfoMessageBannerImage(String imageLink);

    void loadVPMessageBannerImage(String imageLink);
}
