/*
 * Runs the card game screen. Each GameCard child of contentLayout reports a pick to this
 * controller. The controller then locks every card and asks WheelGamePresenter for the prize, and
 * it applies the presenter's loader, win and no-win callbacks to the card whose tag matches.
 * onCreateView must inflate the binding and inject dependencies before the presenter receives the
 * view, and onDestroyView detaches it again. Win and loss results push separate result screens
 * through the router. An error dialog unlocks the cards so the user can pick again.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import app.binding.GameCardsBinding;

import app.util.AppPreferences;
import app.util.RouterTransactions;
import app.util.UiUtils;

import app.ui.PlanTextUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.model.response.DataGiftResponse;
import lt.telnolor.pildyk_main.view.PildykAlertDialog;

public class WheelGameController extends BaseController implements WheelGameView, GameCard.OnSelectedListener {

    public static final String TAG = "WheelGameController";

    /**
     * Bundle key under which the won DataGiftResponse is passed to WheelGameWinController.
     */
    public static final String DATA_GIFT_VALUE = "data_gift_value";

    /**
     * Assigned in onCreateView; every card loop reads it, so none of those methods may run before
     * the view exists.
     */
    GameCardsBinding binding;

    @Inject
    AppPreferences preferenceManager;

    @Inject
    WheelGamePresenter presenter;

    private void disableClickOnCards() {
        // The loop starts at index 1, so the first child of contentLayout is never treated as a
        // card; only children that are GameCard instances are touched.
        for (int i = 1; i < binding.contentLayout.getChildCount(); i++) {
            if (binding.contentLayout.getChildAt(i) instanceof GameCard) {
                GameCard gameCard = (GameCard) binding.contentLayout.getChildAt(i);
                gameCard.disableClicks();
            }
        }
    }

    private void enableClickOnCards() {
        for (int i = 1; i < binding.contentLayout.getChildCount(); i++) {
            if (binding.contentLayout.getChildAt(i) instanceof GameCard) {
                GameCard gameCard = (GameCard) binding.contentLayout.getChildAt(i);
                gameCard.enableClicks();
            }
        }
    }

    /**
     * Replaces the router root with HomeController instead of popping, which drops the whole game
     * flow. With an empty back stack nothing happens, yet handleBack still reports the back press
     * as handled.
     */
    private void goBack() {
        if (getRouter().getBackstackSize() > 0) {
            getRouter().setRoot(RouterTransactions.createDefaultTransaction(new HomeController()));
        }

    }

    /**
     * The cast holds only if createComponent returns a WheelGameComponent; any other object makes
     * it throw ClassCastException.
     */
    private void setUpDagger() {
        ((WheelGameComponent) component()).inject(this);
    }

    /**
     * Registering this controller on every card is what routes card picks into onCardPicked.
     */
    private void setUpListener() {
        for (int i = 1; i < binding.contentLayout.getChildCount(); i++) {
            if (binding.contentLayout.getChildAt(i) instanceof GameCard) {
                GameCard gameCard = (GameCard) binding.contentLayout.getChildAt(i);
                gameCard.setOnSelectedListener(this);
            }
        }
    }

    private void setUpToolbar() {
        binding.toolbar.setBackVisible(true);
        binding.toolbar.bindBackListener(getActivity());
        binding.toolbar.setBackImage(R.drawable.ic_back);
        binding.toolbar.setTitleTextColor(androidx.core.content.ContextCompat.getColor(binding.toolbar.getContext(), R.color.white));
    }

    @Override
    protected Object createComponent() {
        return PildykApp.get(getActivity()).wheelGameComponent();
    }

    @Override
    public boolean handleBack() {
        goBack();
        return true;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
    }

    @Override
    public void onCardPicked(String tag) {
        // Locking the cards first stops a second pick from starting another request while this one
        // runs. In this class only the error dialog's OK button unlocks them again.
        disableClickOnCards();
        presenter.fetchPrizeValue(tag);
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = GameCardsBinding.inflate(inflater);
        // Injection must come before presenter.setView, because presenter stays null until
        // setUpDagger fills it.
        setUpDagger();
        presenter.setView(this);

        setUpToolbar();

        PlanTextUtils.setButtonClassName(binding.coins);

        // The terms URL string goes through the presenter, which calls openWebViewWithTC on this
        // view to open it.
        binding.coins.setOnClickListener(c -> presenter.onTCClicked(getActivity().getString(R.string.game_url)));

        setUpListener();

        binding.contentLayout.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Clearing the view lets the presenter's hasView checks skip loader updates once the
        // screen is gone.
        presenter.setView(null);
    }

    @Override
    public void onNoPrizeWon() {
        AnalyticsTracker.track(UiEvents.GameEvents.loseGame());
        // The lose screen is pushed on top, so this screen stays in the back stack beneath it.
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new WheelGameLoseController()));
    }

    @Override
    public void onPrizeWon(DataGiftResponse prizeResponse) {

        AnalyticsTracker.track(UiEvents.GameEvents.winGame());
        //Open screen with won prize
        showWinScreen(prizeResponse);
    }

    @Override
    public void openWebViewWithTC(String url) {
        UiUtils.openUrl(getApplicationContext(), url);
    }

    @Override
    public void showErrorDialog() {
        AnalyticsTracker.track(UiEvents.GameEvents.error());
        AlertDialog dialog = new PildykAlertDialog(getActivity(), R.style.AlertDialogTheme);
        dialog.setTitle(getActivity().getResources().getText(R.string.error_title));
        dialog.setMessage(getActivity().getResources().getText(R.string.error_message));
        // The dialog can't be dismissed by tapping outside it, so its OK button is the way out,
        // and that button unlocks the cards before closing.
        dialog.setCancelable(false);
        dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getResources().getString(R.string.ok).toUpperCase(),
                (dialog1, which) -> {
                    enableClickOnCards();
                    dialog.cancel();
                });

        dialog.show();
    }

    @Override
    public void showGiftValue(DataGiftResponse prizeResponse, String tag) {
        for (int i = 1; i < binding.contentLayout.getChildCount(); i++) {
            // Tags are compared with ==, which compares references. A card is updated only if its
            // tag is the same String object that came in through onCardPicked, and the presenter
            // hands that object back unchanged.
            if (binding.contentLayout.getChildAt(i) instanceof GameCard && binding.contentLayout.getChildAt(i).getTag() == tag) {
                GameCard gameCard = (GameCard) binding.contentLayout.getChildAt(i);
                gameCard.showPrizeValue(prizeResponse);
            }
        }
    }

    @Override
    public void showNoWinValue(String tag) {
        for (int i = 1; i < binding.contentLayout.getChildCount(); i++) {
            if (binding.contentLayout.getChildAt(i) instanceof GameCard && binding.contentLayout.getChildAt(i).getTag() == tag) {
                GameCard gameCard = (GameCard) binding.contentLayout.getChildAt(i);
                gameCard.showNoWin();
            }
        }
    }

    public void showWinScreen(DataGiftResponse prizeResponse) {
        Bundle args = new Bundle();
        // putSerializable needs a Serializable value, so DataGiftResponse must stay Serializable
        // for the win screen to receive it.
        args.putSerializable(DATA_GIFT_VALUE, prizeResponse);
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new WheelGameWinController(args)));
    }

    @Override
    public void startLoopLoader(String tag) {
        for (int i = 1; i < binding.contentLayout.getChildCount(); i++) {
            // Same reference comparison on tags as in showGiftValue; only the picked card shows
            // the loader.
            if (binding.contentLayout.getChildAt(i) instanceof GameCard && binding.contentLayout.getChildAt(i).getTag() == tag) {
                GameCard gameCard = (GameCard) binding.contentLayout.getChildAt(i);
                gameCard.startLoadAnimation();
            }
        }
    }

    @Override
    public void stopLoopLoader(String tag) {
        for (int i = 1; i < binding.contentLayout.getChildCount(); i++) {
            if (binding.contentLayout.getChildAt(i) instanceof GameCard && binding.contentLayout.getChildAt(i).getTag() == tag) {
                GameCard gameCard = (GameCard) binding.contentLayout.getChildAt(i);
                gameCard.stopLoopLoader();
            }
        }
    }
}
