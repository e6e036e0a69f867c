/*
 * Groups a list of TordeRiaFilter entries into a single value.
 */
package lt.telnolor.pildyk_main.model.torderia

data class TordeRiaFilters(
    val filters: List<TordeRiaFilter>
)
