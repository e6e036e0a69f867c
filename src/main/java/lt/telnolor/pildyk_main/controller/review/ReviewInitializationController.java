/*
 * Shows an animated card asking the user whether they like the app and routes the answer: the
 * secondary button pushes a feedback controller, the primary button starts the Play in-app review
 * flow, and tapping the image view or pressing back replaces the router root with a home
 * controller. onCreateView inflates the binding, injects the presenter and starts the staggered
 * entrance animations. onAttach adds window-inset padding, and onChangeStarted removes it again
 * when the controller leaves. Analytics events are tracked when the card is shown and when each
 * answer is chosen.
 */
package lt.telnolor.pildyk_main.controller.review;

import logging.Logger;

import app.util.InsetsHelper;
import app.util.CrashLogger;
import app.util.WindowStyler;
import app.util.RouterTransactions;

import app.ui.PlanTextUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import analytics.events.UiEvents;
import analytics.events.AnalyticsTracker;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeController;

import app.binding.ImageCardBinding;

public class ReviewInitializationController extends BaseController implements ReviewInitView {

    /**
     * Set in onCreateView; every other method here reaches views through it, so they rely on the
     * view having been created first.
     */
    ImageCardBinding binding;

    /**
     * Filled by setUpDagger during onCreateView, not at construction, so it is null until the view
     * exists.
     */
    @Inject
    ReviewInitPresenter presenter;

    @Override
    protected void onChangeEnded(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        // isEnter is true when this controller arrives and false when it leaves, so the overlay
        // styling is switched on after the entry transition and off after the exit transition.
        WindowStyler.INSTANCE.setOverlayShown((AppCompatActivity) getActivity(), changeType.isEnter);
    }

    @Override
    protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // Only on exit: removes the listener installed in onAttach so it stops padding the layout
        // once the controller goes away.
        if (!changeType.isEnter)
            InsetsHelper.clearInsetsListener(binding.contentLayout);
    }



    @Override
    protected Object createComponent() {
        return PildykApp.get(getActivity()).reviewInitComponent();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        AnalyticsTracker.track(UiEvents.ReviewEvents.show());

        // Pads only the top and bottom by the system insets and leaves left and right at zero; the
        // lambda returns Unit because the helper takes a Kotlin function.
        InsetsHelper.setInsetsListener(binding.contentLayout, (windowInsets, v) -> {
            v.setPadding(0, windowInsets.top, 0, windowInsets.bottom);
            return Unit.INSTANCE;
        }, false);
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = ImageCardBinding.inflate(inflater);
        setUpDagger();
        setUpChatAnimation(getActivity());

        binding.secondaryButton.setOnClickListener((view) -> {
            AnalyticsTracker.track(UiEvents.ReviewEvents.doNotLikeApp());
            openFeedbackScreen();
        });
        binding.primaryButton.setOnClickListener((view) -> {
            AnalyticsTracker.track(UiEvents.ReviewEvents.likeApp());
            requestRateApp();
        });

        PlanTextUtils.setButtonClassName(binding.imageView);
        binding.imageView.setOnClickListener((view) -> closeReview());

        // Must stay after setUpDagger, because the presenter field is still null before injection.
        presenter.saveReviewInfo(false);
        return binding.getRoot();
    }

    @Override
    public boolean handleBack() {
        // Returning true consumes the back press, so the router does not pop this controller; the
        // screen is left by replacing the root instead.
        closeReview();
        return true;
    }

    private void openFeedbackScreen() {
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new ReviewFeedbackController()));
    }

    /**
     * Replacing the root drops the whole back stack, including this controller, instead of popping
     * one level; the cast requires MainActivity as the host.
     */
    private void closeReview() {
        ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
    }

    private void requestRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(getActivity());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {

            // The request completes asynchronously, so if the controller has lost its activity by
            // then, nothing is launched or closed.
            if (getActivity() == null)
                return;

            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // The flow has finished; whatever the result, the review screen is closed.
                    if (getActivity() == null)
                        return;

                    closeReview();
                    if (task2.isSuccessful()) {
                        Logger.log("Review finished successfully");
                    } else {
                        Logger.error(task2.getException());
                        CrashLogger.logException(task2.getException());
                    }
                });
            } else {
                // There was some problem, log the error.
                Logger.error(task.getException());
                CrashLogger.logException(task.getException());
                // With this branch and the flow listener above, every completed request ends on
                // the home screen, as long as the activity is still present.
                closeReview();
            }
        });
    }

    private void setUpChatAnimation(Context context) {
        Animation chatOneAnim = AnimationUtils.loadAnimation(context, R.anim.card_description_anim_down);
        Animation chatTwoAnim = AnimationUtils.loadAnimation(context, R.anim.card_description_anim_up);
        Animation chatThreeAnim = AnimationUtils.loadAnimation(context, R.anim.card_description_anim_left);

        Animation fadeFirst = AnimationUtils.loadAnimation(context, R.anim.alpha_from_zero);
        Animation fadeSecond = AnimationUtils.loadAnimation(context, R.anim.alpha_from_zero);
        Animation fadeThird = AnimationUtils.loadAnimation(context, R.anim.alpha_from_zero);

        Animation headerAnim = RouterTransactions.loadAnimation(context, 500, 0);
        Animation buttonAnim = RouterTransactions.loadAnimation(context, 500, 2500);

        // Each set waits for its offset and then runs for 500 ms, so the three groups play at
        // 500–1000, 1500–2000 and 2500–3000 ms after they start.
        AnimationSet animationOne = createAnimationSet(chatOneAnim, fadeFirst, 500);
        AnimationSet animationTwo = createAnimationSet(chatTwoAnim, fadeSecond, 1500);
        AnimationSet animationThree = createAnimationSet(chatThreeAnim, fadeThird, 2500);

        binding.titleText.startAnimation(headerAnim);
        binding.subtitleText.startAnimation(animationOne);
        binding.linearLayout.startAnimation(animationTwo);
        // Reuses animationOne, so imageView2 moves in step with subtitleText; in the same way
        // imageView3 follows linearLayout and imageView7 follows animationView.
        binding.imageView2.startAnimation(animationOne);
        binding.imageView3.startAnimation(animationTwo);

        binding.containerLayout.startAnimation(buttonAnim);
        binding.animationView.startAnimation(animationThree);
        binding.imageView7.startAnimation(animationThree);

        // Starts the view's own playback, separate from the slide-and-fade set applied to it
        // above.
        binding.animationView.playAnimation();
    }

    private AnimationSet createAnimationSet(Animation a, Animation b, int startOffset) {
        // The true argument makes both parts share the set's interpolator, and setDuration on the
        // set overrides each child's own duration.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(a);
        set.setStartOffset(startOffset);
        set.setDuration(500);
        set.addAnimation(b);
        return set;
    }

    private void setUpDagger() {
        ((ReviewInitComponent) component()).inject(this);
    }
}
