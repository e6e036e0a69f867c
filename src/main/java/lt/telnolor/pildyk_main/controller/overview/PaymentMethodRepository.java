/*
 * Passes the chosen payment type to the API as its enum constant name and returns that call's
 * Completable, so renaming a PaymentType constant changes the value sent.
 */
package lt.telnolor.pildyk_main.controller.overview;

import io.reactivex.Completable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.types.PaymentType;
import lt.telnolor.pildyk_main.networking.PildykApi;

public class PaymentMethodRepository {

    private final PildykApi api;

    @Inject
    public PaymentMethodRepository(PildykApi api) {
        this.api = api;
    }

    public Completable setPaymentMethod(PaymentType paymentType) {
        return api.changePaymentPriority(paymentType.name());
    }

}
