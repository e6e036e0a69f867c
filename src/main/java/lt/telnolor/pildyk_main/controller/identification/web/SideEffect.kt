/*
 * One-off events the web identification view model sends to its screen.
 */
package lt.telnolor.pildyk_main.controller.identification.web

sealed class SideEffect

data object HideProgress : SideEffect()

data object Canceled : SideEffect()
