package lt.telnolor.pildyk_main.controller.identification.number.verification

/**
 * Stateless side effect with a single shared instance; any two instances compare equal.
 */
data object HideProgress : SideEffect()
