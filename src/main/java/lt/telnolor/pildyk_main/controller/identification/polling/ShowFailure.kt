package lt.telnolor.pildyk_main.controller.identification.polling

/**
 * A stateless side effect kept as one shared instance.
 */
data object ShowFailure : SideEffect()
