/*
 * Runs the "more" tab of the home screen: the user's phone number, logout, a help call, social
 * media links, statistics and a biometric sign-in switch. ButterKnife binds the views, and a
 * subcomponent taken from the home component injects the dependencies. The controller then
 * registers itself as the presenter's view and forwards each click to the presenter, which calls
 * back into the HomeMoreView methods here to start intents, push screens or update the switch. The
 * view is registered in onCreateView and onRestoreViewState and cleared in onDestroyView, where an
 * open logout prompt is also dismissed.
 */
package lt.telnolor.pildyk_main.controller.more;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bluelinelabs.conductor.RouterTransaction;
import analytics.Analytics;
import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.IPageChangeListener;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.home.SwitchStateListener;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsController;
import lt.telnolor.pildyk_main.view.PildykAlertDialog;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import app.util.LoginStatus;

public class HomeMenuMoreController extends BaseController implements HomeMoreView, SwitchStateListener,
        IPageChangeListener {

    /**
     * A tel: URI, opened with ACTION_VIEW by openCallSupportScreen.
     */
    private static final String SUPPORT_CALL_ACTION = "tel:5550100";

    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String FACEBOOK_LINK = "https://www.facebook.com/ExampleBrand-100000000000000/";
    /**
     * App-specific URI, used only when the Facebook app is installed and enabled; otherwise
     * FACEBOOK_LINK is opened by whatever handles web links.
     */
    private static final String FACEBOOK_PAGE_URI = "fb://page/100000000000000/";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String INSTAGRAM_LINK = "https://www.instagram.com/examplebrand/";
    private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    private static final String YOUTUBE_LINK = "https://www.youtube.com/user/ExampleBrand";
    private static final String TIKTOK_LINK = "https://www.tiktok.com/@examplebrand";

    public static final String LT_NUMBER_CODE = "+370";

    ConstraintLayout menuMoreLayout;
    PildykTextView phoneNumber;
    PildykTextView logoutButton;
    PildykTextView callHelpButton;
    ImageButton facebookButton;
    ImageButton instagramButton;
    ImageButton youtubeImageButton;
    ImageButton tiktokImageButton;
    SwitchCompat fingerprintSwitch;
    RelativeLayout fingerprintOptions;
    PildykTextView fingerPrintText;
    RelativeLayout statistics;

    /**
     * Set by HomeMoreComponent.inject in onCreateView and null until then, which is why
     * onRestoreViewState checks it before use.
     */
    @Inject HomeMorePresenter presenter;
    @Inject LoginStatus fingerprintHelper;
    @Inject HomeController homeController;

    /**
     * Taken from the activity in onCreateView and used by openFacebookPage and isIntentAvailable
     * to probe installed apps.
     */
    private PackageManager packageManager;
    /**
     * Kept so handleDialogDismiss can close the logout prompt when the view is destroyed.
     */
    private PildykAlertDialog alertDialog;


    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Unregisters from the presenter so its hasView checks fail while the controller has no
        // view.
        presenter.setView(null);
        handleDialogDismiss();
    }

    @Override
    protected Object createComponent() {
        // Builds this screen's subcomponent as a child of the HomeControllerComponent that
        // findComponent locates.
        return findComponent(this, HomeControllerComponent.class).plusHomeMoreComponent();
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        if (presenter != null) presenter.setView(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.controller_home_more, container, false);

        // Binding must come before injection and the presenter calls below, because onViewStarted
        // writes into phoneNumber at once and may hide fingerprintOptions.
        ButterKnife.bind(this, view);

        HomeMoreComponent homeMoreComponent = component();
        homeMoreComponent.inject(this);

        //noinspection ConstantConditions
        packageManager = getActivity().getPackageManager();

        // The home screen tells the top screen of each tab of a page change through
        // IPageChangeListener, which hands it on to onMoreSelected.
        presenter.setView(this);
        // Shows the phone number and may hide the biometric options; the switch position itself is
        // only set later, through onMoreSelected.
        presenter.onViewStarted();

        logoutButton.setOnClickListener(v -> {
            presenter.onLogoutPressed();
            // Stays disabled until the prompt's yes or no button, or handleDialogDismiss, turns it
            // back on, so repeated taps cannot stack prompts.
            logoutButton.setEnabled(false);
        });

        statistics.setOnClickListener(v -> {
            AnalyticsTracker.track(Analytics.Event.statistics());
            presenter.onStatisticsPressed();
        });

        callHelpButton.setOnClickListener(v -> {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickHelp());
            presenter.onCallHelpPressed();
        });

        facebookButton.setOnClickListener(v -> {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon(HomeMorePresenter.SocialMediaType.FACEBOOK.name()));
            presenter.onFacebookPressed();
        });
        instagramButton.setOnClickListener(v -> {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon(HomeMorePresenter.SocialMediaType.INSTAGRAM.name()));
            presenter.onInstagramPressed();
        });
        youtubeImageButton.setOnClickListener(v -> {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon(HomeMorePresenter.SocialMediaType.YOUTUBE.name()));
            presenter.onYoutubePressed();
        });
        tiktokImageButton.setOnClickListener(v -> {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon(HomeMorePresenter.SocialMediaType.TIKTOK.name()));
            presenter.onTikTokPressed();
        });

        // This listener fires whenever the checked state changes, including setChecked calls from
        // showFingerPrintEnabled and showFingerPrintDisabled. A programmatic change therefore also
        // logs an analytics event and writes the preference again.
        fingerprintSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AnalyticsTracker.track(UiEvents.SettingsEvents.swipeOnBiometric(isChecked));
            presenter.onSwitchStateChanged(isChecked);
        });

        AnalyticsTracker.track(Analytics.Event.screen());

        return view;
    }

    @Override
    public void showUserPhoneNumber(String phone) {
        // The stored number is shown after the fixed prefix; for example, "61234567" is displayed
        // as "+37061234567".
        phoneNumber.setText(String.format("%s%s", LT_NUMBER_CODE, phone));
    }

    @Override
    public void logOut() {
        MainActivity activity = (MainActivity) getActivity();
        // Assumes the hosting activity is a MainActivity.
        activity.logOut();
    }

    @Override
    public void openCallSupportScreen() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_CALL_ACTION)));
    }

    @Override
    public void openFacebookPage() {
        Uri uri = Uri.parse(FACEBOOK_LINK);
        try {
            // Flag 0 asks for no extra data, since only the app's presence and its enabled flag
            // matter; NameNotFoundException leaves the web link in place.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(FACEBOOK_PACKAGE, 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse(FACEBOOK_PAGE_URI);
            }
        } catch (PackageManager.NameNotFoundException ignore) { }

        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void openInstagramPage() {
        // setPackage limits resolution to the Instagram app; if nothing there handles the link, a
        // plain intent lets any browser open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_LINK)).setPackage(INSTAGRAM_PACKAGE);
        if (isIntentAvailable(intent)) {
            startActivity(intent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_LINK)));
        }
    }

    @Override
    public void openYoutubePage() {
        // Same app-first fallback as openInstagramPage.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_LINK)).setPackage(YOUTUBE_PACKAGE);
        if (isIntentAvailable(intent)) {
            startActivity(intent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_LINK)));
        }
    }

    @Override
    public void openTiktokPage() {
        // No app check is made here; the link goes to whichever activity handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TIKTOK_LINK)));
    }

    @Override
    public void openStatistics() {
        // Pushed on this controller's router, so going back pops the statistics screen and returns
        // here.
        getRouter().pushController(RouterTransaction.with(new StatisticsController()));
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities accepting CATEGORY_DEFAULT, the ones an implicit
     * startActivity can reach.
     */
    private boolean isIntentAvailable(Intent intent) {
        //noinspection ConstantConditions
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    @Override
    public void showLogoutPromptDialog() {
        //noinspection ConstantConditions
        alertDialog = new PildykAlertDialog(getActivity(), R.style.AlertDialog);
        alertDialog.setMessage(alertDialog.getContext().getText(R.string.lbl_are_you_sure_you_want_to_logout));
        // Both buttons re-enable the logout button that the click handler disabled; only yes
        // continues to onLogoutConfirmed.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, alertDialog.getContext().getResources()
                .getString(R.string.btn_yes), (dialog, which) -> {
            logoutButton.setEnabled(true);
            presenter.onLogoutConfirmed();
        });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, alertDialog.getContext().getResources()
                .getString(R.string.btn_no), (dialog, which) -> logoutButton.setEnabled(true));
        // Not cancelable, so back presses and outside taps cannot close it without a button, which
        // would leave the logout button disabled.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void onPageChange(int prevPosition, int nextPosition) {
        // Both positions are ignored, so every page change re-syncs the switch with the stored
        // preference.
        onMoreSelected();
    }

    @Override
    public void onMoreSelected() {
        presenter.handleSwitchState();
    }

    @Override
    public void showFingerPrintEnabled() {
        fingerprintSwitch.setChecked(true);
    }

    @Override
    public void showFingerPrintDisabled() {
        fingerprintSwitch.setChecked(false);
    }

    @Override
    public void hideFingerprintOptions() {
        fingerprintOptions.setVisibility(View.GONE);
    }

    private void handleDialogDismiss() {
        //noinspection ConstantConditions
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            // Restores the button that the logout click disabled, as the dialog buttons would.
            logoutButton.setEnabled(true);
        }
    }
}
