/*
 * Declares one inject method that takes a MyRequestsController instance.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list;

public interface MyRequestsComponent {
  void inject(final MyRequestsController controller);
}
