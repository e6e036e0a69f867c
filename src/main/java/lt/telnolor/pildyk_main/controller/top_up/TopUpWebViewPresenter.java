package lt.telnolor.pildyk_main.controller.top_up;

import h.a.v;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.utils.PreferenceManager;

public class TopUpWebViewPresenter extends BaseTopUpWebViewPresenter {

    @Inject
    public TopUpWebViewPresenter(PreferenceManager manager, v scheduler, CardRepository repository) {
        super(manager, scheduler, repository);
    }
}
