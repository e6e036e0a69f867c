/*
 * Wraps a list of settings responses in one data object.
 */
package lt.telnolor.pildyk_main.model

import lt.telnolor.pildyk_main.controller.overview.settings.SettingsResponse

data class SettingsData(val list: List<SettingsResponse>)
