/*
 * Callbacks the presenter uses to change the menu screen: toggling cards, showing errors and
 * progress, and opening the next screen.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

public interface TopUpMenuView {

  void disableTopUpCreditCard(boolean isDisabled);

  void disableTopUpVoucher(boolean isDisabled);

  void displayError(Throwable throwable);

  void openTopUpScreenBackstack();

  void openVoucherTopUpScreen();

  void hideProgress();

  void showProgress();
}
