/*
 * Validates a typed voucher code and, if it passes, sends it with the stored phone number as a
 * refill request, then drives the attached view: progress while the request runs, then success or
 * a screen-level error. The view is attached and detached through BasePresenter, and calls that
 * read it assume it is set.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import app.util.AppPreferences;
import app.util.NumericIdValidator;
import app.util.StringUtils;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.RoundingMode;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.request.VoucherRefill;
import lt.telnolor.pildyk_main.model.response.RefillResponse;

import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;

public class TopUpVoucherPresenter extends BasePresenter<TopUpVoucherView> {

    private final TopUpVoucherRepository repository;
    private final AppPreferences manager;
    private final Scheduler scheduler;
    private final ErrorPresenter networkErrorHandler;

    @Inject
    public TopUpVoucherPresenter(TopUpVoucherRepository repository, AppPreferences manager, Scheduler scheduler, ErrorPresenter networkErrorHandler) {
        this.repository = repository;
        this.manager = manager;
        this.scheduler = scheduler;
        this.networkErrorHandler = networkErrorHandler;
    }

    /** Private methods **/
    private void handleError(Throwable error) {
        networkErrorHandler.showError(error, ErrorDisplayType.SCREEN);
    }

    /**
     * Subscribing and observing both use the injected scheduler. Progress is shown on subscribe
     * and hidden in doFinally whether the request succeeds or fails, but only if a view is still
     * attached. On success the amount is tracked before the view is told.
     */
    private void sendVoucherRequest(VoucherRefill voucher) {
        Disposable disposable = repository.sendVoucherRequest(voucher)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnSubscribe(__ -> getView().showProgress())
                .doFinally(() -> {
                    if (hasView()) {
                        getView().hideProgress();
                    }
                })
                .subscribe(result -> {
                    trackSuccess(result);
                    getView().onSuccess(result);
                }, this::handleError);

        // Kept in the inherited subscriptions collection alongside the presenter's other work.
        subscriptions.add(disposable);
    }

    private void trackSuccess(RefillResponse response) {
        // Rounds the amount to two decimals, half up, e.g. 12.345 becomes "12.35" and 5 becomes
        // "5.00".
        AnalyticsTracker.track(UiEvents.TopUpEvents.checkSuccess(response.getAmount().setScale(2, RoundingMode.HALF_UP).toString()));
    }

    /** Public methods **/
    public void getUserPhoneNumber() {
        getView().userPhoneNumber(manager.getPhoneNumber());
    }

    /** Event handler **/
    void onConfirmPressed(String code) {
        // Null or empty codes and codes failing NumericIdValidator both show the same
        // invalid-voucher error and send no request.
        if (StringUtils.isNullOrEmpty(code)) {
            if (hasView()) {
                getView().showInvalidVoucherError();
            }
        } else if (!NumericIdValidator.isValid(code)) {
            if (hasView()) {
                getView().showInvalidVoucherError();
            }
        } else {
            sendVoucherRequest(new VoucherRefill(code, manager.getPhoneNumber()));
        }
    }
}
