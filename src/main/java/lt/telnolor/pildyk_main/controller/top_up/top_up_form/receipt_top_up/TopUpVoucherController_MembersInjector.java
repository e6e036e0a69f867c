/*
 * Fills a TopUpVoucherController's injected fields from Dagger providers: the two fields inherited
 * from BaseController through BaseController_MembersInjector, then the presenter and review helper
 * through its own static setters. Each provider is asked once per injectMembers call, so how many
 * instances result depends on how those providers are scoped.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;

import app.ui.feedback.ErrorPresenter;

public final class TopUpVoucherController_MembersInjector implements MembersInjector<TopUpVoucherController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<TopUpVoucherPresenter> presenterProvider;

    private final Provider<ReviewHelper> reviewHelperProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
     */
    public TopUpVoucherController_MembersInjector(Provider<AppStorage> appStorageProvider,
                                                  Provider<ErrorPresenter> networkErrorHandlerProvider,
                                                  Provider<TopUpVoucherPresenter> presenterProvider,
                                                  Provider<ReviewHelper> reviewHelperProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.reviewHelperProvider = reviewHelperProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static MembersInjector<TopUpVoucherController> create(Provider<AppStorage> appStorageProvider,
                                                                 Provider<ErrorPresenter> networkErrorHandlerProvider,
                                                                 Provider<TopUpVoucherPresenter> presenterProvider,
                                                                 Provider<ReviewHelper> reviewHelperProvider) {
        return new TopUpVoucherController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, reviewHelperProvider);
    }

    public void injectMembers(TopUpVoucherController instance) {
        // Base-class fields are set before this class's own fields.
        BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectReviewHelper(instance, reviewHelperProvider.get());
    }

    /**
     * Assigns the field directly, which works because presenter has package visibility and this
     * class shares its package.
     */
    public static void injectPresenter(TopUpVoucherController instance, TopUpVoucherPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same direct assignment as injectPresenter, for the package-visible reviewHelper field.
     */
    public static void injectReviewHelper(TopUpVoucherController instance, ReviewHelper reviewHelper) {
        instance.reviewHelper = reviewHelper;
    }
}
