/*
 * Declares one inject method taking a MyRequestsFormController instance.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form;

public interface MyRequestsFormComponent {
  void inject(final MyRequestsFormController controller);
}
