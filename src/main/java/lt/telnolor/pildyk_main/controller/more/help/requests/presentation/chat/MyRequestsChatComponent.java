/*
 * Declares one inject method that takes a MyRequestsChatController instance.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat;

public interface MyRequestsChatComponent {
  void inject(final MyRequestsChatController controller);
}
