package lt.telnolor.pildyk_main.controller.plan.preview.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import formatting.PriceFormatter
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold

/**
 * Last check before an order is paid: the chosen plans with their prices, the total, the payment
 * method and the order button.
 */
@Composable
fun AccountPaymentConfirmationScreen(
    selectedItems: List<SelectablePlanItem>,
    amountToPay: String,
    selectedPaymentTypeDescription: PaymentType,
    onOrderClicked: () -> Unit,
    onBackClick: () -> Unit,
) {
    AppTheme(appColors.base200) {
        Surface {
            Column {
                AppTopBar(
                    canNavigateBack = true,
                    onNavigateBack = onBackClick,
                    title = stringResource(R.string.selectedPlans),
                )
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                ) {
                    selectedItems.forEach { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .cardBackground()
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(item.name ?: "", color = appColors.base1300, style = appTextStyle.replay16Normal)
                            Text(
                                ((item.promoPrice ?: item.price)?.let { PriceFormatter.format(it) } ?: "") + (item.priceSuffix ?: ""),
                                color = appColors.base1300,
                                style = appTextStyle.replay16Bold,
                            )
                        }
                        VerticalSpacer(10.dp)
                    }
                    VerticalSpacer(22.dp)
                    Text(stringResource(R.string.payment_method), style = appTextStyle.replay18Bold)
                    VerticalSpacer(10.dp)
                    Text(
                        stringResource(
                            if (selectedPaymentTypeDescription == PaymentType.CARD) {
                                R.string.payment_method_by_card
                            } else {
                                R.string.balance
                            }
                        ),
                        color = appColors.base1300,
                        style = appTextStyle.replay16Normal,
                    )
                    VerticalSpacer(32.dp)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(stringResource(R.string.pay_amount), color = appColors.base1300, style = appTextStyle.replay18Bold)
                        Text(amountToPay, color = appColors.base1300, style = appTextStyle.replay18Bold)
                    }
                    VerticalSpacer(16.dp)
                    MainButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        onClick = onOrderClicked,
                        text = stringResource(R.string.order_button),
                    )
                }
            }
        }
    }
}
