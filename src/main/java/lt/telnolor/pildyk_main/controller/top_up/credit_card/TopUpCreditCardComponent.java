package lt.telnolor.pildyk_main.controller.top_up.credit_card;

/**
 * Injection entry point for TopUpWebViewController.
 */
public interface TopUpCreditCardComponent {
    void inject(TopUpWebViewController controller);
}
