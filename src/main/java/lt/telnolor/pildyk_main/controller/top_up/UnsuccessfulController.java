/*
 * Shows an error screen whose picture and two text lines are picked from bundle arguments, and
 * when the confirm button is pressed it moves on to a screen chosen by the caller's tag. The
 * constructor reads four strings once. onCreateView inflates the layout, binds the views, fills
 * them through setErrorMessageByController, wires the button and records an analytics event. The
 * show helpers write into the bound views, so they work only after binding in onCreateView.
 * setOverview reads the stored tag and either replaces the router root with a home or login screen
 * or goes back.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import analytics.events.ErrorScreenEvents;
import analytics.events.AnalyticsTracker;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.login.LoginController;
import app.util.StringUtils;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class UnsuccessfulController extends BaseController implements View.OnClickListener {
    /**
     * Bundle keys read by the constructor; callers such as TopUpWebController put their values
     * under these names.
     */
    public static final String CLASS_TAG = "classTag";
    public static final String ERROR_TEXT = "error_text";
    public static final String ERROR_TITLE = "error_title";
    public static final String ERROR_TYPE = "error_type";
    /**
     * View fields are filled by the view binding class and stay null until onCreateView binds
     * them.
     */
    PildykTextView commentTextView;
    PildykButton confirmButton;
    LottieAnimationView errorImage;
    PildykTextView firstComment;
    /**
     * Read once in the constructor and kept for the controller's life, so a recreated view shows
     * the same message and uses the same route.
     */
    private final String classTag;
    private final String title;
    private final String message;
    private final String errorType;

    public UnsuccessfulController(Bundle bundle) {
        super(bundle);
        // Missing keys leave these fields null. A null classTag takes the default route in
        // setOverview when the button is pressed.
        this.classTag = bundle.getString(CLASS_TAG);
        this.title = bundle.getString(ERROR_TITLE);
        this.message = bundle.getString(ERROR_TEXT);
        this.errorType = bundle.getString(ERROR_TYPE);
    }

    /**
     * Maps a known error code to a fixed pair of texts, and any other code, the empty string
     * included, falls to the generic retry message. errorType must not be null, because switching
     * on a null String throws NullPointerException; the only caller checks for null first.
     */
    private void handleErrorMessageByType(String errorType) {
        switch (errorType) {
            case "notEnoughBalance":
                showNotEnoughMoneyError();
                return;
            case "planActivationInProgress":
                showAlreadyActivatingPlanError();
                return;
            case "WebApi.TemporaryPasswordExpired":
                showTempPassExpired();
                return;
            // TopUpError is the same text as TopUpWebController.TOP_UP_SSL_ERROR and shows the
            // incompatible operating system message.
            case "TopUpError":
                showIncompatibleOperatingSystemError();
                return;
            case "noInternetError":
                showNoInternetError();
                return;
            case "WebApi.HardwarePreOrderAlreadySent":
                showPreorderAlreadySentError();
                return;
            case "WebApi.HardwarePreOrderChallenge":
                showCodeInvalidError();
                return;
            case "WebApi.CampaignMessageIsNotValid":
                showCampaignMessageError();
                return;
            default:
                showUnknownError();
                return;
        }
    }

    /**
     * Picks the message source by priority. The maintenance code shows the caller's title and
     * message with the maintenance picture, and any other code uses that code's fixed texts and
     * ignores title and message. With no code, a non-null message is shown, and if there is none
     * the generic error appears. For example, TopUpWebController passes only a tag and ERROR_TEXT,
     * so errorType is null and the custom message branch runs.
     */
    private void setErrorMessageByController(String title, String message, String errorType) {
        if (errorType != null && errorType.equals("WebApi.Maintenance")) {
            showMaintenance(title, message);
        } else if (errorType != null) {
            handleErrorMessageByType(errorType);
        } else if (message != null) {
            showCustomErrorMessage(title, message);
        } else {
            showUnknownError();
        }
    }

    private void setOverview() {
        Bundle bundle;
        // A null tag is turned into the empty string so the switch does not throw; it then takes
        // the default home route.
        switch (classTag == null ? "" : classTag) {
            case "TopUpVoucherController":
            case "TopUpWebController":
                bundle = new Bundle();
                bundle.putString(CLASS_TAG, classTag);
                // positionValue goes to HomeController along with the tag: top-up callers pass 1
                // and card or plan callers pass 2 below. The cast of getActivity requires the host
                // to be MainActivity.
                bundle.putInt("positionValue", 1);
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController(bundle));
                return;
            case "AddCardWebview":
            case "PlanMenuController":
                bundle = new Bundle();
                bundle.putString(CLASS_TAG, classTag);
                bundle.putInt("positionValue", 2);
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController(bundle));
                return;
            case "OrderPreviewController":
            case "MarketingMessageOfferPreviewController":
            case "AdditionalServicePreviewController":
                ((MainActivity) getActivity()).onBackPressed();
                return;
            // Tags from login, registration and password screens reset the stack to the login
            // screen built with newInstance(false).
            case "NewPasswordController":
            case "EnterNumberController":
            case "LoginController":
            case "RegistrationPhoneNumberController":
            case "RegistrationTemporaryPasswordController":
            case "TemporaryPasswordController":
            case "tag.UpdatePasswordController":
                ((MainActivity) getActivity()).replaceRouterRoot(LoginController.newInstance(false));
                return;
            // Any unlisted tag, and a missing one, resets to a home screen built without
            // arguments.
            default:
                ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
                return;
        }
    }

    private void showAlreadyActivatingPlanError() {
        showStandardTextAndImage();
        commentTextView.setText(R.string.err_plan_already_activated);
    }

    private void showCampaignMessageError() {
        showStandardTextAndImage();
        commentTextView.setText(R.string.err_preorder_campaign_invalid);
    }

    private void showCodeInvalidError() {
        showStandardTextAndImage();
        commentTextView.setText(R.string.err_preorder_code_invalid);
    }

    /**
     * With a null or empty title, the message moves up to the first line and the second line gets
     * the generic retry text; otherwise the title and message fill the two lines in that order.
     */
    private void showCustomErrorMessage(String title, String message) {
        errorImage.setImageResource(R.drawable.ic_failure);
        if (StringUtils.isNullOrEmpty(title)) {
            firstComment.setText(message);
            commentTextView.setText(R.string.err_try_one_more_time);
            return;
        }
        firstComment.setText(title);
        commentTextView.setText(message);
    }

    private void showFailedPlanOrderError() {
        errorImage.setImageResource(R.drawable.ic_failure);
        firstComment.setText(R.string.err_plan_order_failed);
        commentTextView.setText(R.string.err_try_one_more_time);
    }

    private void showIncompatibleOperatingSystemError() {
        errorImage.setImageResource(R.drawable.ic_failure);
        firstComment.setText(R.string.msg_error);
        commentTextView.setText(R.string.msg_error_incompatible_operating_system);
    }

    /**
     * Unlike the other show methods, title and message are shown as given, so either may be null
     * here.
     */
    private void showMaintenance(String title, String message) {
        errorImage.setImageResource(R.drawable.ic_maintenance);
        firstComment.setText(title);
        commentTextView.setText(message);
    }

    private void showNoInternetError() {
        showStandardTextAndImage();
        commentTextView.setText(R.string.err_no_internet_connection);
    }

    private void showNotEnoughMoneyError() {
        errorImage.setImageResource(R.drawable.ic_failure);
        firstComment.setText(R.string.lbl_not_enough_money);
        commentTextView.setText(R.string.lbl_not_enough_money_balance);
    }

    private void showPreorderAlreadySentError() {
        showStandardTextAndImage();
        commentTextView.setText(R.string.err_preorder_already_sent);
    }

    /**
     * Shared start for most errors: it sets the failure picture and the generic headline, and
     * callers then set only the second line.
     */
    private void showStandardTextAndImage() {
        errorImage.setImageResource(R.drawable.ic_failure);
        firstComment.setText(R.string.lbl_mistake_happened);
    }

    private void showTempPassExpired() {
        showStandardTextAndImage();
        commentTextView.setText(R.string.err_temp_pass_expired);
    }

    private void showUnknownError() {
        showStandardTextAndImage();
        commentTextView.setText(R.string.err_try_one_more_time);
    }

    @Override
    protected Object createComponent() {
        throw new UnsupportedOperationException("not yet implemented");
    }

    @Override
    public void onClick(View view) {
        setOverview();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Order matters here: the views must be bound before setErrorMessageByController writes to
        // them, and the listener goes on the bound button.
        View view = inflater.inflate(R.layout.controller_unsuccessful, container, false);
        ButterKnife.bind(this, view);
        setErrorMessageByController(this.title, this.message, this.errorType);
        this.confirmButton.setOnClickListener(this);
        // The shown event is recorded each time the view is created, so a recreated view records
        // it again.
        AnalyticsTracker.track(ErrorScreenEvents.shown());
        return view;
    }
}
