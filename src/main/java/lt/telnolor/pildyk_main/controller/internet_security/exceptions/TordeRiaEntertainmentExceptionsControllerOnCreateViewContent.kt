/*
 * Wraps the exceptions screen in a Material 3 Surface, so calling an instance as a composable
 * function passes the held controller and state straight to ExceptionsScreen.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class TordeRiaEntertainmentExceptionsControllerOnCreateViewContent(
    private val controller: TordeRiaEntertainmentExceptionsController,
    private val stateDelegate: State<TordeRiaEntertainmentExceptionsState>,
) {
    @Composable
    operator fun invoke() {
        Surface {
            ExceptionsScreen(controller, stateDelegate)
        }
    }
}
