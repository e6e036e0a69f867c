package lt.telnolor.pildyk_main.controller.identification.registration

/**
 * A stateless progress effect for the registration screen, shared as a single instance.
 */
data object ShowProgress : SideEffect()
