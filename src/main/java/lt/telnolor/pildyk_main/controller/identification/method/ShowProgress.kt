package lt.telnolor.pildyk_main.controller.identification.method

/**
 * Stateless singleton side effect; every instance compares equal, so matching on INSTANCE or on
 * the type gives the same result.
 */
data object ShowProgress : SideEffect()
