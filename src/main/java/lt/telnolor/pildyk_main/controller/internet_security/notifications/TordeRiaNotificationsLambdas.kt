/*
 * Holds prebuilt composable lambdas as fields: two add a 32 dp vertical gap inside a lazy list,
 * and one draws the fixed text "+370".
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

@Suppress("ClassName")
object TordeRiaNotificationsLambdas {
  /**
   * The LazyItemScope receiver means this can only be called from inside a lazy list item.
   */
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(32.dp)
  }

  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(32.dp)
  }

  /**
   * The colour is read from LocalColors when this composes, so it follows the colours the
   * surrounding composition provides.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    Text(
      modifier = Modifier
        .padding(end = 4.dp),
      text = "+370",
      style = AppTextStyle.replay16Normal
        .copy(
          color = LocalColors.current.base1400
        )
    )
  }
}
