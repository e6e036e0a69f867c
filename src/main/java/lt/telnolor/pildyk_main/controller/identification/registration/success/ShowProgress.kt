package lt.telnolor.pildyk_main.controller.identification.registration.success

/**
 * A separate ShowProgress in the success package, which never equals the registration one because
 * the types differ.
 */
data object ShowProgress : SideEffect()
