/*
 * Dagger members injector for RecurringRefillsCancellationController. injectMembers sets the
 * base-controller app storage and error presenter fields through BaseController_MembersInjector,
 * then sets this class's view model factory field. The providers are queried on every injection,
 * and nothing is held between calls.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class RecurringRefillsCancellationController_MembersInjector implements MembersInjector<RecurringRefillsCancellationController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<RecurringRefillsCancellationViewModelFactory> viewModelFactoryProvider;

    /**
     * Provider order is app storage, error presenter, view model factory, matching create and the
     * assignments in injectMembers.
     */
    public RecurringRefillsCancellationController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<RecurringRefillsCancellationViewModelFactory> provider3) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<RecurringRefillsCancellationController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<RecurringRefillsCancellationViewModelFactory> provider3) {
        return new RecurringRefillsCancellationController_MembersInjector(provider, provider2, provider3);
    }
    /**
     * Base fields are filled first, then the subclass field. All three are plain field writes, so
     * they stay unset on the controller until this method runs.
     */
    public void injectMembers(RecurringRefillsCancellationController recurringRefillsCancellationController) {
        BaseController_MembersInjector.injectAppStorage(recurringRefillsCancellationController, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(recurringRefillsCancellationController, this.networkErrorHandlerProvider.get());
        injectViewModelFactory(recurringRefillsCancellationController, this.viewModelFactoryProvider.get());
    }

    /**
     * Static so the field can be set with a factory the caller already holds. The field must be
     * visible from this package for the assignment to compile.
     */
    public static void injectViewModelFactory(RecurringRefillsCancellationController recurringRefillsCancellationController, RecurringRefillsCancellationViewModelFactory recurringRefillsCancellationViewModelFactory) {
        recurringRefillsCancellationController.viewModelFactory = recurringRefillsCancellationViewModelFactory;
    }
}
