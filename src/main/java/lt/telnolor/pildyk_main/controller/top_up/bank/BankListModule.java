/*
 * Supplies the owning BankListController as the ItemProvider that gives the presenter the list of
 * banks to show.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import java.util.List;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;

import topup.TopUpObject;

public class BankListModule {

  private BankListController controller;

  public BankListModule(BankListController controller) {
    this.controller = controller;
  }

  public ItemProvider<List<TopUpObject>> provideBankListProvider() {
    return controller;
  }
}
