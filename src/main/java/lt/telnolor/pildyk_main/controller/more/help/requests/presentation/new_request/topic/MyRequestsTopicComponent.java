/*
 * Declares the single hook that fills a MyRequestsTopicController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic;

public interface MyRequestsTopicComponent {
    void inject(MyRequestsTopicController controller);
}
