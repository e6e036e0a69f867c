/*
 * Screen operations a MoreView implementation must provide: progress display, logout, phone
 * number, payment-card and registration toggles, and badge text.
 */
package lt.telnolor.pildyk_main.controller.more.main;

public interface MoreView {
    void showProgress();
    void hideProgress();

    void logOut();

    void showUserPhoneNumber(String phoneNumber);
    void setPaymentCardEnabled(boolean enabled);
    void setNumberRegistrationVisible(boolean visible);

    void showBadge(String badge);
    void hideBadge();
}
