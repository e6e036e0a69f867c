/*
 * Holds prebuilt composable lambdas as fields of a singleton object, so each one is created once
 * and reused wherever the domains screen passes it. Two of them take a LazyItemScope receiver and
 * are meant to be emitted as items of a lazy list. The third takes no receiver.
 */
package lt.telnolor.pildyk_main.controller.internet_security.domains

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.view.compose.EmptyView
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold

// Static composable content reused by the internet security domains screen.
object ComposableSingletonsTordeRiaDomainsControllerKt {
  // List header: title text between vertical spacers.
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      VerticalSpacer(32.dp)
      Text(
          text = stringResource(2131951772),
          color = LocalColors.current.base1400,
          style = appTextStyle.replay14Bold,
      )
      VerticalSpacer(16.dp)
  }

  // Shown when the domain list is empty.
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
      EmptyView(2131951867)
  }

  /**
   * Draws one icon whose image, accessibility description and tint all come from resource IDs.
   * With no LazyItemScope receiver, it can fill any composable slot, not only list items.
   */
  internal val lambda_3: @Composable () -> Unit = {
      Icon(
          painter = painterResource(2131231108),
          contentDescription = stringResource(2131952378),
          tint = colorResource(2131099687),
      )
  }
}
