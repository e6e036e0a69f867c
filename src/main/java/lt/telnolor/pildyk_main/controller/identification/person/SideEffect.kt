/*
 * Declares the closed set of screen side effects, including HideProgress.
 */
package lt.telnolor.pildyk_main.controller.identification.person

sealed class SideEffect

data object HideProgress : SideEffect()
