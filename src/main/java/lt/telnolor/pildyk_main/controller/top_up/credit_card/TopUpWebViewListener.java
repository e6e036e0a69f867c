/*
 * Contract for a target controller that is told either of a top-up's success, with its flow type
 * and order, or of its failure, with the order and message.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import lt.telnolor.pildyk_main.controller.plan.Order;
import lt.telnolor.pildyk_main.model.types.WebFlowType;

public interface TopUpWebViewListener {
    void onTopUpSuccess(WebFlowType paymentType, Order order);
    void onTopUpError(Order order, String errorMessage);
}
