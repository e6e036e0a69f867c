/*
 * Injects a SuccessController's dependencies from three providers: injectMembers passes the
 * base-class values through BaseController_MembersInjector and sets reviewHelper via
 * injectReviewHelper.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;

/**
 * Fills the inherited appStorage and networkErrorHandler and then reviewHelper, with a fresh get() from each provider
 * for each instance.
 */
public final class SuccessController_MembersInjector implements MembersInjector<SuccessController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    /**
     * Providers are kept instead of values, so each injectMembers call can receive new objects if
     * a provider creates them.
     */
    private final Provider<ReviewHelper> reviewHelperProvider;

    public SuccessController_MembersInjector(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<ReviewHelper> reviewHelperProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.reviewHelperProvider = reviewHelperProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<SuccessController> create(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<ReviewHelper> reviewHelperProvider) {
        return new SuccessController_MembersInjector(
                appStorageProvider, networkErrorHandlerProvider, reviewHelperProvider);
    }

    @Override
    public void injectMembers(SuccessController instance) {
        // Base-class fields go first, then the subclass field, and the providers are queried in
        // that order.
        BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
        injectReviewHelper(instance, reviewHelperProvider.get());
    }

    /**
     * Writes the package-private field directly, so it works only from this package. It can also
     * be called on its own to set reviewHelper alone.
     */
    public static void injectReviewHelper(
            SuccessController instance, ReviewHelper reviewHelper) {
        instance.reviewHelper = reviewHelper;
    }
}
