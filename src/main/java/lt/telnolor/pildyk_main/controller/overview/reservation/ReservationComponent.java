/*
 * Injection entry points for the fields of the two reservation controllers.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

public interface ReservationComponent {
    void inject(ReservationConfirmationController controller);

    void inject(ReservationController controller);
}
