/*
 * Shows the success screen reached after another flow finishes, and routes the user onward when
 * its bottom button is tapped. The constructor reads the originating tag and an amount string from
 * the argument Bundle. onCreateView binds the views, injects reviewHelper through the component
 * from createComponent, fills titles and texts by tag, tracks an analytics event, and then makes
 * this controller the button's listener. onClick switches on the same tag to replace the router
 * root, usually with HomeController. Both switches key on the same literal tag strings, so a new
 * source screen needs a case in each.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.analytics.tracking.AnalyticsEvents;
import analytics.events.AnalyticsTracker;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import timber.log.Timber;

public class SuccessController extends BaseController implements View.OnClickListener {
    /**
     * Bundle key for the tag of the screen that opened this one; both switches compare that value
     * against literal tag strings.
     */
    public static final String SUCCESS_CLASS_TAG = "successClassTag";
    /**
     * Bundle key for the amount string. Only the top-up cases use it, where it fills the
     * lbl_pay_amount format and the top-up analytics event.
     */
    public static final String TRANSFER = "transfer";

    private String successClassTag;
    private String amount;

    /**
     * View fields filled by ButterKnife.bind in onCreateView; SuccessController_ViewBinding.unbind
     * sets them back to null.
     */
    PildykTextView transferredValue;
    PildykTextView successfulTitle;
    PildykTextView transferredTitle;
    PildykTextView secondCommentField;
    LottieAnimationView confirmationImage;
    PildykButton bottomButton;

    /**
     * Set by setUpDagger in onCreateView. onClick reads it, and the click listener is attached
     * only after injection, so it is set by then.
     */
    @Inject
    ReviewHelper reviewHelper;

    public SuccessController(Bundle args) {
        super(args);

        // Bundle.getString yields null for a missing key, and a null tag makes the String switches
        // in setSuccessTitle and onClick throw NullPointerException, so callers must supply
        // SUCCESS_CLASS_TAG.
        successClassTag = args.getString(SUCCESS_CLASS_TAG);
        amount = args.getString(TRANSFER);
    }

    /**
     * Chooses the title, the optional second line and the transferred-row visibility by tag, and
     * tracks one matching analytics event. A tag with no case leaves the layout's own texts and
     * tracks nothing. Only the top-up cases make transferredTitle visible and show the amount:
     * with amount "10", transferredValue gets lbl_pay_amount formatted with "10", and
     * topUpSuccessful("10") is tracked.
     */
    private void setSuccessTitle(String successClassTag) {
        Timber.d(successClassTag, new Object[0]);
        Timber.d(amount, new Object[0]);
        switch (successClassTag) {
            case "TopUpAccountController":
            case "TopUpVoucherController":
            case "TopUpWebController":
                successfulTitle.setText(R.string.lbl_top_up_successful);
                transferredTitle.setVisibility(View.VISIBLE);
                transferredValue.setText(transferredValue.getResources().getString(R.string.lbl_pay_amount, amount));
                AnalyticsTracker.track(AnalyticsEvents.topUpSuccessful(amount));
                break;

            // Registration is the only case that renames the bottom button, to lbl_continue.
            case "RegistrationNewPasswordController":
                successfulTitle.setText(R.string.msg_registration_successful);
                bottomButton.setText(R.string.lbl_continue);
                transferredTitle.setVisibility(View.GONE);
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.registrationSuccessShown());
                break;

            // Both password tags share this setup, though onClick tracks a continue event only for
            // tag.UpdatePasswordController.
            case "tag.UpdatePasswordController":
            case "NewPasswordController":
                successfulTitle.setText(R.string.lbl_successful_changed_password);
                transferredTitle.setVisibility(View.GONE);
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.passwordChangedShown());
                break;

            case "PlanMenuController":
            case "AdditionalServicePreviewController":
                successfulTitle.setText(R.string.lbl_plan_activated);
                secondCommentField.setText(R.string.lbl_your_plan_will_be_turned_on_in_a_moment);
                transferredTitle.setVisibility(View.GONE);
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.planActivatedShown());
                break;

            // Same title as plan activation, but a different second line.
            case "OrderPreviewController":
                successfulTitle.setText(R.string.lbl_plan_activated);
                secondCommentField.setText(R.string.lbl_your_plan_will_be_turned_on);
                transferredTitle.setVisibility(View.GONE);
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.planActivatedShown());
                break;

            case "ReviewController":
                successfulTitle.setText(R.string.lbl_review_success);
                transferredTitle.setVisibility(View.GONE);
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.reviewSuccessShown());
                break;

            case "MarketingMessageOfferPreviewController":
                successfulTitle.setText(R.string.lbl_congratulations);
                secondCommentField.setText(R.string.lbl_free_offer_completed);
                transferredTitle.setVisibility(View.GONE);
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.freeOfferCompletedShown());
                break;

            case "ReservationConfirmationController":
                successfulTitle.setText(R.string.lbl_reservation_success_title);
                secondCommentField.setText(R.string.lbl_reservation_success_text);
                transferredTitle.setVisibility(View.GONE);
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.reservationSuccessShown());
                break;
        }
    }


    private void setUpDagger() {
        ((SuccessComponent) component()).inject(this);
    }

    /**
     * Routes by the same tag as setSuccessTitle. Every branch casts getActivity() to MainActivity,
     * so hosting this controller elsewhere throws ClassCastException on tap.
     */
    @Override
    public void onClick(View v) {
        switch (successClassTag) {
            case "TopUpAccountController":
            case "TopUpVoucherController":
            case "TopUpWebController":
                // Top-ups may lead to the review prompt instead of Home; the break inside the if
                // skips the Home replacement.
                if (reviewHelper.shouldOpenReview()) {
                    ((MainActivity) getActivity()).replaceRouterRoot(new ReviewInitializationController());
                    break;
                }
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
                break;

            // These three cases go Home like the plain group below, but each also tracks its own
            // continue-click event.
            case "RegistrationNewPasswordController":
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.registrationContinueClicked());
                break;

            case "tag.UpdatePasswordController":
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.passwordUpdateContinueClicked());
                break;

            case "ReservationConfirmationController":
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
                AnalyticsTracker.track(AnalyticsEvents.SuccessScreen.reservationContinueClicked());
                break;

            case "NewPasswordController":
            case "PlanMenuController":
            case "MarketingMessageOfferPreviewController":
            case "AdditionalServicePreviewController":
            case "ReviewController":
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
                break;

            // Order previews pass their own tag under classTag and positionValue 2 to
            // HomeController; this is the only route that gives Home arguments.
            case "OrderPreviewController":
                final Bundle bundle = new Bundle();
                bundle.putString("classTag", successClassTag);
                bundle.putInt("positionValue", 2);
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController(bundle));
                break;

            // Unknown tags still go Home.
            default:
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
                break;
        }
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View root = inflater.inflate(R.layout.controller_success, container, false);
        // Binding must come first, because setSuccessTitle and the listener line use these fields.
        ButterKnife.bind(this, root);

        // Injecting before the listener is set keeps reviewHelper non-null for onClick.
        setUpDagger();
        setSuccessTitle(successClassTag);
        confirmationImage.setImageResource(R.drawable.ic_success);
        bottomButton.setOnClickListener(this);

        return root;
    }

    /**
     * Fetches the success component from the application object; setUpDagger casts component() to
     * this type.
     */
    @Override
    protected SuccessComponent createComponent() {
        return PildykApp.get(getActivity()).successComponent();
    }
}
