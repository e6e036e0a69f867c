/*
 * Sealed base for side effects; HideProgress carries no data, so it is an object.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

sealed class SideEffect

data object HideProgress : SideEffect()
