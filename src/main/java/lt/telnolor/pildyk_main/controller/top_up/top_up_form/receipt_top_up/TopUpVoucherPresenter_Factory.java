/*
 * Supplies TopUpVoucherPresenter instances to Dagger: it holds one provider per constructor
 * argument and, on each get(), fetches all four and passes them to a new presenter. create builds
 * the factory from the providers, and newInstance is the plain construction step used by get.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class TopUpVoucherPresenter_Factory implements Provider<TopUpVoucherPresenter> {
    private final Provider<TopUpVoucherRepository> repositoryProvider;

    private final Provider<AppPreferences> managerProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    /**
     * Stores the providers only; nothing is resolved until get() is called.
     */
    public TopUpVoucherPresenter_Factory(Provider<TopUpVoucherRepository> repositoryProvider,
                                         Provider<AppPreferences> managerProvider,
                                         Provider<Scheduler> schedulerProvider,
                                         Provider<ErrorPresenter> networkErrorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    /**
     * Each call constructs a fresh presenter; sharing one instance would have to come from a
     * caller wrapping this provider.
     */
    public TopUpVoucherPresenter get() {
        return newInstance(repositoryProvider.get(), managerProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get());
    }

    public static TopUpVoucherPresenter_Factory create(Provider<TopUpVoucherRepository> repositoryProvider,
                                                       Provider<AppPreferences> managerProvider,
                                                       Provider<Scheduler> schedulerProvider,
                                                       Provider<ErrorPresenter> networkErrorHandlerProvider) {
        return new TopUpVoucherPresenter_Factory(repositoryProvider, managerProvider, schedulerProvider, networkErrorHandlerProvider);
    }

    /**
     * Argument order matches the presenter's constructor: repository, preferences, scheduler,
     * error presenter.
     */
    public static TopUpVoucherPresenter newInstance(TopUpVoucherRepository repository, AppPreferences manager, Scheduler scheduler, ErrorPresenter networkErrorHandler) {
        return new TopUpVoucherPresenter(repository, manager, scheduler, networkErrorHandler);
    }
}
