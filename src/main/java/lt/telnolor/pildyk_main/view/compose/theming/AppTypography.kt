/*
 * Defines the Replay font family and a set of fixed text styles on the empty AppTextStyle object.
 * replayStyle builds each style from a size in sp and a weight. The styles are extension getters,
 * so every read creates a new TextStyle.
 */
package lt.telnolor.pildyk_main.view.compose.theming

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import lt.telnolor.pildyk_main.R

/**
 * Only a normal and a bold file exist, so the SemiBold weight of replay16Semi is matched to one of
 * these two by Compose's font matching.
 */
val replay = FontFamily(
    Font(R.font.replay_regular, FontWeight.Normal),
    Font(R.font.replay_bold, FontWeight.Bold),
)

/** The app's text styles, all in the Replay font: replay<size><weight>. */
object AppTextStyle

/**
 * Lets call sites write appTextStyle.replay16Normal.
 */
val appTextStyle = AppTextStyle

private fun replayStyle(size: Int, weight: FontWeight) =
    TextStyle(fontFamily = replay, fontWeight = weight, fontSize = size.sp)

/**
 * Sizes are in sp, so text grows with the user's font scale; for example, replay11Normal is 11 sp
 * at the Normal weight.
 */
val AppTextStyle.replay11Normal get() = replayStyle(11, FontWeight.Normal)
val AppTextStyle.replay12Normal get() = replayStyle(12, FontWeight.Normal)
val AppTextStyle.replay12Bold get() = replayStyle(12, FontWeight.Bold)
val AppTextStyle.replay13Normal get() = replayStyle(13, FontWeight.Normal)
val AppTextStyle.replay13Bold get() = replayStyle(13, FontWeight.Bold)
val AppTextStyle.replay14Normal get() = replayStyle(14, FontWeight.Normal)
val AppTextStyle.replay14Bold get() = replayStyle(14, FontWeight.Bold)
val AppTextStyle.replay16Normal get() = replayStyle(16, FontWeight.Normal)
val AppTextStyle.replay16Semi get() = replayStyle(16, FontWeight.SemiBold)
val AppTextStyle.replay16Bold get() = replayStyle(16, FontWeight.Bold)
val AppTextStyle.replay18Normal get() = replayStyle(18, FontWeight.Normal)
val AppTextStyle.replay18Bold get() = replayStyle(18, FontWeight.Bold)
val AppTextStyle.replay20Normal get() = replayStyle(20, FontWeight.Normal)
val AppTextStyle.replay20Bold get() = replayStyle(20, FontWeight.Bold)
val AppTextStyle.replay22Bold get() = replayStyle(22, FontWeight.Bold)
val AppTextStyle.replay24Bold get() = replayStyle(24, FontWeight.Bold)
val AppTextStyle.replay30Bold get() = replayStyle(30, FontWeight.Bold)
