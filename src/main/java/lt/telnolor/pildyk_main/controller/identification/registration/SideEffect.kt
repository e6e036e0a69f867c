/*
 * One-off events the registration view model emits, such as hiding progress.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

sealed class SideEffect

data object HideProgress : SideEffect()
