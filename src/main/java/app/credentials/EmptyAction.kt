/*
 * An empty object that can be called as a function and does nothing.
 */
package app.credentials

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
