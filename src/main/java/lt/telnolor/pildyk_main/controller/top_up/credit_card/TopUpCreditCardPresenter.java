/*
 * Extends the shared top-up presenter with the choice of title and web page for the current flow
 * type. BANK_REFILL selects the bank variant; every other type, null included, selects the card
 * variant.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import schedulers.SchedulersProvider2;

import app.util.AppPreferences;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.BaseTopUpWebViewPresenter;
import lt.telnolor.pildyk_main.model.types.WebFlowType;

public class TopUpCreditCardPresenter extends BaseTopUpWebViewPresenter {

    @Inject
    public TopUpCreditCardPresenter(AppPreferences manager, SchedulersProvider2 schedulersProvider, CardRepository repository,
                                    PaymentUtils paymentUtils) {
        super(manager, schedulersProvider, repository, paymentUtils);
    }

    /**
     * Skips the update when no view is attached, so a call during teardown is ignored.
     */
    public void handleTitleDisplay(WebFlowType serviceType) {
        if (!hasView()) {
            return;
        }
        if (serviceType == WebFlowType.BANK_REFILL) {
            getView().displayBankTitle();
        } else {
            getView().displayCreditCardTitle();
        }
    }

    public void handleWebViewLink(WebFlowType serviceType) {
        // Same branching as the title: null or any non-bank type opens the card page.
        if (serviceType == WebFlowType.BANK_REFILL) {
            getView().openBankWebTopUp();
        } else {
            getView().openCreditCardWebTopUp();
        }
    }
}
