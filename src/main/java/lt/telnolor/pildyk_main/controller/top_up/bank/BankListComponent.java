/*
 * Injection entry point that fills a BankListController's @Inject fields.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

public interface BankListComponent {
  void inject(BankListController controller);
}
