/*
 * Renders a list of messages as one bulleted text block, optionally preceded by an intro text. All
 * content is built into a single annotated string shown by one Text, so the style and colour apply
 * to everything at once. The column merges its children's semantics, so accessibility services
 * read the block as a single node.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.material3.Text
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

/**
 * The default textColor is read from LocalColors in the caller's composition.
 */
@Composable
fun BulletPointText(
    messages: List<String>,
    textBeforeBulletPoints: String? = null,
    textIndentSize: TextUnit = 20.sp,
    textStyle: TextStyle = appTextStyle.replay16Normal,
    textColor: Color = LocalColors.current.base1400,
) {
    // The empty semantics block only serves to turn on mergeDescendants.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Wrapped lines of a bullet point are indented by textIndentSize
        val paragraphStyle = ParagraphStyle(
            textIndent = TextIndent(restLine = textIndentSize)
        )

        // Each message becomes its own paragraph. For example, intro "Note" with messages ["A",
        // "B"] gives "Note", then "•\t\tA", then "•\t\tB".
        val text = buildAnnotatedString {
            // A null intro adds nothing. An empty messages list leaves only the intro, or empty
            // text if there is no intro either.
            if (textBeforeBulletPoints != null) append(textBeforeBulletPoints)
            messages.forEach { message ->
                withStyle(style = paragraphStyle) {
                    append("•")
                    // The tabs set the bullet apart from the message. Only wrapped lines get the
                    // restLine indent; the first line starts at the bullet.
                    append("\t\t")
                    append(message)
                }
            }
        }
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}
