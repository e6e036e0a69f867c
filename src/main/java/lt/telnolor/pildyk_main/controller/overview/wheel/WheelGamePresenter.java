package lt.telnolor.pildyk_main.controller.overview.wheel;

import Bd.a_2;

import app.util.AppPreferences;
import app.util.StringUtils;

import fa.u_2;

import ja.b_2;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.response.DataGiftResponse;

/**
 * Fetches the game result and routes it to the card that was picked, identified by its tag.
 */
public class WheelGamePresenter extends BasePresenter<WheelGameView> {

    private final WheelGameRepository wheelGameRepository;

    private final u_2 scheduler;

    private final AppPreferences preferenceManager;

    @Inject
    public WheelGamePresenter(WheelGameRepository repository, u_2 scheduler, AppPreferences preferenceManager) {
        this.wheelGameRepository = repository;
        this.scheduler = scheduler;
        this.preferenceManager = preferenceManager;
    }

    public void fetchPrizeValue(String tag) {
        b_2 subscription = wheelGameRepository.fetchPrizeValue()
                .t(scheduler)
                .j(disposable -> {
                    if (hasView())
                        getView().startLoopLoader(tag);
                })
                .h(() -> {
                    if (hasView())
                        getView().stopLoopLoader(tag);
                })
                .A((DataGiftResponse data) -> {
                            // If win
                            if (!StringUtils.isEmpty(data.getPrizeName()))
                                getView().showGiftValue(data, tag);
                                // If no win
                            else
                                getView().showNoWinValue(tag);
                        }
                        , (Throwable error) -> {
                            getView().showErrorDialog();
                            a_2.c("error on #fetchPrizeValue: %s", error.getMessage());
                        });

        // Added to subscriptions so the request is tracked with the presenter's other
        // subscriptions.
        subscriptions.b(subscription);
    }

    public void onTCClicked(String text) {
        getView().openWebViewWithTC(text);
    }
}
