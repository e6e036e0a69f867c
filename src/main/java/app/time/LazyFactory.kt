/*
 * Wraps Kotlin's lazy, so the initializer runs once, on first access.
 */
package app.time

/**
 * Builds a value on first access and keeps it.
 */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
