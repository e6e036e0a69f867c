/*
 * Removes three cached keys, for recurring refills, additional services and vas, from the
 * repository's cache, one after another.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview

suspend fun cancelRecurringRefill(repository: AdditionalServiceRepository) {

    repository.cache.removeFromCache("key_recurring_refills")
    repository.cache.removeFromCache("key_additional_service")
    repository.cache.removeFromCache("key_vas")

}
