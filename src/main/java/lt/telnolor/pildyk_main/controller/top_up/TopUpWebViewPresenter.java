package lt.telnolor.pildyk_main.controller.top_up;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import app.util.AppPreferences;

public class TopUpWebViewPresenter extends BaseTopUpWebViewPresenter {

    @Inject
    public TopUpWebViewPresenter(AppPreferences manager, Scheduler scheduler, CardRepository repository) {
        super(manager, scheduler, repository);
    }
}
