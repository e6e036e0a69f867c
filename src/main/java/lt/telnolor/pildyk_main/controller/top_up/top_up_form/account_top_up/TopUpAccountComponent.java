/*
 * Declares a single injection method that fills a TopUpAccountController's dependencies.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up;

public interface TopUpAccountComponent {
  void inject(TopUpAccountController view);

}
