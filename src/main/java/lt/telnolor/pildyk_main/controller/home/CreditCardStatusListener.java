package lt.telnolor.pildyk_main.controller.home;

/**
 * Notifies credit card status back tract listener about tap to navigation
 */
@Deprecated
public interface CreditCardStatusListener {
    /**
     * Called when the top-up menu tab should be selected in response to a tap.
     */
    void onTopUpMenuTabSelected();
}
