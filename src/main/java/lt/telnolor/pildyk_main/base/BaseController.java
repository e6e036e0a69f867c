/*
 * Base for screens built on Conductor controllers that adds a lazily created, cached dependency
 * component, error reporting and a delayed progress indicator. Errors arrive through the ErrorView
 * callbacks and become an alert dialog, a toast, a result banner pushed onto a router, or a switch
 * to the maintenance activity. Progress is shown through the hosting activity when it is a
 * ProgressActivity. showProgress and showProgressWithMessage are deferred on loaderHandler, so
 * hideProgress can cancel them before they appear. findComponent lets nested controllers reuse a
 * parent's component, or the MainActivity one at the root.
 */
package lt.telnolor.pildyk_main.base;

import logging.Logger;

import storage.AppStorage;

import app.util.KeyboardUtils;
import app.util.RouterTransactions;
import app.util.StringUtils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.List;

import javax.inject.Inject;

import progress.ProgressActivity;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.activity.maintenance.MaintenanceActivity;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.view.PildykAlertDialog;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import app.ui.feedback.ErrorPresenter;

public abstract class BaseController extends RefWatchingController implements ErrorPresenter.ErrorView {
    /**
     * Delay in milliseconds before a requested progress indicator appears; a load that finishes
     * within it never shows the indicator.
     */
    public static final long LOADER_DELAY = 150;

    @Inject
    public AppStorage appStorage;
    /**
     * Held as Object and cast when read in component(); stays null until the first component()
     * call.
     */
    private Object component;

    @Inject
    public ErrorPresenter networkErrorHandler;

    /**
     * Bound to the main looper so progress changes run on the UI thread; each controller has its
     * own handler, so clearing it cancels only this controller's pending show.
     */
    protected final Handler loaderHandler = new Handler(Looper.getMainLooper());

    /**
     * Called at most once per controller, from component(), and the result is cached.
     */
    protected abstract Object createComponent();

    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /**
     * Subclasses return false to keep the activity's progress indicator running while this
     * controller exits; see onChangeStarted.
     */
    protected boolean shouldCloseProgressOnExit() {
        return true;
    }

    protected BaseController() {
    }

    public BaseController(Bundle args) {
        super(args);
    }

    /**
     * The component is created on the first call and kept for the controller's lifetime, so
     * callers get the same instance each time.
     */
    public <T> T component() {
        if (this.component == null) {
            this.component = createComponent();
        }
        return (T) this.component;
    }

    @Override
    public void displayError(String error, String reportId) {
        // reportId is ignored; every error reaching this callback becomes a plain popup.
        onPopupError(error);
    }

    // When the home controller is the only one on the stack, the result screen goes into its pager router
    private void displayUnsuccessfulScreen(ResultModal modal) {
        // A repeated error replaces the top result banner with replaceTopController instead of stacking a second one
        // with pushController.
        if (isSingleControllerHomeController()) {
            if (isTopBannerModalController()) {
                getPagerRouter().replaceTopController(RouterTransactions.createDefaultTransaction(new ResultBannerController(modal)));
                return;
            } else {
                getPagerRouter().pushController(RouterTransactions.createDefaultTransaction(new ResultBannerController(modal)));
                return;
            }
        }
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new ResultBannerController(modal)));
    }

    /**
     * True only when this controller's router holds exactly one transaction and it is a
     * HomeController; getPagerRouter relies on this check having passed.
     */
    private boolean isSingleControllerHomeController() {
        Router router = getRouter();
        return router.getBackstack().size() == 1 && (((RouterTransaction) router.getBackstack().get(0)).controller() instanceof HomeController);
    }

    private Router getPagerRouter() {
        // Assumes the bottom of the backstack is a HomeController; it is reached only after
        // isSingleControllerHomeController returned true, otherwise get(0) or the cast would fail.
        HomeController homeController = (HomeController) ((RouterTransaction) getRouter().getBackstack().get(0)).controller();
        return homeController.getPagerRouter();
    }

    private boolean isTopBannerModalController() {
        Router pagerRouter = getPagerRouter();
        List<RouterTransaction> backstack = pagerRouter.getBackstack();
        int size = backstack.size();
        // The size check guards the size - 1 index when the pager backstack is empty.
        return size >= 1 && (backstack.get(size - 1).controller() instanceof ResultBannerController);
    }

    @Override
    protected void onDestroyView(View view) {
        // Runs before super, so the keyboard is dismissed using the view that is about to be
        // destroyed.
        KeyboardUtils.hideKeyboard(view);
        super.onDestroyView(view);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        // Conductor's three-argument callback is narrowed to the subclasses' two-argument one;
        // savedViewState is not passed on.
        return onCreateView(inflater, container);
    }

    @Override
    public void onPopupError(String error) {
        PildykAlertDialog pildykAlertDialog = new PildykAlertDialog(getActivity(), R.style.defaultStyleDialog);
        pildykAlertDialog.setTitle(getResources().getText(R.string.errorTitle));
        pildykAlertDialog.setMessage(error);
        // Not cancelable, so back presses and outside taps leave it open; only the button's
        // listener dismisses it.
        pildykAlertDialog.setCancelable(false);
        pildykAlertDialog.setButton(-1, getResources().getString(R.string.okButton).toUpperCase(), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                BaseController.onPopupError$lambda$0(dialogInterface, i);
            }
        });
        pildykAlertDialog.show();
    }

    private static void onPopupError$lambda$0(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    public void onScreenError(String error, String appVersion, String reportId) {
        // A null version becomes an empty string before it goes into the ResultModal.
        if (appVersion == null) {
            appVersion = "";
        }
        displayUnsuccessfulScreen(new ResultModal(-1, appVersion, error, "", "", R.drawable.ic_status_get_feedback, null, ResultType.ERROR, true, true, ResultModal.NoAction.INSTANCE, ResultModal.PlainCloseAction.INSTANCE, ResultModal.ButtonsLayout.HORIZONTAL));
    }

    @Override
    public void onToastError(String error) {
        Toast.makeText(getActivity(), error, 0).show();
    }

    @Override
    public void onMaintenanceError() {
        Activity activity = getActivity();
        // A detached controller has no activity, and in that case the maintenance screen is not
        // opened.
        if (activity != null) {
            Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
            Intent intent = new Intent(activity, (Class<?>) MaintenanceActivity.class);
            intent.addFlags(268435456);
            activity.startActivity(intent, bundle);
        }
    }

    protected void setError(PildykTextInputLayout pildykTextInputLayout, String error) {
        // The two-argument setError variants enable the error slot and style the message. The
        // three-argument ones instead switch the floating-label style and recolour a companion
        // text view.
        pildykTextInputLayout.setErrorEnabled(true);
        pildykTextInputLayout.setError(StringUtils.styledError(pildykTextInputLayout.getContext(), error));
    }

    protected void setError(PildykTextInputLayout pildykTextInputLayout, int errorRes) {
        pildykTextInputLayout.setErrorEnabled(true);
        // Styles the resource through styledResource, unlike the three-argument int variant, which
        // resolves the string first and then uses styledError.
        pildykTextInputLayout.setError(StringUtils.styledResource(pildykTextInputLayout.getContext(), errorRes));
    }

    protected void removeErrorMessages(PildykTextInputLayout pildykTextInputLayout) {
        pildykTextInputLayout.setErrorEnabled(false);
        pildykTextInputLayout.setError(null);
    }

    protected void setError(PildykTextInputLayout pildykTextInputLayout, String error, PildykTextView pildykTextView) {
        pildykTextInputLayout.setHintTextAppearance(R.style.error_text_input_layout_floating_label_text);
        pildykTextInputLayout.setError(StringUtils.styledError(pildykTextInputLayout.getContext(), error));
        pildykTextView.setTextColor(pildykTextView.getResources().getColor(R.color.e_secondary_white));
    }

    protected void removeErrorMessages(PildykTextInputLayout pildykTextInputLayout, PildykTextView pildykTextView) {
        // Resets label style, text colour and message only when the layout reports its error as
        // enabled; otherwise nothing changes.
        if (pildykTextInputLayout.isErrorEnabled()) {
            pildykTextInputLayout.setHintTextAppearance(R.style.valid_text_input_layout_floating_label_text);
            pildykTextView.setTextColor(pildykTextView.getResources().getColor(R.color.d_primary_black));
            pildykTextInputLayout.setError(null);
        }
    }

    protected void setError(PildykTextInputLayout pildykTextInputLayout, int errorRes, PildykTextView pildykTextView) {
        pildykTextInputLayout.setHintTextAppearance(R.style.error_text_input_layout_floating_label_text);
        pildykTextInputLayout.setError(StringUtils.styledError(pildykTextInputLayout.getContext(), pildykTextInputLayout.getContext().getString(errorRes)));
        pildykTextView.setTextColor(pildykTextView.getResources().getColor(R.color.e_secondary_white));
    }

    @Override
    protected void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // On any exit change, a pending or visible progress indicator is hidden unless
        // shouldCloseProgressOnExit is overridden to return false.
        if (!changeType.isEnter && shouldCloseProgressOnExit()) {
            hideProgress();
        }
    }

    public void showProgress() {
        // Clearing first means repeated calls restart the 150 ms wait instead of queueing several
        // shows; for example, calls at 0 ms and 100 ms show the indicator once, at 250 ms.
        this.loaderHandler.removeCallbacksAndMessages(null);
        this.loaderHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                BaseController.showProgress$lambda$1(BaseController.this);
            }
        }, LOADER_DELAY);
    }

    private static void showProgress$lambda$1(BaseController baseController) {
        Logger.debug("showProgress: %s", baseController.getClass().getSimpleName());
        // The activity is read again when the delayed task runs; if the controller lost it during
        // the delay, getActivity is null and nothing is shown.
        if (baseController.getActivity() instanceof ProgressActivity) {
            ((ProgressActivity) baseController.getActivity()).showProgress(false);
        }
    }

    public void showProgressWithMessage() {
        this.loaderHandler.removeCallbacksAndMessages(null);
        this.loaderHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                BaseController.showProgressWithMessage$lambda$3(BaseController.this);
            }
        }, LOADER_DELAY);
    }

    private static void showProgressWithMessage$lambda$3(BaseController baseController) {
        Logger.debug("showProgressWithMessage: %s", baseController.getClass().getSimpleName());
        // Same delayed path as showProgress, but it passes true to the activity.
        if (baseController.getActivity() instanceof ProgressActivity) {
            ((ProgressActivity) baseController.getActivity()).showProgress(true);
        }
    }

    public void hideProgress() {
        // Removing pending callbacks first cancels a show still waiting out its delay; for
        // example, showProgress at 0 ms and hideProgress at 100 ms means the indicator never
        // appears, though the activity's hideProgress is still called.
        this.loaderHandler.removeCallbacksAndMessages(null);
        Logger.debug("hideProgress: %s", getClass().getSimpleName());
        if (getActivity() instanceof ProgressActivity) {
            ((ProgressActivity) getActivity()).hideProgress();
        }
    }

    // Walks up the parent controllers for a component of the given type, falling back to the activity's one
    protected <T> T findComponent(BaseController controller, Class<T> type) {
        Controller parentController = controller.getParentController();
        // At the root the activity is cast to MainActivity, so a root controller in any other
        // activity fails here; the requested type is not checked on this path.
        if (parentController == null) {
            return (T) ((MainActivity) getActivity()).getActivityComponent();
        }
        BaseController parent = (BaseController) parentController;
        Object parentComponent = parent.component();
        // component() caches, so the second call returns the same object that passed the check. A
        // mismatch recurses one level up and ends at the activity component.
        return type.isInstance(parentComponent) ? (T) parent.component() : findComponent(parent, type);
    }
}
