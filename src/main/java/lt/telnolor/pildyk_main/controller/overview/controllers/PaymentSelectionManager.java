/*
 * Decides how the payment-method view and the order checkboxes should look for a chosen payment
 * type, and pushes those decisions to one registered listener. findOrderCheckboxState returns the
 * decision as an OrderCheckboxState value with no side effects. setupCheckBoxes walks the same
 * branch order but calls listener methods instead. The listener is the only state, and each method
 * that notifies it does nothing until a non-null listener has been set.
 */
package lt.telnolor.pildyk_main.controller.overview.controllers;

import static lt.telnolor.pildyk_main.model.types.PaymentType.ACCOUNT;
import static lt.telnolor.pildyk_main.model.types.PaymentType.CARD;

import javax.inject.Inject;

import logging.Logger;

import lt.telnolor.pildyk_main.controller.plan.preview.OrderCheckboxState;
import lt.telnolor.pildyk_main.model.response.CardResponse;
import lt.telnolor.pildyk_main.model.types.PaymentType;

public class PaymentSelectionManager {

    /**
     * Null until set; each call to the setter replaces the previous listener.
     */
    private PaymentSelectionListener paymentSelectionListener;

    @Inject
    public PaymentSelectionManager () {
    }

    public void setPaymentSelectionListener(PaymentSelectionListener paymentSelectionListener) {
        this.paymentSelectionListener = paymentSelectionListener;
    }

    /**
     * Branches are tried top to bottom and the first match wins, with checkboxHidden overriding
     * every other input. Example: default ACCOUNT and selected CARD yield HIDE_ADD_CARD with an
     * active card, and ADD_CARD without one.
     */
    public OrderCheckboxState findOrderCheckboxState(
            PaymentType defaultPayment,
            PaymentType selectedMethod,
            boolean userHasActiveCard,
            boolean hasActiveSubscription,
            boolean checkboxHidden) {

        if (checkboxHidden) {
            return OrderCheckboxState.HIDDEN_NOT_CHECKED;
        }

        // This runs before the default-payment branches, so default CARD, selected CARD and an
        // active card give HIDDEN_CHECKED only when a subscription is active.
        if (selectedMethod == CARD && userHasActiveCard && !hasActiveSubscription) {
            return OrderCheckboxState.HIDDEN_NOT_CHECKED;
        }

        else if (defaultPayment == CARD && selectedMethod == CARD && userHasActiveCard) {
            return OrderCheckboxState.HIDDEN_CHECKED;
        }

        else if (defaultPayment == CARD && selectedMethod == CARD) {
            return OrderCheckboxState.ADD_CARD;
        }

        else if (defaultPayment == CARD && selectedMethod == ACCOUNT) {
            return OrderCheckboxState.SUBSCRIPTION;
        }

        else if (defaultPayment == ACCOUNT && selectedMethod == CARD) {
            if (userHasActiveCard) {
                return OrderCheckboxState.HIDE_ADD_CARD;
            }
            return OrderCheckboxState.ADD_CARD;
        }

        else if (defaultPayment == ACCOUNT && selectedMethod == ACCOUNT) {
            return OrderCheckboxState.HIDDEN_NOT_CHECKED;
        }

        // Fallback for inputs that no branch matches, such as a null default payment type.
        return OrderCheckboxState.HIDDEN_NOT_CHECKED;
    }

    /**
     * Maps each state the same way as findOrderCheckboxState: HIDDEN_NOT_CHECKED becomes
     * hideCheckBoxes(false) and HIDDEN_CHECKED becomes hideCheckBoxes(true). It takes no
     * checkboxHidden input. Where the other method falls back to HIDDEN_NOT_CHECKED, this makes
     * only the first two listener calls and no show or hide call.
     */
    public void setupCheckBoxes(
            PaymentType defaultPaymentMethod,
            PaymentType selectedMethod,
            boolean userHasActiveCard,
            boolean hasActiveSubscription
    ) {

        if (paymentSelectionListener == null) {
            return;
        }

        Logger.log("setupCheckBoxes is called: defaultPaymentMethod - " + defaultPaymentMethod
                + " selectedMethod - " + selectedMethod + " userHasActiveCard - " + userHasActiveCard);

        // Passes true only when paying by card with an active card; any other selection passes
        // false.
        if (selectedMethod == CARD) {
            paymentSelectionListener.loadSavedBoxesValue(userHasActiveCard);
        }
        else {
            paymentSelectionListener.loadSavedBoxesValue(false);
        }

        paymentSelectionListener.setSubscriptionCheckboxLabel(selectedMethod);

        if (selectedMethod == CARD && userHasActiveCard && !hasActiveSubscription) {
            paymentSelectionListener.hideCheckBoxes(false);
        } else if (defaultPaymentMethod == CARD && selectedMethod == CARD && userHasActiveCard) {
            paymentSelectionListener.hideCheckBoxes(true);
        } else if (defaultPaymentMethod == CARD && selectedMethod == CARD) {
            paymentSelectionListener.showAddCardCheckBox(defaultPaymentMethod, selectedMethod);
        } else if (defaultPaymentMethod == CARD && selectedMethod == ACCOUNT) {
            paymentSelectionListener.showSubscriptionCheckBox();
        } else if (defaultPaymentMethod == ACCOUNT && selectedMethod == CARD) {
            if (userHasActiveCard) {
                paymentSelectionListener.hideAddCardCheckBox();
            } else {
                paymentSelectionListener.showAddCardCheckBox(defaultPaymentMethod, selectedMethod);
            }
        } else if (defaultPaymentMethod == ACCOUNT && selectedMethod == ACCOUNT) {
            paymentSelectionListener.hideCheckBoxes(false);
        }

    }

    /**
     * ACCOUNT shows the account view. Any other type, including null, shows a card view, with the
     * number only when the card response is non-null and not empty.
     */
    public void onPaymentTypeSelected(
            CardResponse cardResponse,
            PaymentType selectedPaymentType) {

        if (paymentSelectionListener == null) {
            return;
        }

        if (selectedPaymentType == ACCOUNT) {
            paymentSelectionListener.setPaymentMethodViewAccount();
        } else if (cardResponse != null && !cardResponse.isEmpty()) {
            paymentSelectionListener.setPaymentMethodViewCardWithNumber(cardResponse.getNumber());
        } else {
            paymentSelectionListener.setPaymentMethodViewCardNoNumber();
        }
    }

    public void onDefaultPaymentChanged(boolean isDefaultPayment) {

        if (paymentSelectionListener == null) {
            return;
        }

        paymentSelectionListener.onDefaultPaymentChanged(isDefaultPayment);
    }

    /**
     * Receives every view change this manager decides; at most one implementation is held at a
     * time.
     */
    public interface PaymentSelectionListener {
        void setPaymentMethodViewCardWithNumber(String paymentCardNumber);
        void setPaymentMethodViewCardNoNumber();
        void setPaymentMethodViewAccount();
        void onDefaultPaymentChanged(boolean isDefaultPayment);

        void setLabelColorBlack();
        void setLabelColorGrey();

        void setSubscriptionCheckboxLabel(PaymentType selectedMethod);

        void showAddCardCheckBox(PaymentType defaultPaymentMethod, PaymentType selectedMethod);
        void hideAddCardCheckBox();
        void showSubscriptionCheckBox();

        void loadSavedBoxesValue(boolean isAddCardChecked);
        void hideCheckBoxes(Boolean remainActive);
    }

}
