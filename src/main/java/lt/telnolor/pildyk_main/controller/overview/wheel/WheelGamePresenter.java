/*
 * Fetches the prize for a picked card from WheelGameRepository and passes the outcome to
 * WheelGameView. fetchPrizeValue shows that card's loader while the request runs and removes it on
 * success, error or disposal. It reports a win when the response names a prize, a no-win
 * otherwise, and an error dialog on failure. The subscription is added to the subscriptions
 * inherited from BasePresenter.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import timber.log.Timber;

import app.util.AppPreferences;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.response.DataGiftResponse;

public class WheelGamePresenter extends BasePresenter<WheelGameView> {

    private final WheelGameRepository wheelGameRepository;

    private final Scheduler scheduler;

    private final AppPreferences preferenceManager;

    @Inject
    public WheelGamePresenter(WheelGameRepository repository, Scheduler scheduler, AppPreferences preferenceManager) {
        this.wheelGameRepository = repository;
        this.scheduler = scheduler;
        this.preferenceManager = preferenceManager;
    }

    public void fetchPrizeValue(String tag) {
        Disposable subscription = wheelGameRepository.fetchPrizeValue()
                .observeOn(scheduler)
                .doOnSubscribe(disposable -> {
                    // The hasView check skips loader updates after the controller has detached its
                    // view.
                    if (hasView())
                        getView().startLoopLoader(tag);
                })
                .doFinally(() -> {
                    if (hasView())
                        getView().stopLoopLoader(tag);
                })
                .subscribe((DataGiftResponse data) -> {
                            // If win
                            if (!StringUtils.isNullOrEmpty(data.getPrizeName()))
                                getView().showGiftValue(data, tag);
                                // If no win
                            else
                                getView().showNoWinValue(tag);
                        }
                        , (Throwable error) -> {
                            getView().showErrorDialog();
                            Timber.i("error on #fetchPrizeValue: %s", error.getMessage());
                        });

        subscriptions.add(subscription);
    }

    /**
     * The URL is passed back to the view unchanged.
     */
    public void onTCClicked(String text) {
        getView().openWebViewWithTC(text);
    }
}
