/*
 * Entry point that fills the injected fields of a TopUpMenuController.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

public interface TopUpMenuComponent {
  void inject(TopUpMenuController target);
}
