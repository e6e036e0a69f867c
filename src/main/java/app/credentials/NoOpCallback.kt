/*
 * Defines a shared lambda that takes no arguments and does nothing.
 */
package app.credentials

internal val NoOpCallback = {}
