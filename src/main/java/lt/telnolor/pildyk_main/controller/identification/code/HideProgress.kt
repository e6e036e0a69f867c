package lt.telnolor.pildyk_main.controller.identification.code

/**
 * Stateless singleton side effect; every instance compares equal, so callers may match on INSTANCE
 * or on the type alike.
 */
data object HideProgress : SideEffect()
