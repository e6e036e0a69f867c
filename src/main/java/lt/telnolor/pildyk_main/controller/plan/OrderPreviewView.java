/*
 * Contract the order preview presenter drives: it extends the card and payment selection listener
 * interfaces so the same view object can be handed to CreditCardManager and
 * PaymentSelectionManager.
 */
package lt.telnolor.pildyk_main.controller.plan;

import java.util.ArrayList;

import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentSelectionManager;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;

public interface OrderPreviewView extends CreditCardManager.CreditCardUtilsListener, PaymentSelectionManager.PaymentSelectionListener
{
	void createOrderedItemsTable(ArrayList<SelectablePlanItem> items);

	/**
	 * The subscription and remember-card flags are passed through to the web step for plan and
	 * service orders.
	 */
	void openWebForPlanOrder(OrderSuccessData success, final boolean isSubscribed, final boolean rememberCard);

	void showSuccessScreen();

	void showApiSuccessScreen(OrderSuccessData data);

	void openWebForServiceOrder(String s, final boolean isSubscribed, final boolean rememberCard);

	void showRemainingAccountBalance(String remainingBalance);

	void showAmountToPay(String totalCalculatedPrice);

	void showDailyLimitError(final String remainingTime);

	void displayScreenName(int screenNameResId);

	void setAccountActive();

	void setCardActive();

	@Override
	void showProgressLoader();

	@Override
	void hideProgressLoader();

	@Override
	void showNoInternetError();

	@Override
	void showNotEnoughBalanceError();

	@Override
	void showServerError();
}
