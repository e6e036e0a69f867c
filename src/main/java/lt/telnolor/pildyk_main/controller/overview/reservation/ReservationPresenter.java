/*
 * Holds the reservation form's rules. It receives raw input and UI state from the view, decides
 * which error, paint or button state to show, and on a valid submit calls the repository and
 * reports back on the main scheduler. setView must be called before any method here, because each
 * one reaches the view through getView().
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import app.util.AppPreferences;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.plan.ReservationView;

public class ReservationPresenter extends BasePresenter<ReservationView> {

    /**
     * The scheduler the reservation result is observed on before it touches the view.
     */
    private final Scheduler schedulerMain;
    private final ReservationRepository reservationRepository;
    private final AppPreferences manager;

    @Inject
    ReservationPresenter(AppPreferences manager,
                         ReservationRepository repository,
                         Scheduler schedulerMain) {
        this.manager = manager;
        this.reservationRepository = repository;
        this.schedulerMain = schedulerMain;
    }

    /**
     * Subscribes to the repository call; on completion it opens the confirmation with the same
     * name, number and id, and on any error it shows the generic API error.
     */
    public void initiateReservation(String msisdn, String fullName, int id) {
        // Progress is shown on subscribe and hidden on error. On success it is hidden explicitly
        // before navigating.
        Disposable d = reservationRepository.initiateReservation(msisdn)
                .observeOn(schedulerMain)
                .doOnSubscribe(__ -> getView().showProgress())
                .doOnError(__ -> getView().hideProgress())
                .subscribe(
                    () -> {
                        getView().hideProgress();
                        getView().openConfirmation(fullName, msisdn, id);
                    },
                    throwable -> getView().showGenericApiError()
                );

        // Kept in the inherited subscriptions container rather than held on its own.
        subscriptions.add(d);
    }

    public void onContinueClicked(String msisdn, String fullName, int orderId) {

        // An empty number shows only the empty error; a shorter non-empty one, such as the seven
        // characters "6123456", shows the short-number error.
        if (StringUtils.isNullOrEmpty(msisdn)) {
            getView().showMsisdnEmptyError();
        } else if (msisdn.length() < 8) {
            getView().showShortPhoneError();
        }

        // The name is checked separately, so one click can show errors on both fields.
        if (StringUtils.isNullOrEmpty(fullName)) {
            getView().showFullNameEmptyError();
        }

        // The reservation starts only when both values are non-empty and the number has exactly 8
        // characters; "61234567" with any name proceeds.
        if (!StringUtils.isNullOrEmpty(msisdn) && !StringUtils.isNullOrEmpty(fullName) && msisdn.length() == 8) {
            initiateReservation(msisdn, fullName, orderId);
        }
    }

    /**
     * Clears an error that is already showing, then sets the button from the second flag: true
     * disables it and false enables it.
     */
    public void onFullNameTextChanged(boolean hasError, boolean textIsNonEmpty) {
        if (hasError) {
            getView().paintFullNameInputActive();
        }

        if (textIsNonEmpty) {
            getView().disableContinueButton();
        } else {
            getView().enableContinueButton();
        }
    }

    /**
     * A true flag paints the label active and false paints it inactive.
     */
    public void onPhoneNumberFocusChanged(boolean hasError) {
        if (hasError) {
            getView().paintPhoneNumberInputActive();
        } else {
            getView().paintPhoneNumberInputInactive();
        }
    }

    public void onPhoneNumberTextChanged(boolean hasError) {
        if (hasError) {
            getView().paintRegularInput();
        }
    }

    public void onViewStarted() {
        // When the cached number is null the field is left untouched.
        String cachedMsisdn = manager.getPhoneNumber();
        if (cachedMsisdn != null) {
            getView().prefillPhoneNumber(cachedMsisdn);
        }
    }

}
