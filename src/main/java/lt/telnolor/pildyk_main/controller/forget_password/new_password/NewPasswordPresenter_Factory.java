/*
 * Dagger provider for NewPasswordPresenter. get resolves each of the four dependency providers and
 * builds a fresh presenter, so every call returns a new instance. create wraps the providers, and
 * newInstance builds a presenter from values that are already resolved.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

import app.ui.feedback.ErrorPresenter;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NewPasswordPresenter_Factory implements Provider<NewPasswordPresenter> {
    private final Provider<NewPasswordRepository> repositoryProvider;

    private final Provider<AppPreferences> preferenceManagerProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called, so creating the
     * dependencies is deferred.
     */
    public NewPasswordPresenter_Factory(Provider<NewPasswordRepository> repositoryProvider,
            Provider<AppPreferences> preferenceManagerProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    @Override
    public NewPasswordPresenter get() {
        // The providers are queried in constructor order: repository, preferences, scheduler,
        // error handler.
        return newInstance(repositoryProvider.get(), preferenceManagerProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get());
    }

    public static NewPasswordPresenter_Factory create(Provider<NewPasswordRepository> repositoryProvider,
            Provider<AppPreferences> preferenceManagerProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider) {
        return new NewPasswordPresenter_Factory(repositoryProvider, preferenceManagerProvider, schedulerProvider, networkErrorHandlerProvider);
    }

    /**
     * A plain constructor call with no provider lookups; the arguments are passed through
     * unchanged.
     */
    public static NewPasswordPresenter newInstance(NewPasswordRepository repository,
            AppPreferences preferenceManager, Scheduler scheduler,
            ErrorPresenter networkErrorHandler) {
        return new NewPasswordPresenter(repository, preferenceManager, scheduler, networkErrorHandler);
    }
}
