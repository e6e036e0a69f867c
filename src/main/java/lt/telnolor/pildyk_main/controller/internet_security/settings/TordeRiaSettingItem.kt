/*
 * Holds one setting row's display data, including its enabled and loading flags and whether an
 * exception button is shown.
 */
package lt.telnolor.pildyk_main.controller.internet_security.settings

data class TordeRiaSettingItem(
    val type: Int,
    val title: String,
    val description: String,
    val iconResId: Int,
    val enabled: Boolean,
    val loading: Boolean,
    val exceptionButton: Boolean,
)
