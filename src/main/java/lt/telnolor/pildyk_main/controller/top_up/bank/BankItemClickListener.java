/*
 * Callback that receives the top-up object behind a tapped bank tile.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import topup.TopUpObject;

public interface BankItemClickListener {

  void onBankItemClick(TopUpObject topUpObject);
}
