package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.overview.PaymentMethodRepository;
import lt.telnolor.pildyk_main.controller.top_up.BaseTopUpWebViewPresenter;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;
import lt.telnolor.pildyk_main.model.types.PaymentType;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import app.util.AppPreferences;

/**
 * Presenter for the add-card web page: routes redirect URLs to result screens and updates payment
 * settings after success.
 */
public class AddCardWebViewPresenter extends BaseTopUpWebViewPresenter {

    private AppPreferences manager;
    private CreditCardManager creditCardManager;
    private PaymentUtils paymentUtils;

    @Inject
    public AddCardWebViewPresenter(AppPreferences manager, CardRepository cardRepository, Scheduler schedulerProvider,
                                   PaymentMethodRepository paymentMethodRepository) {
        super (manager, schedulerProvider, cardRepository);
        // Both helpers share the given repository and scheduler provider rather than getting their
        // own.
        this.creditCardManager = new CreditCardManager(cardRepository, schedulerProvider);
        this.paymentUtils = new PaymentUtils(paymentMethodRepository, schedulerProvider, creditCardManager);
    }

    public void deleteCard(boolean restoreInitialPaymentMethod) {
        // Work is tracked in the inherited subscriptions, so it follows the presenter's lifetime.
        creditCardManager.deleteCard(subscriptions, restoreInitialPaymentMethod);
    }

    public void handlePaymentMethodAfterSuccess(boolean subscriptionChecked, boolean rememberChecked) {
        // Passes ACCOUNT and CARD as the two payment types the helper chooses between.
        paymentUtils.handlePaymentMethod(subscriptionChecked, rememberChecked, subscriptions, PaymentType.ACCOUNT, PaymentType.CARD);
    }

    /**
     * Called for each page start, so the same URL can trigger a screen more than once.
     */
    public void onCardTopUp(String url, OrderSuccessData orderSuccessData) {
        // Failure is checked first; a URL holding both fragments counts as a failure. Matching is
        // by substring anywhere in the URL.
        if (url.contains("refill/failure")) {
            getView().showUnsuccessfulWindow();
        } else if (url.contains("/refill/success")) {
            // Without API order data only the plain success screen can be shown.
            if (orderSuccessData == null) {
                getView().showSuccessScreen();
            } else {
                if (isCampaign(url)) {
                    getView().showCampaignSuccess();
                } else {
                    getView().showApiSuccessScreen();
                }
            }
        }
    }
}
