/*
 * Presenter for the order preview screen: it totals the chosen items, shows balance and price,
 * tracks the payment method and sends one of three order kinds to the repository. onViewStarted
 * registers the view with the card and selection managers and may force account payment for a
 * single free item. Payment choice lives in three fields: a default from setPaymentData, a pending
 * pick and the confirmed selectedMethod used in orders. Each order call shows a loader, then
 * either a success screen plus payment processing or a web step, with errors mapped to view
 * messages.
 */
package lt.telnolor.pildyk_main.controller.plan;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;

import i.a.c.c_2;
import i.a.c.d_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.PaymentMethodRepository;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentSelectionManager;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.model.request.AdditionalOfferOrderData;
import lt.telnolor.pildyk_main.model.request.MarketingOfferMessageData;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;
import lt.telnolor.pildyk_main.model.types.OrderType;
import lt.telnolor.pildyk_main.model.types.PaymentType;
import app.migration.LegacyAccount;
import lt.telnolor.pildyk_main.networking.auth.AuthHeaders;
import lt.telnolor.pildyk_main.networking.exceptions.ApiException;
import lt.telnolor.pildyk_main.utils.ListUtils;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import app.util.AppPreferences;
import app.util.StringUtils;
import app.util.UiUtils;

public class OrderPreviewPresenter extends BasePresenter<OrderPreviewView>
{
	private final AppPreferences manager;
	private final AdditionalServiceRepository repository;
	private final Scheduler scheduler;
	private final CreditCardManager creditCardManager;
	private final LegacyAccount accountHelper;
	private final PaymentUtils paymentUtils;
	private final PaymentSelectionManager paymentSelectionManager;

	/**
	 * Formatted total set in onViewStarted, and null before that.
	 */
	private String payAmount;
	/**
	 * False until setPaymentData reports an active card, and sent with every order.
	 */
	private boolean userHasActiveCard = false;
	/**
	 * Confirmed method used when an order is built, changed only on confirmation or when
	 * handleStandardTariffs forces ACCOUNT.
	 */
	private PaymentType selectedMethod = PaymentType.CARD;
	private PaymentType defaultPaymentMethod = PaymentType.CARD;
	/**
	 * Choice made while selecting and not yet applied to orders, and it decides which icon is
	 * shown active.
	 */
	private PaymentType pendingMethod = PaymentType.CARD;

	@Inject
	public OrderPreviewPresenter(AppPreferences manager,
								 AdditionalServiceRepository repository,
								 Scheduler scheduler,
								 CardRepository cardRepository,
								 LegacyAccount accountHelper, PaymentMethodRepository paymentMethodRepository)
	{
		this.manager = manager;
		this.repository = repository;
		this.scheduler = scheduler;
		this.accountHelper = accountHelper;
		// The card manager and payment helper are built here rather than injected and share one
		// scheduler, and PaymentUtils gets this exact card manager instance.
		this.creditCardManager = new CreditCardManager(cardRepository, scheduler);
		this.paymentUtils = new PaymentUtils(paymentMethodRepository, scheduler, creditCardManager);
		this.paymentSelectionManager = new PaymentSelectionManager();
	}

	public void changeSubscriptionCheckboxState(boolean isChecked)
	{
		paymentSelectionManager.changeSubscriptionCheckboxState(selectedMethod, isChecked);
	}

	public void checkIfCardAdded()
	{
		// The view becomes the card manager's listener before the check, and the check is tied to
		// this presenter's subscriptions.
		creditCardManager.setCreditCardUtilsListener(getView());
		creditCardManager.checkIfCardAdded(subscriptions);
	}

	public String getPrice()
	{
		// payAmount already holds a string formatted in onViewStarted, and it passes through
		// formatPrice again here.
		return UiUtils.formatPrice(payAmount);
	}

	public void handleScreenNameByTag(String tag)
	{
		// Tags not listed leave the screen name unchanged, and a null tag makes the String switch
		// throw NullPointerException.
		switch(tag)
		{
			case "CustomPlanController":
				getView().displayScreenName(R.string.lbl_create_plan_set);
				break;
			case "PremadePlanController":
				getView().displayScreenName(R.string.lbl_premade_plan_sets);
				break;
			case "AdditionalServicePreviewController":
				getView().displayScreenName(R.string.lbl_additional_services);
				break;
			case "MarketingMessageOfferPreviewController":
				getView().displayScreenName(R.string.lbl_special_offer_title);
				break;
			case "OtherPlanController":
				getView().displayScreenName(R.string.lbl_other_plans);
				break;
		}
	}

	public void onPaymentMethodConfirmed()
	{
		// Commits the pending choice, so only confirmed picks reach later orders.
		this.selectedMethod = pendingMethod;
	}

	public void onPaymentMethodSelected()
	{
		// Resets the pending choice to the confirmed method and redraws the icons, dropping any
		// earlier unconfirmed pick.
		this.setPopUpIcons(selectedMethod);
	}

	public void onPaymentTypeSelected()
	{
		d_2.b(c_2.o.a(selectedMethod.name()));
		paymentSelectionManager.onPaymentTypeSelected(selectedMethod);
	}

	public void onServiceOrderPressed(ArrayList<SelectablePlanItem> selectedItems,
									  boolean subscribeToAutoPayments,
									  boolean rememberCard,
									  OrderType orderType,
									  int orderId,
									  int messageId)
	{
		// Ids keep the order of selectedItems, and the current field values are taken at the
		// moment of the press.
		List<Integer> idList = new ArrayList<>();
		for(SelectablePlanItem item : selectedItems)
		{
			idList.add(item.getId());
		}
		setupOrderData(idList,
					   subscribeToAutoPayments,
					   rememberCard,
					   defaultPaymentMethod,
					   selectedMethod,
					   userHasActiveCard,
					   orderType,
					   orderId,
					   messageId);
	}

	private void handleError(Throwable err)
	{
		// The loader is hidden before any message, and the error is logged in every case.
		getView().hideProgressLoader();
		if(err instanceof ApiException)
		{
			// Unlisted error types fall to the server error, while any throwable that is not an
			// ApiException is shown as a connection problem.
			switch(((ApiException) err).error.getErrorType())
			{
				case "WebApi.PricePlansDailyLimit":
					// The daily limit and data bucket messages receive the part of the error
					// message picked by extractBetweenPipes.
					getView().showDailyLimitError(ApiException.extractBetweenPipes(err.getMessage()));
					break;
				case "WebApi.NotEnoughBalanceException":
					getView().showNotEnoughBalanceError();
					break;
				case "WebApi.Fault":
					getView().showServerError();
					break;
				case "WebApi.PricePlanActivationInProgress":
					getView().showAlreadyActivatingPlanError();
					break;
				case "WebApi.DataBucketRequired":
					getView().showDataBucketRequiredError(ApiException.extractBetweenPipes(err.getMessage()));
					break;
				default:
					getView().showServerError();
					break;
			}
		}
		else
		{
			getView().showNoInternetError();
		}
		timber.log.Timber.e(err);
	}

	private void handleStandardTariffs(ArrayList<SelectablePlanItem> items)
	{
		BigDecimal zero = BigDecimal.ZERO;
		// Applies only to exactly one item priced zero: compareTo ignores scale, so 0.00 counts,
		// while two free items or an empty list do not, and the size test keeps get(0) from
		// running on an empty list.
		if((items.size() == 1 && items.get(0).getPrice().compareTo(zero) == 0))
		{
			// Selected and pending both become ACCOUNT so the icons and the order agree, and
			// checkboxes and payment choice are hidden.
			selectedMethod = PaymentType.ACCOUNT;
			pendingMethod = PaymentType.ACCOUNT;
			getView().hideCheckBoxes();
			getView().hidePaymentSelection();
		}
	}

	public void onViewStarted(final ArrayList<SelectablePlanItem> paymentItems)
	{
		// The total is turned into a double before formatting, and the result is kept for display
		// and getPrice.
		payAmount = UiUtils.formatPrice(ListUtils.calculateTotal(paymentItems).doubleValue());

		checkIfCardAdded();
		getView().showRemainingAccountBalance(manager.getRemainingBalance());
		getView().showAmountToPay(payAmount);
		getView().createOrderedItemsTable(paymentItems);

		handleStandardTariffs(paymentItems);
		paymentSelectionManager.setPaymentSelectionListener(getView());
	}

	public void orderPlan(final PricePlanOrderData data, final boolean isSubscribed, final boolean rememberCard)
	{
		// The auth header is built from the account before the request, whereas orderSpecialOffer
		// sends none.
		final String auth = AuthHeaders.buildAuthHeader(accountHelper);
		// Results are observed on the injected scheduler, and the loader shows on subscribe and is
		// hidden on success or in handleError.
		Disposable disposable = this.repository.orderPlan(auth, data)
				.observeOn(scheduler)
				.doOnSubscribe(__ -> getView().showProgressLoader())
				.subscribe((OrderSuccessData orderPlanItemResponse) ->
				{
					getView().hideProgressLoader();
					// A null or empty first data URL means no web step: the success screen is
					// shown and processPayment runs with the default and confirmed methods;
					// otherwise the web flow opens with both flags.
					if(StringUtils.isNullOrEmpty(orderPlanItemResponse.getFirstDataUrl()))
					{
						getView().showApiSuccessScreen(orderPlanItemResponse);
						paymentUtils.processPayment(isSubscribed, rememberCard, subscriptions, defaultPaymentMethod, selectedMethod);
					}
					else
					{
						getView().openWebForPlanOrder(orderPlanItemResponse, isSubscribed, rememberCard);
					}
				}, this::handleError);
		subscriptions.add(disposable);

	}

	public void orderService(final AdditionalOfferOrderData data, boolean isSubscribed, final boolean rememberCard)
	{
		final String auth = AuthHeaders.buildAuthHeader(accountHelper);
		Disposable disposable =
				repository.orderService(auth, data)
						.observeOn(scheduler)
						.doOnSubscribe(__ -> getView().showProgressLoader())
						.subscribe((String s) ->
						   {
							   getView().hideProgressLoader();
							   // Here an empty string marks completion without a web step, and a
							   // non-empty one is handed to the web flow.
							   if(s.isEmpty())
							   {
								   getView().showSuccessScreen();
								   paymentUtils.processPayment(isSubscribed, rememberCard, subscriptions, defaultPaymentMethod, selectedMethod);
							   }
							   else
							   {
								   getView().openWebForServiceOrder(s, isSubscribed, rememberCard);
							   }
						   }, this::handleError);
		subscriptions.add(disposable);
	}

	public void orderSpecialOffer(final MarketingOfferMessageData data, boolean isSubscribed, final boolean rememberCard)
	{
		// Unlike the other two orders, no auth header is sent.
		Disposable disposable = repository.orderSpecialOffer(data)
				.observeOn(scheduler)
				.doOnSubscribe(__ -> getView().showProgressLoader())
				.subscribe((String url) ->
				   {
					   getView().hideProgressLoader();
					   if(url.isEmpty())
					   {
						   // If the view is gone, neither the success screen nor processPayment
						   // runs for this offer.
						   if(hasView())
						   {
							   getView().showSuccessScreen();
							   paymentUtils.processPayment(isSubscribed, rememberCard, subscriptions, defaultPaymentMethod, selectedMethod);
						   }
					   }
					   else
					   {
						   getView().openWebForServiceOrder(url, isSubscribed, rememberCard);
					   }
				   }, this::handleError);
		subscriptions.add(disposable);
	}

	public void setPaymentData(boolean userHasActiveCard, PaymentType defPayMethod)
	{
		this.userHasActiveCard = userHasActiveCard;
		this.defaultPaymentMethod = defPayMethod;

		setupCheckBoxes();
	}

	public void setPopUpIcons(PaymentType type)
	{
		this.pendingMethod = type;
		setPopUpState();
	}

	public void setPopUpState()
	{
		// Does nothing without a view, and any method other than CARD shows the account as active.
		if(!hasView()) return;
		if(pendingMethod == PaymentType.CARD)
		{
			getView().setCardActive();
		}
		else
		{
			getView().setAccountActive();
		}
	}

	public void setupCheckBoxes()
	{
		paymentSelectionManager.setupCheckBoxes(defaultPaymentMethod, selectedMethod, userHasActiveCard);
	}

	public void setupCheckboxesBySubscriptionSelection(boolean isSubscriptionChecked)
	{
		paymentSelectionManager.setupCheckboxesBySubscriptionSelection(isSubscriptionChecked, userHasActiveCard);
	}

	public void setupOrderData(List<Integer> ids,
							   boolean isSubscribed,
							   boolean rememberCard,
							   PaymentType defaultPaymentMethod,
							   PaymentType selectedMethod,
							   boolean userHasActiveCard,
							   OrderType orderType,
							   int orderId,
							   int messageId)

	{
		// The parameters shadow the fields of the same names, so the values passed in, not the
		// current fields, go into the request, and an order type not listed sends nothing.
		switch(orderType)
		{
			case PLAN:
				PricePlanOrderData data =
						new PricePlanOrderData(ids,
											   defaultPaymentMethod.name(),
											   selectedMethod.name(),
											   isSubscribed,
											   userHasActiveCard,
											   rememberCard);
				orderPlan(data, isSubscribed, rememberCard);
				break;
			case ADDITIONAL_SERVICE:
				// Only the first id is sent, so an empty ids list makes get(0) throw.
				AdditionalOfferOrderData equipData =
						new AdditionalOfferOrderData(ids.get(0),
													 defaultPaymentMethod.name(),
													 selectedMethod.name(),
													 isSubscribed,
													 userHasActiveCard,
													 rememberCard);

				orderService(equipData, isSubscribed, rememberCard);
				break;
			case SPECIAL_OFFER:
				// Special offers ignore ids and are keyed by orderId and messageId.
				MarketingOfferMessageData offerData =
						new MarketingOfferMessageData(orderId,
													  messageId,
													  defaultPaymentMethod.name(),
													  selectedMethod.name(),
													  isSubscribed,
													  userHasActiveCard,
													  rememberCard);
				orderSpecialOffer(offerData, isSubscribed, rememberCard);

				break;
		}
	}
}
