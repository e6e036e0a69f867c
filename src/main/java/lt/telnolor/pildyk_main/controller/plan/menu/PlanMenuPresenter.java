/*
 * Loads price-plan data for the plan menu and decides what a menu tap does: open the chosen plan
 * screen, or show an error when the last load failed. Only the load's outcome is kept; the data
 * itself is not stored here.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import logging.Logger;

import schedulers.SchedulersProvider2;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;
import lt.telnolor.pildyk_main.model.PricePlanData;

import app.ui.feedback.ErrorPresenter;

import cache.CachePolicy;

public class PlanMenuPresenter extends BasePresenter<PlanView> {
    private final PlanRepository planRepository;
    private final SchedulersProvider2 schedulersProvider;
    private final ErrorPresenter networkErrorHandler;
    /**
     * Null after a successful load; set when a load fails and cleared by a later success.
     */
    private Throwable error = null;

    @Inject
    public PlanMenuPresenter(PlanRepository planRepository, SchedulersProvider2 schedulersProvider, ErrorPresenter networkErrorHandler) {
        this.planRepository = planRepository;
        this.schedulersProvider = schedulersProvider;
        this.networkErrorHandler = networkErrorHandler;
    }

    public void loadPlansData() {
        // Accepts cached data up to 10 minutes old; work runs on the io scheduler and results
        // arrive on the main thread, where progress is shown on subscribe and hidden on either
        // outcome.
        Disposable disposable = planRepository.getPricePlansData(CachePolicy.forMinutes(10L))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(disposable1 -> getView().showProgress())
                .doOnError(throwable -> getView().hideProgress())
                .subscribe(pricePlansData -> { error = null; getView().hideProgress(); }, throwable -> {
                    Logger.logError(throwable);
                    error = throwable;
                });
        subscriptions.add(disposable);
    }

    public void onMenuItemClicked(int id) {

        try {
            // Example: a failed load sets error, so each tap shows the mapped error until a later
            // load succeeds; before any load finishes, taps navigate.
            if (error != null) {
                getView().showErrorScreen(networkErrorHandler.mapToErrorResult(error));
            } else {
                getView().showPlanScreen(id);
            }
        } catch (Exception ex) {
            Logger.logError(ex);
        }
    }
}
