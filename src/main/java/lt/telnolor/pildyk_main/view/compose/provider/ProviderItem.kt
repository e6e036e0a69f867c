/*
 * Holds one provider's display data: name, logo string, and selection and enabled flags.
 */
package lt.telnolor.pildyk_main.view.compose.provider

data class ProviderItem(
    val name: String? = null,
    val logo: String? = null,
    val selected: Boolean = false,
    val enabled: Boolean = false
)
