/*
 * Callbacks the reservation confirmation presenter uses for button state, input error styling,
 * progress and success.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

public interface ReservationConfirmationView {
    void disableConfirmButton();

    void enableConfirmButton();

    void hideProgress();

    void paintRegularInput();

    void showConfirmationEmptyError();

    void showProgress();

    void showReservationSuccess();
}
