/*
 * One-off events for the social identification screen: hiding progress or reporting success.
 */
package lt.telnolor.pildyk_main.controller.identification.social

sealed class SideEffect

data object HideProgress : SideEffect()

data object Success : SideEffect()
