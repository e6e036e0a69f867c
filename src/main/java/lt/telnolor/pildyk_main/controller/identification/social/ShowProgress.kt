package lt.telnolor.pildyk_main.controller.identification.social

/**
 * Stateless side effect with a single shared instance; the private constructor keeps it the only
 * one.
 */
data object ShowProgress : SideEffect()
