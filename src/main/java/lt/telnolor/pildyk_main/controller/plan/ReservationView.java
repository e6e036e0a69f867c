/*
 * Screen contract for a reservation form: enabling the continue button, input-state painting,
 * field errors, progress, phone prefill and opening confirmation with a plan, number and int
 * prefix.
 */
package lt.telnolor.pildyk_main.controller.plan;

public interface ReservationView {

    void enableContinueButton();

    void disableContinueButton();

    void openConfirmation(String plan, String actualMsisdn, int prefix);

    void showShortPhoneError();

    void showMsisdnEmptyError();

    void showFullNameEmptyError();

    void showProgress();

    void hideProgress();

    void paintRegularInput();

    void paintPhoneNumberInputActive();

    void paintFullNameInputActive();

    void paintPhoneNumberInputInactive();

    void prefillPhoneNumber(String prefilledPhoneNumber);

    void showGenericApiError();
}
