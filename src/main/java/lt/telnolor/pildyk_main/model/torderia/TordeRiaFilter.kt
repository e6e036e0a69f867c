/*
 * Pairs a filter type with whether that filter is switched on.
 */
package lt.telnolor.pildyk_main.model.torderia

data class TordeRiaFilter(
    val enabled: Boolean,
    val type: TordeRiaFilterType
)
