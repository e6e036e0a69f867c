/*
 * Shows a prize taken from the constructor bundle and leads the user onward. onCreateView inflates
 * the gift layout, injects the presenter, registers this controller as the presenter's view, and
 * makes it the continue listener. A continue click is forwarded to the presenter, which holds this
 * controller and can call openOverview or openReview.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import app.binding.GiftSaluteBinding;
import di.ActivityComponent;
import app.util.RouterTransactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController;
import lt.telnolor.pildyk_main.model.response.DataGiftResponse;

public class WheelGameWinController extends BaseController implements WheelGameWinView, GiftSaluteView.OnContinueListener {

    @Inject
    WheelGameWinPresenter presenter;

    private GiftSaluteBinding binding;

    private final DataGiftResponse dataGiftResponse;

    public WheelGameWinController(Bundle bundle) {
        super(bundle);
        // The prize is read once under the key data_gift_value; an absent key leaves the field
        // null, and a value of another type makes the cast throw.
        dataGiftResponse = (DataGiftResponse) bundle.getSerializable("data_gift_value");
    }

    private void setUpDagger() {
        ((WheelGameWinComponent) component()).inject(this);
    }

    @Override
    protected Object createComponent() {
        // setUpDagger casts whatever this returns to WheelGameWinComponent, so plusGameComponent
        // must yield one.
        return findComponent(this, ActivityComponent.class).plusGameComponent();
    }

    @Override
    public boolean handleBack() {
        // Reporting every back press as handled keeps back navigation from leaving this screen.
        return true;
    }

    @Override
    public void onContinueClicked() {
        presenter.onContinueClicked();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = GiftSaluteBinding.inflate(inflater);

        // Injection must run before setView, since presenter stays null until then.
        setUpDagger();
        presenter.setView(this);

        binding.gift.bindOnContinueListener(this);
        binding.gift.displayPrizeValue(dataGiftResponse);
        return binding.getRoot();
    }

    @Override
    public void openOverview() {
        // setRoot replaces the whole stack, so nothing remains to go back to.
        getRouter().setRoot(RouterTransactions.createDefaultTransaction(new HomeController()));
    }

    @Override
    public void openReview() {
        // Pushing keeps this controller underneath the review screen.
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new ReviewInitializationController()));
    }
}
