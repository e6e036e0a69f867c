/*
 * Holds the payment page redirect URL returned after adding a card.
 */
package lt.telnolor.pildyk_main.model.domain

data class AddCardResult(val paymentRedirectUrl : String) {
}
