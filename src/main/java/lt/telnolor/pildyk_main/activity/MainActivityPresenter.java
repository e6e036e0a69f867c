/*
 * Picks the view's display state from the privacy-policy flag in AppPreferences. onViewStarted
 * shows the offline view while the flag is unset and content once it is set. reloadData sets the
 * flag and then shows content.
 */
package lt.telnolor.pildyk_main.activity;

import app.util.AppPreferences;

import lt.telnolor.pildyk_main.base.BasePresenter;

public class MainActivityPresenter extends BasePresenter<MainView> {

    private final AppPreferences interactor;
    boolean active;

    public MainActivityPresenter(AppPreferences interactor) {
        this.interactor = interactor;
    }

    public void resume() {
        active = false;
    }

    public void reloadData() {
        interactor.markPrivacyPolicyAccepted();
        getView().showContent();
    }

    public void showError() {
        getView().showError();
    }

    public void pause() {
        active = true;
    }

    /**
     * Call only while a view is attached, because the result of getView is used directly.
     */
    public void onViewStarted() {
        if (!interactor.isPrivacyPolicyAccepted()) {
            getView().showOffline();
        } else {
            getView().showContent();
        }
    }
}
