/*
 * Presenter for an account top-up form. It loads suggested refill amounts, the account balance,
 * the phone number and the payment card, and starts bank or credit-card top-ups. Each request is
 * an Rx source that does its work on the io scheduler where one is given and delivers results on
 * the main-thread scheduler. Every Disposable goes into the subscriptions container inherited from
 * BasePresenter, so all requests share its lifecycle. setView must run first because it also
 * registers the view with paymentSelectionManager, and onViewCreated then keeps the card display
 * in step with card-deletion events.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up;

import io.reactivex.rxjava3.core.SingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.Disposable;

import logging.Logger;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.common.CreditCard;
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentSelectionManager;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankTopUpRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpTypeFactory;
import lt.telnolor.pildyk_main.model.AccountBalance;
import lt.telnolor.pildyk_main.model.PaymentProviderData;
import lt.telnolor.pildyk_main.model.domain.RefillResult;
import lt.telnolor.pildyk_main.model.response.CardResponse;
import lt.telnolor.pildyk_main.model.response.WebRefillAmounts;
import lt.telnolor.pildyk_main.model.types.CreditCardStatus;
import lt.telnolor.pildyk_main.model.types.PaymentType;

import app.ui.feedback.ErrorMessage;
import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;

import org.joda.time.Duration;

import schedulers.SchedulersProvider;

import topup.TopUpObject;

import zi.TopUpManager;

import jj.CardRequest;

import bj.AmountFormatter;

/**
 * Drives TopUpAccountView; most callbacks check hasView() before touching the view because a
 * result can arrive after the view is gone.
 */
public class TopUpAccountPresenter extends BasePresenter<TopUpAccountView> {

    /**
     * Supplies the io scheduler for network work and the mainThread scheduler on which every view
     * update in this class is observed.
     */
    private final SchedulersProvider schedulersProvider;
    /**
     * Source of the phone number used for bank links and display, and the holder of the payment
     * type selected after a card top-up.
     */
    private final TopUpManager manager;
    private final UserInformationRepository userInformationRepository;
    private final CardRepository cardRepository;
    private final BankTopUpRepository bankTopUpRepository;
    private final TopUpMenuRepository topUpMenuRepository;
    private final TopUpTypeFactory topUpTypeFactory;
    private final PaymentSelectionManager paymentSelectionManager;
    private final CreditCardManager creditCardManager;
    private final PaymentUtils paymentUtils;
    /**
     * Turns a throwable into a title and message for the view, or shows it itself with the CUSTOM
     * display type through displayError.
     */
    private final ErrorPresenter networkErrorHandler;
    private final CreditCardFactory creditCardFactory;

    /**
     * Injected constructor that only stores the collaborators; no request starts until a public
     * method is called.
     */
    @Inject
    public TopUpAccountPresenter(
            SchedulersProvider schedulersProvider,
            TopUpManager manager,
            UserInformationRepository userInformationRepository,
            CardRepository cardRepository,
            BankTopUpRepository bankTopUpRepository,
            TopUpMenuRepository topUpMenuRepository,
            TopUpTypeFactory topUpTypeFactory,
            PaymentSelectionManager paymentSelectionManager,
            CreditCardManager creditCardManager,
            PaymentUtils paymentUtils,
            ErrorPresenter networkErrorHandler,
            CreditCardFactory creditCardFactory) {
        this.schedulersProvider = schedulersProvider;
        this.manager = manager;
        this.userInformationRepository = userInformationRepository;
        this.cardRepository = cardRepository;
        this.bankTopUpRepository = bankTopUpRepository;
        this.topUpMenuRepository = topUpMenuRepository;
        this.topUpTypeFactory = topUpTypeFactory;
        this.paymentSelectionManager = paymentSelectionManager;
        this.creditCardManager = creditCardManager;
        this.paymentUtils = paymentUtils;
        this.networkErrorHandler = networkErrorHandler;
        this.creditCardFactory = creditCardFactory;
    }

    /**
     * Loads refill amounts from a cached request with a one-hour window, then fills the suggestion
     * list and shows the default amount formatted by AmountFormatter; on failure it logs and shows
     * a title and message from the error handler.
     */
    public void setupSuggestionAmounts() {
        Disposable disposable = cardRepository
                .getRefillAmounts(new CardRequest.Cached(Duration.standardHours(1), true, false))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(disposable1 -> {
                    // doOnSubscribe can run after the view has detached, so the progress call is
                    // guarded.
                    if (hasView()) {
                        getView().showProgress();
                    }
                })
                .doFinally(() -> {
                    if (hasView()) {
                        getView().hideProgress();
                    }
                })
                .subscribe(
                        refillAmounts -> {
                            if (hasView()) {
                                getView().setUpSuggestionAmounts(refillAmounts.getSuggestedValues());
                                getView().displayDefaultTopUpValue(AmountFormatter.formatAmount(refillAmounts.getDefault(), true));
                            }
                        }, throwable -> {
                            Logger.warn(throwable);
                            ErrorMessage errorMessage = networkErrorHandler.toErrorMessage(throwable);
                            String title = errorMessage.getTitle();
                            String message = errorMessage.getMessage();
                            getView().displayError(title, message);
                        }
                );
        // Tracked so the request is disposed with the presenter's other subscriptions.
        subscriptions.add(disposable);
    }

    /**
     * Asks the bank repository for a payment link built from the bank id, the amount and the
     * manager's phone number, then opens that link in a web flow together with the same amount
     * that was requested.
     */
    public void initiateBankTopUp(final String bankId, final BigDecimal amount) {
        Disposable disposable = bankTopUpRepository
                .fetchBankLink(bankId, amount, manager.getPhoneNumber())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(disposable1 -> {
                    if (hasView()) {
                        getView().showProgress();
                    }
                })
                .doFinally(() -> {
                    if (hasView()) {
                        getView().hideProgress();
                    }
                })
                .subscribe(
                        bankLinkData -> {
                            if (hasView()) {
                                // The amount captured by the lambda is the one passed in, not a
                                // value read back from the link data.
                                getView().openBankRefillWeb(amount, bankLinkData);
                            }
                        },
                        throwable -> {
                            if (hasView()) {
                                Logger.warn(throwable);
                                ErrorMessage errorMessage = networkErrorHandler.toErrorMessage(throwable);
                                String title = errorMessage.getTitle();
                                String message = errorMessage.getMessage();
                                getView().displayError(title, message);
                            }
                        }
                );
        subscriptions.add(disposable);
    }

    /**
     * Parses the amount text once, then branches on card status: ACTIVE charges the stored card,
     * DELETED starts the add-card flow with this amount, and INACTIVE, DISABLED, PENDING and
     * PENDING_CHANGE show the invalid-card screen. A status not listed in the switch does nothing.
     */
    public void topUpWithCreditCard(String selectedAmount, CreditCardStatus creditCardStatus, boolean hasCard, boolean isCardSaved, boolean isCardDefault) {
        BigDecimal topUpAmount = AmountFormatter.parseAmount(selectedAmount);
        Logger.info("on CC top up is isCardSaved " + isCardSaved);
        switch (creditCardStatus) {
            case ACTIVE:
                topUpUsingExistingCard(topUpAmount, isCardSaved, isCardDefault);
                break;
            case DELETED:
                initiateAddCard(topUpAmount, isCardSaved, isCardDefault);
                break;
            case INACTIVE:
            case DISABLED:
            case PENDING:
            case PENDING_CHANGE:
                // All four non-usable statuses share one confirmation text resource.
                getView().showExpiredCardScreen(R.string.LblCardInvalidConfirmationInfo);
                break;
        }
    }

    /**
     * Deletes the stored card, then force-refreshes the card details so the card is redrawn from
     * fresh data rather than from cache.
     */
    public void deleteCreditCardManually(PaymentType currentPaymentType) {
        Disposable disposable = cardRepository
                .deleteCard()
                .andThen(cardRepository.getCardDetailsSingle(new CardRequest.ForceRefresh()))
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(disposable1 -> {
                    if (hasView()) {
                        getView().showProgress();
                    }
                })
                .doFinally(() -> {
                    if (hasView()) {
                        getView().hideProgress();
                    }
                })
                .subscribe(
                        cardResponse -> {
                            if (hasView()) {
                                getView().showCardDeletionMessage();
                                // The top-up object is marked deleted before the refreshed card is
                                // rendered, so the form no longer treats the old card as usable.
                                getView().updateTopUpObjectStatusAsDeleted();
                                CreditCard creditCard = creditCardFactory.createCreditCard(cardResponse, CreditCardFactory.CardStatusColor.BLUE);
                                renderCard(creditCard, currentPaymentType);
                            }
                        },
                        throwable -> {
                            Logger.warn(throwable);
                            if (hasView()) {
                                getView().showCardDeletionFailure();
                            }
                        }
                );
        subscriptions.add(disposable);
    }

    /**
     * Listens to card-deletion events for as long as the subscriptions live. Each event marks the
     * top-up object deleted and reloads the card with a forced refresh. The payment type captured
     * here is reused for every later event.
     */
    public void onViewCreated(PaymentType currentPaymentType) {
        subscriptions.add(cardRepository.cardDeletedFlowable
                .observeOn(schedulersProvider.mainThread())
                .doOnNext(deleteCardEvent -> {
                    Logger.debug("Received card delete event");
                    getView().updateTopUpObjectStatusAsDeleted();
                    setUpPaymentCard(currentPaymentType, true);
                })
                .subscribe());
    }

    /**
     * Registering the view as the selection listener lets paymentSelectionManager report checkbox
     * changes straight to the view.
     */
    @Override
    public void setView(TopUpAccountView view) {
        super.setView(view);
        paymentSelectionManager.setPaymentSelectionListener(view);
    }

    /**
     * Card items show a name from topUpTypeFactory. Other items hide the name and look up the bank
     * list to find the logo for the item's bank id, then show it with the bank name.
     */
    public void setUpTopUpItem(TopUpObject topUpObject) {
        if (!hasView()) {
            return;
        }
        if (topUpObject.getType() == PaymentType.CARD) {
            String topUpName = topUpTypeFactory.getTopUpName(topUpObject);
            getView().setTopUpName(topUpName);
        } else {
            getView().hideTopUpName();
            topUpMenuRepository
                    .getBankList(CardRequest.all())
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainThread())
                    .subscribe(new SingleObserver<PaymentProviderData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding the disposable in onSubscribe ties the bank-list request to
                            // the same lifecycle as the other requests.
                            subscriptions.add(d);
                        }

                        @Override
                        public void onSuccess(final PaymentProviderData bankListResponse) {
                            // The logo is found by bank id within the returned provider data; the
                            // bank name comes from the top-up object itself.
                            String logoUrl = bankListResponse.findLogo(topUpObject.getBankId());
                            getView().setBankImage(topUpObject.getBankName(), logoUrl);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.warn(e);
                        }
                    });
        }
    }

    /**
     * Fetches account info and shows the balance formatted by AmountFormatter. On failure it shows
     * an empty string, so the balance field is blanked rather than left stale.
     */
    public void loadBalance() {
        if (!hasView()) {
            return;
        }
        userInformationRepository
                .getAccountInfo(CardRequest.all())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(new SingleObserver<AccountBalance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(AccountBalance accountBalance) {
                        String formattedBalance = AmountFormatter.format(accountBalance.getBalance());
                        getView().showRemainingAccountBalance(formattedBalance);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.warn(e);
                        getView().showRemainingAccountBalance("");
                    }
                });
    }

    /**
     * Shows the phone number held by the manager; this makes no request and returns at once when
     * no view is attached.
     */
    public void loadPhoneNumber() {
        if (!hasView()) {
            return;
        }
        getView().showPhoneNumber(manager.getPhoneNumber());
    }

    /**
     * Non-card types set their images at once and hide the checkboxes. CARD fetches card details,
     * forcing a refresh when the flag is true, and renders the result. The flag is a boxed Boolean
     * that is unboxed, so it must not be null.
     */
    public void setUpPaymentCard(PaymentType currentPaymentType, Boolean shouldForceRefresh) {
        if (!hasView()) {
            return;
        }
        // The background depends only on the payment type, so it is computed once and used by both
        // branches.
        final int cardBackgroundResource = getPaymentBackgroundRes(currentPaymentType);
        if (currentPaymentType != PaymentType.CARD) {
            final int paymentTypeDrawableResource = getPaymentTypeDrawableRes(currentPaymentType, null);
            getView().setPaymentImages(paymentTypeDrawableResource, cardBackgroundResource);
            getView().hideCheckBoxes(false);
        } else {
            // ForceRefresh skips cached data; CardRequest.all() is the normal request used
            // elsewhere in this class.
            final CardRequest cardRequest = shouldForceRefresh ? new CardRequest.ForceRefresh() : CardRequest.all();
            this.cardRepository.getCardDetailsSingle(cardRequest)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainThread())
                    .subscribe(new SingleObserver<CardResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            subscriptions.add(d);
                        }

                        @Override
                        public void onSuccess(CardResponse cardResponse) {
                            final CreditCard creditCard = creditCardFactory.createCreditCard(cardResponse, CreditCardFactory.CardStatusColor.BLUE);
                            // With a card present, the icon comes from the card's status instead
                            // of the default active icon.
                            final int paymentTypeDrawableResource = getPaymentTypeDrawableRes(currentPaymentType, creditCard);
                            getView().setPaymentImages(paymentTypeDrawableResource, cardBackgroundResource);
                            renderCard(creditCard, currentPaymentType);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.warn(e);
                        }
                    });
        }
    }

    /**
     * Passes the default-payment checkbox change straight to the selection manager, which holds
     * that state.
     */
    public void onDefaultPaymentChanged(boolean isChecked) {
        paymentSelectionManager.onDefaultPaymentChanged(isChecked);
    }

    /**
     * Fetches the allowed amounts and enables or disables the minus and plus buttons by comparing
     * the current text with the first and last values as plain strings. For example, with values
     * 5, 10 and 20 and current "5", minus is disabled and plus is enabled.
     */
    public void onTopupValueChanged(String currentValue) {

        cardRepository.getRefillAmounts(CardRequest.all())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(new SingleObserver<WebRefillAmounts>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(WebRefillAmounts webRefillAmounts) {
                        List<BigDecimal> triple = new ArrayList<>();
                        // A null response is treated as an empty list, and an empty list leaves
                        // both buttons as they were.
                        if (webRefillAmounts != null) {
                            triple = webRefillAmounts.getAllValues();
                        }
                        if (!triple.isEmpty()) {
                            // The first element is taken as the smallest, so the button logic
                            // relies on the list being in ascending order.
                            String smallestAmount = triple.get(0).toPlainString();

                            // The match is textual, so "5.00" does not equal a list value whose
                            // plain string is "5".
                            if (smallestAmount.equals(currentValue)) {
                                if (hasView()) {
                                    getView().disableMinusButton();
                                }
                            } else {
                                if (hasView()) {
                                    getView().enableMinusButton();
                                }
                            }

                            String biggestAmount = triple.get(triple.size() - 1).toPlainString();
                            if (biggestAmount.equals(currentValue)) {
                                if (hasView()) {
                                    getView().disablePlusButton();
                                }
                            } else {
                                if (hasView()) {
                                    getView().enablePlusButton();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                    }
                });
    }

    /**
     * Moves the amount one step through the allowed values. With values 5, 10 and 20 and current
     * "10", PLUS gives 20 and MINUS gives 5. Any other input type leaves the index unchanged and
     * only re-formats the current value.
     */
    public void updateValue(final String currentValue, TopUpAccountController.InputType inputType) {

        cardRepository.getRefillAmounts(CardRequest.all())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(new SingleObserver<WebRefillAmounts>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(WebRefillAmounts webRefillAmounts) {
                        List<BigDecimal> webs = new ArrayList<>();
                        if (webRefillAmounts != null) {
                            webs = webRefillAmounts.getAllValues();
                        }
                        // indexOf uses BigDecimal.equals, which also compares scale, so a parsed
                        // 5.0 does not match a listed 5 and gives -1.
                        int index = webs.indexOf(AmountFormatter.parseAmount(currentValue));
                        int listSize = webs.size();
                        int newIndex = index;
                        BigDecimal selectedAmount;
                        switch (inputType) {
                            case BUTTON_MINUS:
                                --newIndex;
                                break;
                            case BUTTON_PLUS:
                                ++newIndex;
                                break;
                        }
                        // Stepping past either end keeps the current amount
                        if (newIndex >= 0 && newIndex < listSize) {
                            selectedAmount = webs.get(newIndex);
                        } else if (index >= 0) {
                            selectedAmount = webs.get(index);
                        } else {
                            // Neither the step nor the current value is usable, so the displayed
                            // amount stays unchanged.
                            return;
                        }
                        if (hasView()) {
                            String amount = AmountFormatter.formatAmount(selectedAmount, true);
                            getView().updateAmount(amount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                    }
                });
    }

    /**
     * Starts the add-card flow with a fixed amount of 0.01, always asking for the card to be saved
     * and passing the default-card choice through.
     */
    public void addCard(boolean isCardDefault) {
        BigDecimal amount = new BigDecimal("0.01");
        final boolean isCardSaved = true;
        initiateAddCard(amount, isCardSaved, isCardDefault);
    }

    /**
     * CARD uses the card's status icon, or the active blue icon when no card is loaded. ACCOUNT
     * and TOP_UP_RECEIPT have fixed icons, and any other type returns 0.
     */
    private int getPaymentTypeDrawableRes(PaymentType paymentType, CreditCard creditCard) {
        switch (paymentType) {
            case CARD:
                return creditCard != null ? creditCard.getStatusIconRes() : R.drawable.ic_card_active_blue;
            case ACCOUNT:
                return R.drawable.ic_bank_active;
            case TOP_UP_RECEIPT:
                return R.drawable.ic_receipt_active;
            default:
                return 0;
        }
    }

    /**
     * Only ACCOUNT gets the bank background; every other type, including CARD, gets the white
     * rounded background.
     */
    private int getPaymentBackgroundRes(PaymentType paymentType) {
        switch (paymentType) {
            case ACCOUNT:
                return R.drawable.round_corners_banks;
            default:
                return R.drawable.round_corners_white;
        }
    }

    // Removes the card that was not meant to be saved; the success is shown either way
    private void deleteCreditCardSilently(final RefillResult refillResult) {
        // The top-up has already succeeded, so both completion and error lead to showSuccess; an
        // error is only logged.
        final Disposable disposable = cardRepository.deleteCard()
                .observeOn(schedulersProvider.mainThread())
                .subscribe(() -> showSuccess(refillResult),
                        throwable -> {
                            Logger.warn(throwable);
                            showSuccess(refillResult);
                        });
        subscriptions.add(disposable);
    }

    /**
     * With a CARD payment and a loaded card, the card details and a REMOVE button are shown, and
     * the checkboxes follow the card's default payment type and active state. Otherwise the card
     * info and extra button are hidden. The checkboxes are hidden for non-card types, or set with
     * ACCOUNT and both flags false when the card type has no card.
     */
    private void renderCard(CreditCard creditCard, PaymentType currentPaymentType) {
        if (currentPaymentType == PaymentType.CARD && creditCard != null) {
            paymentSelectionManager.setupCheckBoxes(creditCard.getDefaultPaymentType(), currentPaymentType, true, creditCard.isActive());
            getView().setCardDetails(creditCard);
            getView().setAdditionalButton(ButtonType.REMOVE);
        } else {
            getView().hideCardInfo();
            getView().setAdditionalButton(ButtonType.NONE);
            if (currentPaymentType != PaymentType.CARD) {
                getView().hideCheckBoxes(false);
            } else {
                paymentSelectionManager.setupCheckBoxes(PaymentType.ACCOUNT, currentPaymentType, false, false);
            }
        }
    }

    /**
     * Logs at error level, then lets the error handler show the throwable itself with the CUSTOM
     * display type.
     */
    private void displayError(Throwable throwable) {
        Logger.error(throwable);
        networkErrorHandler.showError(throwable, ErrorDisplayType.CUSTOM);
    }

    /**
     * Charges the stored card. On success it hides progress, shows or deletes as
     * handleTopUpSuccess decides, hands the shared subscriptions and the ACCOUNT and CARD types to
     * paymentUtils, and finally records CARD as the selected type. Progress is hidden in the
     * result handlers, as there is no doFinally.
     */
    private void topUpUsingExistingCard(BigDecimal amount, final boolean isCardSaved, boolean isCardDefault) {
        Disposable disposable = cardRepository.topUpWithExistingCard(amount)
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(disposable1 -> {
                    if (hasView()) {
                        getView().showProgress();
                    }
                })
                .subscribe(refillResult -> {
                    // With no view, the follow-up steps below are skipped as well, including the
                    // payment-method handling and the selection update.
                    if (!hasView()) {
                        return;
                    }
                    getView().hideProgress();
                    handleTopUpSuccess(refillResult, isCardSaved);
                    paymentUtils.handlePaymentMethodAfterSuccess(isCardSaved, isCardDefault,
                            subscriptions, PaymentType.ACCOUNT, PaymentType.CARD);
                    manager.setSelectedPaymentType(PaymentType.CARD);
                }, throwable -> {
                    Logger.error(throwable);
                    getView().hideProgress();
                    displayError(throwable);
                });
        subscriptions.add(disposable);
    }

    private void initiateAddCard(BigDecimal amount, final boolean isCardSaved, boolean isCardDefault) {
        // Requests a card-add payment with null as the third argument. On success it hands the
        // amount, the result and both flags to the view's credit-card web flow, which continues
        // from there.
        Disposable disposable = cardRepository.addCard(amount, isCardSaved, null, isCardDefault)
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(disposable1 -> getView().showProgress())
                .subscribe(
                        paymentResult -> {
                            if (!hasView()) {
                                return;
                            }
                            getView().hideProgress();
                            getView().showCreditCardWebView(amount, paymentResult, isCardSaved, isCardDefault);
                        },
                        throwable -> {
                            getView().hideProgress();
                            displayError(throwable);
                        });
        subscriptions.add(disposable);
    }

    /**
     * A saved card leads straight to the success display; an unsaved card is first removed, and
     * the success display follows that removal.
     */
    private void handleTopUpSuccess(RefillResult refillResult, boolean isCardSaved) {
        if (isCardSaved) {
            showSuccess(refillResult);
        } else {
            deleteCreditCardSilently(refillResult);
        }
    }

    /**
     * Campaign success is shown only for a non-null, non-empty campaign name other than
     * "Standard". A null, empty or "Standard" name shows the regular top-up success.
     */
    private void showSuccess(RefillResult refillResult) {
        final String campaignName = refillResult.getCampaignName();
        if (campaignName != null && !campaignName.isEmpty() && !campaignName.equals("Standard")) {
            getView().showCampaignSuccess(refillResult);
        } else {
            getView().showTopUpSuccess(refillResult);
        }
    }
}
