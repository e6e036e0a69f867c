/*
 * Declares the single method that fills a PaymentCardsController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.more.cards;

public interface PaymentCardsComponent {

    void inject(PaymentCardsController controller);

}
