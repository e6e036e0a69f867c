/*
 * Screen contract: show or hide progress, and open a card web view given an amount, an
 * AddCardResult and two flags.
 */
package lt.telnolor.pildyk_main.controller.plan;

import java.math.BigDecimal;

import lt.telnolor.pildyk_main.model.domain.AddCardResult;

public interface ExpiredCardView {

    void showProgress();

    void hideProgress();

    void showCreditCardWebView(BigDecimal amount, AddCardResult result, boolean isFingerprint, boolean isCallback);
}
