/*
 * Sealed root of one-off effects; HideProgress is a singleton that carries no data.
 */
package lt.telnolor.pildyk_main.controller.identification.method

sealed class SideEffect

data object HideProgress : SideEffect()
