/*
 * Removes the same four cache entries in the same order as addCardStepTwo, ending with the card
 * details entry.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

internal suspend fun CardRepository.topUpWithExistingCardStepOne() {
    cache.removeFromCache("key_additional_service")
    cache.removeFromCache("key_recurring_refills")
    cache.removeFromCache("key_vas")
    cache.removeFromCache("key_card_details")
}
