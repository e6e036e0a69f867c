/*
 * Concrete presenter that adds nothing of its own and passes its four injected dependencies
 * straight to BaseTopUpWebViewPresenter.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import schedulers.SchedulersProvider2;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import app.util.AppPreferences;

public class TopUpWebViewPresenter extends BaseTopUpWebViewPresenter {

    @Inject
    public TopUpWebViewPresenter(AppPreferences manager, SchedulersProvider2 scheduler, CardRepository repository,
                                 PaymentUtils paymentUtils) {
        super(manager, scheduler, repository, paymentUtils);
    }
}
