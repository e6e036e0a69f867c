/*
 * Renders one labelled detail as a Compose column: an uppercased title above a row holding an icon
 * and an uppercased value, plus a preview with placeholder text. The semantics let accessibility
 * services read the strings in their original case and treat the whole column as one node.
 */
package lt.telnolor.pildyk_main.controller.identification.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay13Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

@Composable
fun PersonDetailsItem(
    title: String,
    value: String,
    iconResId: Int
) {
    // mergeDescendants = true on the column makes it a single accessibility node that combines the
    // title and value descriptions set below.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = title.uppercase(),
            modifier = Modifier.semantics(mergeDescendants = false) {
                // The description uses the title as passed rather than the uppercased display
                // text, so "Name" is shown as NAME but announced as Name.
                contentDescription = title
            },
            color = LocalColors.current.base1200,
            style = appTextStyle.replay13Normal
        )

        VerticalSpacer(1.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null
            )
            HorizontalSpacer(3.dp)
            Text(
                text = value.uppercase(),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = value
                },
                color = LocalColors.current.base1300,
                style = appTextStyle.replay14Normal
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PersonDetailsItemPreview() {
    PersonDetailsItem(
        "Title",
        "Value",
        R.drawable.ic_amt_logo,
    )
}
