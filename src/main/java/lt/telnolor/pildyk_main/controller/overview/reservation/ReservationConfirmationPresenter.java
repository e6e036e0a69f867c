/*
 * Checks the reservation confirmation text and submits the reservation, driving
 * ReservationConfirmationView with button state, input errors, progress and success.
 * onConfirmationTextChanged runs on each edit. onConfirmClicked either shows the empty-field error
 * or starts the submit chain, whose disposable is added to the inherited subscriptions. A failure
 * of the reservation call reaches the ErrorPresenter with the CUSTOM display type.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import cache.CachePolicy;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;

import javax.inject.Inject;

import logging.Logger;

import lt.telnolor.pildyk_main.base.BasePresenter;

import app.credentials.MarketingRepository;

import app.util.StringUtils;

public class ReservationConfirmationPresenter extends BasePresenter<ReservationConfirmationView> {
    private final ErrorPresenter networkErrorHandler;
    private final MarketingRepository marketingMessagesRepository;
    private final ReservationRepository reservationRepository;
    /**
     * Despite its name this holds a Scheduler, which is passed to observeOn.
     */
    private final Scheduler schedulerMain;

    @Inject
    ReservationConfirmationPresenter(ReservationRepository reservationRepository, MarketingRepository marketingMessagesRepository, Scheduler schedulerMain, ErrorPresenter networkErrorHandler) {
        this.reservationRepository = reservationRepository;
        this.marketingMessagesRepository = marketingMessagesRepository;
        this.schedulerMain = schedulerMain;
        this.networkErrorHandler = networkErrorHandler;
    }

    private void handleError(Throwable th) {
        this.networkErrorHandler.showError(th, ErrorDisplayType.CUSTOM);
    }

    /**
     * Parameters come in the order phone, name, order id, text, unlike onConfirmClicked, and the
     * repository receives them as order id, phone, name, text. A reservation failure hides
     * progress in doOnError and then goes to handleError.
     */
    private void submitReservation(String phone, String name, int orderId, String confirmation) {
        // Marketing messages are refreshed after the reservation; their failures are only logged.
        Disposable disposable = this.reservationRepository.submitReservation(orderId, phone, name, confirmation)
                .andThen(this.marketingMessagesRepository.fetchMarketingMessages(CachePolicy.defaultPolicy()).ignoreElement()
                        .doOnError(throwable -> Logger.i(throwable)).onErrorComplete())
                .observeOn(this.schedulerMain)
                .doOnSubscribe(subscription -> getView().showProgress())
                .doOnError(throwable -> getView().hideProgress())
                .subscribe(() -> {
                    // Runs on schedulerMain only after both the reservation and the marketing
                    // refresh complete; progress is hidden before the success screen appears.
                    getView().hideProgress();
                    getView().showReservationSuccess();
                }, throwable -> handleError(throwable));
        this.subscriptions.add(disposable);
    }

    public void onConfirmClicked(String confirmation, int orderId, String name, String phone) {
        // Only null or empty text is rejected here; the text watcher's separate blank check
        // controls the button.
        if (StringUtils.isNullOrEmpty(confirmation)) {
            getView().showConfirmationEmptyError();
        } else {
            submitReservation(phone, name, orderId, confirmation);
        }
    }

    public void onConfirmationTextChanged(boolean errorShown, boolean textBlank) {
        // Example: an error is showing and the user types "a", so the field is repainted normally
        // and the button enabled; clearing the text again disables the button.
        if (errorShown) {
            getView().paintRegularInput();
        }
        if (textBlank) {
            getView().disableConfirmButton();
        } else {
            getView().enableConfirmButton();
        }
    }
}
