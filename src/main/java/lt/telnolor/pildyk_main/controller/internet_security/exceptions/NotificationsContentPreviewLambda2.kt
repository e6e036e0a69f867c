/*
 * A stateless no-argument callback that performs no work when invoked.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal object NotificationsContentPreviewLambda2 : () -> Unit {
  override operator fun invoke() {
  }
}
