package lt.telnolor.pildyk_main.controller.identification.person

/**
 * Stateless side effect with a single shared instance; any two instances compare equal.
 */
data object ShowProgress : SideEffect()
