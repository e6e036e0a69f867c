package lt.telnolor.pildyk_main.controller.overview;

import java.util.List;

import lt.telnolor.pildyk_main.controller.overview.balances.BalanceItem;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferHolderDomainModel;
import lt.telnolor.pildyk_main.controller.overview.plans.PlanItem;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalService;

/**
 * Communicates with UI for {@link OverviewPresenter}
 */

public interface OverviewView {

    /**
     * Gives user phone number
     *
     * @param phoneNumber user phone number
     */
    void userPhoneNumber(String phoneNumber);

    /**
     * Populates banners adapter
     *
     * @param items views that should be populated
     */
    void populateAdapter(List<MarketingMessageViewData> items);

    /*** Hides banners*/
    void hideBanners();

    /*** Shows banners*/
    void showBanners();

    /*** Shows banners indicator*/
    void showBannersIndicator();

    /*** Hides banners indicator*/
    void hideBannersIndicator();


    /**
     * Sets marketing messages
     *
     * @param marketingMessages list of marketing messages
     * @param purge             if should clear views before adding new
     */
    void setMarketingMessages(List<MarketingMessageViewData> marketingMessages, boolean purge);

    /**
     * Scrolls down the view if needed
     */
    void scrollDownIfNeeded();

    /**
     * Hides the loading indicator; it is the counterpart of showProgress.
     */
    void hideProgress();

    /**
     * Shows the loading indicator until hideProgress is called.
     */
    void showProgress();

    /**
     * Hides suggestions card
     */
    void hideSuggestedOfferCard();

    /**
     * Hides order plan button
     */
    void hideOrderPlanButton();

    /**
     * Shows order plan button
     */
    void showOrderPlanButton();

    /**
     * Shows suggestions card from view data model
     *
     * @param viewData promotion view data
     */
    void showSuggestedOfferCard(SuggestedOfferHolderDomainModel viewData);

    /**
     * Opens message preview screen with message details
     *
     * @param message message which details will be presented
     */
    void openOfferPreview(MarketingMessageViewData message);


    /**
     * Called once all overview data has been delivered to the view.
     */
    void gotAllData();

    /**
     * Shows balances here
     */
    void showBalances(List<BalanceItem> balances);

    /**
     * Shows active plans here
     */
    void showActivePlans(List<PlanItem> plans);

    /**
     * Shows fingerprint dialog
     */
    void showFingerprintDialog();

    /**
     * Opens additional service preview screen
     */
    void openAdditionalServicePreviewScreen(AdditionalService item);

    /**
     * Shows additional services views
     *
     * @param items additional services view data
     */
    void showAdditionalServices(List<AdditionalService> items);

    /**
     * Hides additional services views
     **/
    void hideAdditionalServices();

    /**
     * Shows onboarding
     */
    void showOnboarding();

    /**
     * Opens the game
     */

    void openGame();

    /**
     * Opens redirect link in browser
     *
     * @param message message whose link will be opened
     */
    void openRedirectLinkInBrowser(MarketingMessageViewData message);

    /**
     * Opens reservation screen
     */
    void openReservationScreen(MarketingMessageViewData message);

    /**
     * Shows whether information is being updated
     *
     * @param isRefreshing true while updating
     */
    void showInformationUpdating(boolean isRefreshing);

}
