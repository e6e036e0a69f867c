/*
 * Callbacks the presenter uses to show bank rows and to open the top-up screen.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import java.util.List;

import topup.TopUpObject;

public interface BankListView {

  void openTopUpAccountScreen(final TopUpObject topUpObject);

  void showBanksList(final List<BankItem> banks);
}
