/*
 * Fills the injectable fields of a TordeRiaStatisticsController for Dagger. The two fields shared
 * by all controllers, the storage and the error presenter, are set through
 * BaseController_MembersInjector. The controller's own view-model factory is then written
 * directly.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory;

import app.ui.feedback.ErrorPresenter;

public final class TordeRiaStatisticsController_MembersInjector implements MembersInjector<TordeRiaStatisticsController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<TordeRiaViewModelFactory> viewModelFactoryProvider;

    /**
     * Arguments are matched by position: the first is storage, the second is the error presenter,
     * the third is the view-model factory. The create method passes them in the same order.
     */
    public TordeRiaStatisticsController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<TordeRiaViewModelFactory> provider3) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<TordeRiaStatisticsController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<TordeRiaViewModelFactory> provider3) {
        return new TordeRiaStatisticsController_MembersInjector(provider, provider2, provider3);
    }

    /**
     * The base-controller fields are set before the subclass field. Each provider's get() runs at
     * injection time, so whether controllers share an instance depends on how that provider is
     * scoped.
     */
    public void injectMembers(TordeRiaStatisticsController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * This static setter needs no provider. It writes the field directly, which requires
     * viewModelFactory to be visible within this package.
     */
    public static void injectViewModelFactory(TordeRiaStatisticsController instance, TordeRiaViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
