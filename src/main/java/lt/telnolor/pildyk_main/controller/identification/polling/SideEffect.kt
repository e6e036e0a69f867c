/*
 * The sealed base for the one-off polling outcomes that the view model emits.
 */
package lt.telnolor.pildyk_main.controller.identification.polling

sealed class SideEffect
