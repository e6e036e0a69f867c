/*
 * Closed set of one-off effects for number verification screens.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

sealed class SideEffect

/**
 * Stateless effect; one shared instance suffices.
 */
data object ShowProgress : SideEffect()
