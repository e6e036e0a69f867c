/*
 * Deletes the stored card in the background, observing on the main thread, without reporting the
 * outcome to any caller.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import schedulers.SchedulersProvider2;

import javax.inject.Inject;

public class CreditCardManager {

    private final CardRepository cardRepository;
    private final SchedulersProvider2 schedulersProvider;

    @Inject
    public CreditCardManager(CardRepository cardRepository, SchedulersProvider2 schedulersProvider) {
        this.cardRepository = cardRepository;
        this.schedulersProvider = schedulersProvider;
    }

    public void deleteCard() {
        // onErrorComplete turns a failure into completion, and the Disposable is discarded, so the
        // call can be neither observed nor cancelled.
        cardRepository.deleteCard().observeOn(schedulersProvider.mainThread()).onErrorComplete().subscribe();
    }
}
