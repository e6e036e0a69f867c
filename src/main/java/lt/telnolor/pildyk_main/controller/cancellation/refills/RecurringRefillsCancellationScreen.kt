/*
 * Shows the recurring refills that can be cancelled, or an empty-state illustration when there are
 * none. The composable reads the list from ViewData and passes the chosen
 * RecurringRefillDomainModel back through onCancelRefill, so the caller performs the cancellation
 * and supplies the new state. Each entry is an XML action card hosted in AndroidView, and all of
 * its fields are filled in update so the card reflects its current item.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.binding.ActionCardBinding
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.recurring.Period
import lt.telnolor.pildyk_main.model.recurring.RecurringRefillDomainModel
import lt.telnolor.pildyk_main.view.compose.EmptyView
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Semi
import java.util.Locale

/**
 * Holds no state of its own apart from scroll position, so the list changes only when the caller
 * recomposes it with a new ViewData.
 */
@Composable
fun RecurringRefillsCancellationScreen(
    state: ViewData,
    onCancelRefill: (RecurringRefillDomainModel) -> Unit,
) {
    // Remembered above the when, so the scroll position is kept while the screen switches between
    // the empty and non-empty branches.
    val listState = rememberLazyListState()

    AppTheme(appColors.base200) {
        Surface {
            when {
                state.recurringRefillsList.isEmpty() -> {
                    VerticalSpacer(32.dp)
                    // A vertical bias of -0.42 puts the empty view 42% of the way from the centre
                    // towards the top; with 1000px of free height it sits (1 - 0.42) / 2 * 1000 =
                    // 290px from the top.
                    Box(Modifier.fillMaxSize(), contentAlignment = BiasAlignment(0f, -0.42f)) {
                        EmptyView(
                            textResId = R.string.general_nothing_to_show,
                            imageResId = R.drawable.ic_general_delivery_in,
                            textStyle = appTextStyle.replay14Normal,
                        )
                    }
                }
                else -> {
                    // The 32dp content padding applies above the title and below the last card,
                    // and spacedBy adds 16dp between every pair of items, including the title and
                    // the first card.
                    LazyColumn(
                        modifier = Modifier.navigationBarsPadding().fillMaxWidth(),
                        state = listState,
                        contentPadding = PaddingValues(vertical = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The title is a list item rather than a fixed header, so it scrolls away
                        // with the cards.
                        item {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.post_pay_cancel_title),
                                style = appTextStyle.replay16Semi.copy(
                                    letterSpacing = 2.25.sp,
                                    lineHeight = 22.5.sp,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                        // The factory only inflates the layout, while update runs after it and
                        // again whenever the captured item changes, so every item-specific value
                        // is set in update.
                        itemsIndexed(state.recurringRefillsList) { index, item ->
                            AndroidView(
                                factory = { ctx ->
                                    ActionCardBinding.bind(
                                        View.inflate(ctx, R.layout.action_card, null),
                                    ).root
                                },
                                modifier = Modifier.fillMaxWidth(),
                                update = { view ->
                                    val binding = ActionCardBinding.bind(view)
                                    binding.footerText.text = view.context.getString(R.string.post_pay_cancel_info_message)
                                    if (item.price == null) {
                                        // Both branches set visibility because update may run
                                        // again on the same view for another item; without the
                                        // VISIBLE reset, a card hidden once would stay hidden.
                                        binding.contentLayout.visibility = View.GONE
                                    } else {
                                        binding.contentLayout.visibility = View.VISIBLE
                                        // Trailing zeros are dropped and the value is kept out of
                                        // scientific notation: 5.00 shows as "5", 4.50 as "4.5",
                                        // and 10.0 as "10" rather than "1E+1".
                                        binding.subtitleText.text = item.price.stripTrailingZeros().toPlainString()
                                        // The uppercased currency string is joined directly to the
                                        // per-week or per-month suffix; any other Period shows the
                                        // currency alone.
                                        binding.captionText.text = when (item.period) {
                                            Period.WEEKLY -> "${
                                                view.context.getString(R.string.general_currency).uppercase(Locale.ROOT)
                                            }${view.context.getString(R.string.general_per_week)}"
                                            Period.MONTHLY -> "${
                                                view.context.getString(R.string.general_currency).uppercase(Locale.ROOT)
                                            }${view.context.getString(R.string.general_per_month)}"
                                            else -> view.context.getString(R.string.general_currency).uppercase(
                                                Locale.ROOT,
                                            )
                                        }
                                    }
                                    binding.titleText.text =
                                        view.context.getString(R.string.post_pay_recurring_cancel_new_title, item.nextDate)
                                    binding.actionButton.setOnClickListener {
                                        // The listener is replaced on each update, so it cancels
                                        // the item now shown rather than the one the card was
                                        // first built for.
                                        onCancelRefill(item)
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
