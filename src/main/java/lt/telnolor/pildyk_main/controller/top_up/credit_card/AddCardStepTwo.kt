/*
 * Removes the additional-service, recurring-refill, vas and card-details cache entries in order,
 * so none of them keep stale values.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

internal suspend fun CardRepository.addCardStepTwo() {
    cache.removeFromCache("key_additional_service")
    cache.removeFromCache("key_recurring_refills")
    cache.removeFromCache("key_vas")
    cache.removeFromCache("key_card_details")
}
