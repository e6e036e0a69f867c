package lt.telnolor.pildyk_main.controller.top_up;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import app.migration.LegacyAccount;

/**
 * Fills the inherited accountHelper and then reviewHelper, with a fresh get() from each provider
 * for each instance.
 */
public final class SuccessController_MembersInjector implements MembersInjector<SuccessController> {
    private final Provider<LegacyAccount> accountHelperProvider;
    private final Provider<ReviewHelper> reviewHelperProvider;

    public SuccessController_MembersInjector(
            Provider<LegacyAccount> accountHelperProvider,
            Provider<ReviewHelper> reviewHelperProvider) {
        this.accountHelperProvider = accountHelperProvider;
        this.reviewHelperProvider = reviewHelperProvider;
    }

    public static MembersInjector<SuccessController> create(
            Provider<LegacyAccount> accountHelperProvider,
            Provider<ReviewHelper> reviewHelperProvider) {
        return new SuccessController_MembersInjector(
                accountHelperProvider, reviewHelperProvider);
    }

    @Override
    public void injectMembers(SuccessController instance) {
        BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
        injectReviewHelper(instance, reviewHelperProvider.get());
    }

    /**
     * Writes the package-private field directly, so the field must not be made private.
     */
    public static void injectReviewHelper(
            SuccessController instance, ReviewHelper reviewHelper) {
        instance.reviewHelper = reviewHelper;
    }
}
