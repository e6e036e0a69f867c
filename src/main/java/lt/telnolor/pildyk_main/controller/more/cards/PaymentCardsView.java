/*
 * Declares the callbacks a payment cards screen gives its presenter: show and hide progress,
 * report a deletion or saved changes, show a card at a list index, open a credit card web view,
 * and show the add-card button.
 */
package lt.telnolor.pildyk_main.controller.more.cards;

import java.math.BigDecimal;

import lt.telnolor.pildyk_main.controller.common.CreditCard;
import lt.telnolor.pildyk_main.model.domain.AddCardResult;

public interface PaymentCardsView {

    void showProgress();

    void hideProgress();

    void showCardDeleted();

    void showCard(CreditCard newCard, boolean isDefaultCard, int index);

    void showSaveChangesSuccess();

    void showCreditCardWebView(BigDecimal amountToPay, AddCardResult result, boolean isAgreementChecked, boolean isDefaultCard);

    void showAddCardButton();
}
