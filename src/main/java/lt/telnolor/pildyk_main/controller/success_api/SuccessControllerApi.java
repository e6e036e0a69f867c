/*
 * Shows the screen after an order: either a fixed plan-activated message or campaign content
 * loaded by the presenter. The constructor reads OrderSuccessData from its Bundle. onCreateView
 * binds views, injects and attaches the presenter and calls onViewStarted, which answers through
 * showDefaultSuccess or showCampaignSuccess. Button presses go back to the presenter, which either
 * pushes the review screen or resets the stack to home. Campaign images load through Glide, and
 * the loader is hidden once the image either arrives or fails.
 */
package lt.telnolor.pildyk_main.controller.success_api;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bluelinelabs.conductor.RouterTransaction;

import analytics.events.AnalyticsTracker;
import app.analytics.tracking.AnalyticsEvents;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import timber.log.Timber;

public class SuccessControllerApi extends BaseController implements SuccessControllerApiView {

    /**
     * Set by ButterKnife.bind in onCreateView; they are null before that. container is bound but
     * not read here.
     */
    FrameLayout container;
    LottieAnimationView successImage;
    PildykTextView successTittle;
    PildykTextView successMessage;
    PildykButton confirmButton;
    PildykButton notInterestedButton;
    FrameLayout loaderLayout;


    /**
     * Bundle key for the order result; whatever is stored under it is cast to OrderSuccessData.
     */
    public static final String SUCCESS_VIEW_DATA = "data_from_api";
    private OrderSuccessData successData;
    @Inject
    SuccessControllerApiPresenter presenter;

    public SuccessControllerApi(Bundle args) {
        super(args);
        // args must be non-null. If the key is absent, successData is null and the presenter loads
        // campaign data instead.
        successData = (OrderSuccessData) args.getSerializable(SUCCESS_VIEW_DATA);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The order matters: views are bound and the presenter injected before setView and
        // onViewStarted, because onViewStarted can call showDefaultSuccess at once and touch the
        // bound views.
        View view =inflater.inflate(R.layout.controller_success_api, container, false);
        ButterKnife.bind(this,view);
        setUpDagger();
        presenter.setView(this);
        presenter.onViewStarted(successData);
        // Tracked each time the view is created, regardless of which content is shown.
        AnalyticsTracker.track(AnalyticsEvents.CampaignSuccess.shown());

        // Only this listener is set here. The confirm listener is set only when campaign data
        // arrives, so on the default path confirmButton has none, and there it is hidden.
        notInterestedButton.setOnClickListener(view1 -> {
            presenter.onNotInterestedPressed();
            AnalyticsTracker.track(AnalyticsEvents.CampaignSuccess.notInterestedClicked());
        });
        return view;
    }

    @Override
    protected SuccessApiComponent createComponent() {
        // The component comes from the application object reached through the activity.
        return PildykApp.get(getActivity()).successApiComponent();
    }

    /**
     * component() is cast to SuccessApiComponent, the type that createComponent returns.
     */
    private void setUpDagger() {
        ((SuccessApiComponent) component()).inject(this);
    }

    /**
     * message can be null when the presenter falls back after a failed campaign load. The close
     * button gets a fixed 192 by 48 dp size and the confirm button is hidden.
     */
    @Override
    public void showDefaultSuccess(String message) {
        successImage.setImageResource(R.drawable.ic_success);
        successTittle.setText(R.string.lbl_plan_activated);
        successMessage.setText(message);
        notInterestedButton.setText(R.string.btn_close);

        ViewGroup.LayoutParams layoutParams = notInterestedButton.getLayoutParams();
        layoutParams.width = UiUtils.dpToPx(notInterestedButton.getContext(), 192);
        layoutParams.height = UiUtils.dpToPx(notInterestedButton.getContext(), 48);

        notInterestedButton.setLayoutParams(layoutParams);
        confirmButton.setVisibility(View.GONE);
    }

    @Override
    public void showCampaignSuccess(CampaignSuccessData item) {
        downloadSuccessImage(item.getImageUrl());
        successTittle.setText(item.getTitle());
        successMessage.setText(item.getDescription());
        confirmButton.setText(item.getButtonText());
        setupConfirmButtonLink(item.getButtonLink());
    }

    @Override
    public void openReviewScreen() {
        // Pushing keeps this screen on the back stack below the review screen.
        getRouter().pushController(RouterTransaction.with(new ReviewInitializationController()));
    }

    @Override
    public void openOverviewScreen() {
        // setRoot replaces the whole stack, so back does not return to this screen.
        getRouter().setRoot(RouterTransaction.with(new HomeController()));
    }

    @Override
    public void openUrl(String url) {
        // Uses the application context rather than the activity.
        UiUtils.openUrl(getApplicationContext(), url);
    }

    @Override
    public void showProgressLoader() {
        loaderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressLoader() {
        loaderLayout.setVisibility(View.GONE);
    }

    /**
     * The link is captured in the listener, so each press passes the link from the latest campaign
     * data.
     */
    private void setupConfirmButtonLink(String link) {
        confirmButton.setOnClickListener(view -> {
            presenter.onInterestedPressed(link);
            AnalyticsTracker.track(AnalyticsEvents.CampaignSuccess.interestedClicked());

        });
    }

    private void downloadSuccessImage(final String imageUrl) {
        // Colour 0 is fully transparent, so nothing is visible while the image loads.
        ColorDrawable placeHolder = new ColorDrawable(0);
        // Glide.with(successImage) ties the request to that view's lifecycle. The success icon
        // serves as the error drawable here and is also set by hand in onLoadFailed.
        Glide.with(successImage)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(placeHolder).error(R.drawable.ic_success))
                .load(imageUrl)
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Timber.d("failed to load image with link %s", imageUrl);
                        successImage.setImageResource(R.drawable.ic_success);
                        hideProgressLoader();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        successImage.setImageDrawable(resource);
                        hideProgressLoader();
                    }

                    // Nothing is done on clear; the view keeps whatever drawable it already had.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }
}
