/*
 * Drops the cached card details entry and leaves every other cache entry in place.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

internal suspend fun CardRepository.addCardStepOne() {
    cache.removeFromCache("key_card_details")
}
