/*
 * Sealed screen events; subclasses must stay in this package, allowing exhaustive when-checks.
 */
package lt.telnolor.pildyk_main.controller.identification.code

sealed class SideEffect {
}

data object ShowProgress : SideEffect()

data object ResendSuccess : SideEffect()
