/*
 * Decides the outcome of the add-card web page from the URLs it loads and tells the view which
 * result screen to open. onCardTopUp is fed each URL the page starts loading. A failure URL opens
 * the unsuccessful window. A success URL opens one of three success screens, chosen by whether
 * order data came with the page and whether the URL carries a campaign name. The base presenter
 * receives the preferences, scheduler provider, card repository and PaymentUtils.
 * handlePaymentMethodAfterSuccess passes the user's choices to PaymentUtils with ACCOUNT and CARD
 * as the payment types.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import android.net.Uri;

import schedulers.SchedulersProvider2;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.top_up.BaseTopUpWebViewPresenter;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebController;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;
import lt.telnolor.pildyk_main.model.types.PaymentType;
import lt.telnolor.pildyk_main.model.types.WebFlowType;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import app.util.AppPreferences;

public class AddCardWebViewPresenter extends BaseTopUpWebViewPresenter {

    private AppPreferences manager;
    private CreditCardManager creditCardManager;
    private PaymentUtils paymentUtils;

    @Inject
    public AddCardWebViewPresenter(AppPreferences manager, CardRepository cardRepository, SchedulersProvider2 schedulerProvider,
                                   PaymentUtils paymentUtils) {
        super (manager, schedulerProvider, cardRepository, paymentUtils);
        // The card manager shares the given repository and scheduler provider rather than getting
        // its own.
        this.creditCardManager = new CreditCardManager(cardRepository, schedulerProvider);
        this.paymentUtils = paymentUtils;
    }

    /**
     * Delegates to the card manager; the restoreInitialPaymentMethod flag is not read here.
     */
    public void deleteCard(boolean restoreInitialPaymentMethod) {
        creditCardManager.deleteCard();
    }

    /**
     * The two payment types are fixed, so the caller passes only the two checkbox states, e.g.
     * subscription true and remember false.
     */
    public void handlePaymentMethodAfterSuccess(boolean subscriptionChecked, boolean rememberChecked) {
        paymentUtils.handlePaymentMethodAfterSuccess(subscriptionChecked, rememberChecked, PaymentType.ACCOUNT, PaymentType.CARD);
    }

    /**
     * Matching is by substring, and the failure check runs first. A URL such as
     * ".../refill/success" matches only the second branch because of its leading slash. Any other
     * URL, such as the first form page, leaves the screen unchanged.
     */
    public void onCardTopUp(String url, OrderSuccessData orderSuccessData) {
        if (url.contains("refill/failure")) {
            showUnsuccessfulWindow(TopUpWebViewController.REFILL_FAILURE);
        } else if (url.contains("/refill/success")) {
            if (orderSuccessData == null) {
                getView().showSuccessScreen(WebFlowType.NEW_CARD);
            } else {
                // With order data, a campaign name picks the campaign screen and passes the raw
                // query value; otherwise the view, cast to AddCardWebview, shows the API success
                // screen.
                if (isCampaign(url)) {
                    getView().showCampaignSuccess(WebFlowType.NEW_CARD, Uri.parse(url).getQueryParameter(TopUpWebController.CAMPAIGN_NAME_KEY), null);
                } else {
                    ((AddCardWebview) getView()).showApiSuccessScreen();
                }
            }
        }
    }

    /**
     * A campaign name in the URL counts as a campaign unless it is empty or "Standard", as in the
     * success screens of the base presenter.
     */
    private boolean isCampaign(String url) {
        String campaign = Uri.parse(url).getQueryParameter(TopUpWebController.CAMPAIGN_NAME_KEY);
        // getQueryParameter returns null when the parameter is absent. That case, an empty value
        // and "Standard" all give false; any other value, e.g. "Spring", gives true.
        return campaign != null && !campaign.isEmpty() && !campaign.equals("Standard");
    }
}
