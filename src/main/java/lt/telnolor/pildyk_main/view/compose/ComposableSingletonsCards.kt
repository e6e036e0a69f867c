/*
 * Stores four composable lambdas, two for WarningCard and two for InfoCard, that all pass the same
 * Lithuanian notice text.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * fillMaxWidth makes the card take its parent's full width, so the card's width follows the
 * container rather than the text length.
 */
internal val warningCardPreview: @Composable () -> Unit = @Composable { WarningCard(modifier = Modifier.fillMaxWidth(), text = "Vėluoji apmokėti už interneto apsaugą. Neapmokėjus per 30 dienų, paslaugos teikimas bus nutrauktas.") }

internal val infoCardPreview: @Composable () -> Unit = @Composable { InfoCard(modifier = Modifier.fillMaxWidth(), text = "Vėluoji apmokėti už interneto apsaugą. Neapmokėjus per 30 dienų, paslaugos teikimas bus nutrauktas.") }

/**
 * Matches warningCardPreview argument for argument, so both lambdas draw the same card.
 */
internal val warningCardPreviewAlt: @Composable () -> Unit = @Composable { WarningCard(modifier = Modifier.fillMaxWidth(), text = "Vėluoji apmokėti už interneto apsaugą. Neapmokėjus per 30 dienų, paslaugos teikimas bus nutrauktas.") }

/**
 * Same modifier and text as infoCardPreview.
 */
internal val infoCardPreviewAlt: @Composable () -> Unit = @Composable { InfoCard(modifier = Modifier.fillMaxWidth(), text = "Vėluoji apmokėti už interneto apsaugą. Neapmokėjus per 30 dienų, paslaugos teikimas bus nutrauktas.") }
