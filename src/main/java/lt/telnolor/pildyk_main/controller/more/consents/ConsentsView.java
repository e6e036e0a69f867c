/*
 * Declares what the consents screen exposes to its presenter: progress display and a list of
 * Consent items.
 */
package lt.telnolor.pildyk_main.controller.more.consents;

import java.util.List;

import lt.telnolor.pildyk_main.model.Consent;

public interface ConsentsView {

    void showProgress();

    void hideProgress();

    void showConsents(List<Consent> consentList);

}
