/*
 * Shows a feedback screen with a message box, a live character counter, and send and close
 * controls, then routes the user to another root screen. onCreateView inflates the layout, injects
 * the presenter through the component from createComponent, binds the views and wires the
 * listeners, so the presenter is set before any listener can fire. Sending hands the text to
 * ReviewFeedbackPresenter and at once replaces the router root with a success result banner.
 * Closing or pressing back replaces it with HomeController. Insets become padding on attach, and
 * the overlay flag follows enter and exit transitions.
 */
package lt.telnolor.pildyk_main.controller.review;

import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.WindowStyler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import app.ui.PlanTextUtils;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeController;

public class ReviewFeedbackController extends BaseController implements ReviewFeedbackView {

    @Inject
    ReviewFeedbackPresenter presenter;

    public static final String TAG = "ReviewController";

    /**
     * These view fields are bound in onCreateView and are null until the view has been created.
     */
    private EditText reviewMessageEditText;
    private TextView reviewCharCounter;
    private Button reviewSendButton;
    private Button reviewCloseButton;
    private ImageView reviewCloseImage;

    /**
     * Builds the feedback component from the application object; setUpDagger later casts
     * component() to ReviewFeedbackComponent, so the two must stay in step.
     */
    @Override
    protected Object createComponent() {
        return PildykApp.get(getActivity())
                .plusReviewFeedbackComponent();
    }

    private void setUpDagger() {
        ((ReviewFeedbackComponent) component())
                .inject(this);
    }

    /**
     * Returning true consumes back so the default pop does not run; the screen is left by swapping
     * the root to home instead.
     */
    @Override
    public boolean handleBack() {
        closeReview();
        return true;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Pads the root view by the top and bottom insets only, keeping side padding at zero, and
        // passes false so the insets are not consumed.
        applyInsetsForWindowFocused(getView(), (insets, insetsView) -> {
            insetsView.setPadding(0, insets.top, 0, insets.bottom);
            return Unit.INSTANCE;
        }, false);
    }

    private static void applyInsetsForWindowFocused(View view,
            kotlin.jvm.functions.Function2<androidx.core.graphics.Insets, View, Unit> listener, boolean consume) {
        InsetsHelper.setInsetsListener(view, listener, consume);
    }

    @Override
    protected void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // Only when this controller is leaving the screen
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(getView());
        }
    }

    @Override
    protected void onChangeEnded(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        // Sets the overlay as shown when an enter transition finishes and clears it when an exit
        // finishes, so the flag follows the final state of each change.
        WindowStyler.INSTANCE.setOverlayShown((AppCompatActivity) getActivity(), changeType.isEnter);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_review_feedback,
                container,
                false);

        // Injection has to happen here, before the listeners below and the initial counter call
        // read presenter.
        setUpDagger();

        reviewMessageEditText = view.findViewById(R.id.et_review);
        reviewCharCounter = view.findViewById(R.id.tv_char_counter);
        reviewSendButton = view.findViewById(R.id.btn_review_send);
        reviewCloseButton = view.findViewById(R.id.btn_close);
        reviewCloseImage = view.findViewById(R.id.close_image);

        reviewSendButton.setOnClickListener(view1 -> {

            // The send tap is tracked before the request starts, whatever its result.
            AnalyticsTracker.track(UiEvents.ReviewEvents.sendFeedback());

            // This call returns at once; the request runs asynchronously in the presenter, and its
            // outcome is only persisted there, not shown on this screen.
            presenter.sendReview(reviewMessageEditText.getText().toString());

            // The banner is built as a success right away, with the send title, the success icon
            // and a home action for closing.
            ResultModal resultModal = new ResultModal(-1,
                    getActivity().getString(R.string.review_send_title),
                    "",
                    "", "",
                    R.drawable.ic_review_success,
                    null,
                    ResultType.SUCCESS,
                    true,
                    true,
                    ResultModal.NoAction.INSTANCE,
                    new ResultModal.HomeCloseAction(),
                    ResultModal.ButtonsLayout.HORIZONTAL);

            // The null check skips navigation when the controller no longer has an activity; the
            // host is cast to MainActivity.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).replaceRouterRoot(new ResultBannerController(resultModal));
            }
        });

        reviewCloseButton.setOnClickListener(view1 -> closeReview());
        PlanTextUtils.setButtonClassName(reviewCloseButton);

        reviewCloseImage.setOnClickListener(view1 -> closeReview());

        reviewMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the counter text on every edit; five characters give 5/400.
                reviewCharCounter.setText(presenter.updateCounter(s.length()));
                // Send is enabled only above four characters: length 4 disables it and length 5
                // enables it.
                reviewSendButton.setEnabled(s.length() > 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets the counter once for any text already present, since the watcher fires only on
        // later edits.
        reviewCharCounter.setText(presenter.updateCounter(reviewMessageEditText.getText().length()));

        reviewMessageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard whenever the message box loses focus.
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(getApplicationContext(), v);
                }
            }
        });

        // Send starts disabled until an edit pushes the length past four.
        reviewSendButton.setEnabled(false);

        return view;
    }

    /**
     * Shared by back, the close button and the close image; does nothing when the controller has
     * no activity.
     */
    private void closeReview() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).replaceRouterRoot(new HomeController());
        }
    }
}
