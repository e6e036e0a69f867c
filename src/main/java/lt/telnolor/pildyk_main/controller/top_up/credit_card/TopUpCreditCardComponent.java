package lt.telnolor.pildyk_main.controller.top_up.credit_card;

/**
 * Injection entry point for TopUpWebViewController and TopUpWebController.
 */
public interface TopUpCreditCardComponent {
    void inject(TopUpWebViewController controller);

    void inject(TopUpWebController controller);
}
