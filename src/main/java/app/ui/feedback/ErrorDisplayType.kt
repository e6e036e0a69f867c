/*
 * A closed set of four display modes for one error.
 */
package app.ui.feedback

/**
 * How ErrorPresenter shows an error to the user.
 */
enum class ErrorDisplayType {
    SCREEN,
    POPUP,
    TOAST,
    CUSTOM
}
