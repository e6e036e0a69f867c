package lt.telnolor.pildyk_main.controller.identification.method

import java.util.Locale

/**
 * Carries what the Ixsafen SDK launch needs: workflow id, token and the locale to present.
 */
data class LaunchIxsafen(val workflowId: String, val sdkToken: String, val locale: Locale) : SideEffect()
