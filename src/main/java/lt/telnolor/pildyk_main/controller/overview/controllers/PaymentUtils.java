/*
 * After a successful payment, compares the option the user selected with the method actually used.
 * From that it decides whether to update the stored payment method or delete the saved card.
 * Updates go through setPaymentMethod, which starts the repository call and discards its result.
 */
package lt.telnolor.pildyk_main.controller.overview.controllers;

import javax.inject.Inject;

import logging.Logger;

import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.model.types.PaymentType;

import schedulers.SchedulersProvider2;

public class PaymentUtils {
    private final CardRepository cardRepository;
    private final SchedulersProvider2 schedulerProvider;
    private final CreditCardManager creditCardManager;

    @Inject
    public PaymentUtils(CardRepository cardRepository, SchedulersProvider2 schedulerProvider, CreditCardManager creditCardManager) {
        this.cardRepository = cardRepository;
        this.schedulerProvider = schedulerProvider;
        this.creditCardManager = creditCardManager;
    }

    public void handlePaymentMethodAfterSuccess(boolean isCardExists, boolean shouldSaveCard, PaymentType selectedPaymentOption, PaymentType realPaymentMethod) {
        // Selected ACCOUNT but paid by CARD: if a card exists and saving was requested, the stored
        // method becomes CARD. If both flags are false, the card is deleted. Mixed flags change
        // nothing.
        if (selectedPaymentOption == PaymentType.ACCOUNT && realPaymentMethod == PaymentType.CARD) {
            if (isCardExists && shouldSaveCard) {
                setPaymentMethod(PaymentType.CARD);
            } else if (!isCardExists && !shouldSaveCard) {
                creditCardManager.deleteCard();
            }
        } else if (selectedPaymentOption == PaymentType.CARD && realPaymentMethod == PaymentType.ACCOUNT) {
            if (shouldSaveCard) {
                setPaymentMethod(PaymentType.ACCOUNT);
            }
        }
    }

    public void setPaymentMethod(PaymentType paymentMethod) {
        // Errors are logged, then turned into completion, so subscribe sees no error. The returned
        // Disposable is not kept.
        cardRepository.setPaymentMethod(paymentMethod)
                .observeOn(schedulerProvider.mainThread())
                .doOnError(Logger::log)
                .onErrorComplete()
                .subscribe();
    }
}
