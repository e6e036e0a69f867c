/*
 * Holds four ready-made composable lambdas for the identification number verification screen as
 * static fields, each with a matching getter. The first draws a fixed "+370" prefix. The other
 * three run inside a ColumnScope and draw a column of centered, themed text; two of them then add
 * a 10 dp gap and a horizontally centered image. Because the fields are mutable, the getters
 * return whatever lambda is stored at the time of the call.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

object `ComposableSingletons$IdentificationNumberVerificationScreenKt` {
  @JvmField
  var lambda_1: @Composable () -> Unit = {
      // The prefix text uses the shared 16-size normal style without an explicit color, so it
      // takes the style's own color.
      // End padding of 4 separates the fixed prefix from whatever follows it in the row; the other
      // sides are zero.
      Text("+370", Modifier.padding(end = 4.dp), style = appTextStyle.replay16Normal)
  }
  /**
   * Merging descendants makes accessibility services treat the text and image as one node. The
   * image passes a null content description, so only the text is announced.
   */
  @JvmField
  var lambda_2: @Composable ColumnScope.() -> Unit = {
      Column(Modifier.semantics(mergeDescendants = true) { }) {
          // The color comes from LocalColors when this composes, so it follows whichever palette
          // the enclosing theme provides.
          Text(
              stringResource(2131951984),
              color = LocalColors.current.base1300,
              textAlign = TextAlign.Center,
              style = appTextStyle.replay16Normal,
          )
          VerticalSpacer(10.dp)
          // The inner Column is only as wide as its widest child, so centering the image lines it
          // up under the text block.
          Image(painterResource(2131231198), null, Modifier.align(Alignment.CenterHorizontally))
      }
  }
  @JvmField
  var lambda_3: @Composable ColumnScope.() -> Unit = {
      Column(Modifier.semantics(mergeDescendants = true) { }) {
          Text(
              stringResource(2131951982),
              color = LocalColors.current.base1300,
              textAlign = TextAlign.Center,
              style = appTextStyle.replay16Normal,
          )
          VerticalSpacer(10.dp)
          Image(painterResource(2131231197), null, Modifier.align(Alignment.CenterHorizontally))
      }
  }
  /**
   * Builds the same text block as the two lambdas above, without a spacer or image.
   */
  @JvmField
  var lambda_4: @Composable ColumnScope.() -> Unit = {
      Column(Modifier.semantics(mergeDescendants = true) { }) {
          Text(
              stringResource(2131951980),
              color = LocalColors.current.base1300,
              textAlign = TextAlign.Center,
              style = appTextStyle.replay16Normal,
          )
      }
  }
  /**
   * Returns the field's current value, including any lambda assigned to it later.
   */
  fun `getLambda_1$app_pildykProdRelease`(): @Composable () -> Unit {
    return lambda_1
  }
  fun `getLambda_2$app_pildykProdRelease`(): @Composable ColumnScope.() -> Unit {
    return lambda_2
  }
  fun `getLambda_3$app_pildykProdRelease`(): @Composable ColumnScope.() -> Unit {
    return lambda_3
  }
  fun `getLambda_4$app_pildykProdRelease`(): @Composable ColumnScope.() -> Unit {
    return lambda_4
  }
}
