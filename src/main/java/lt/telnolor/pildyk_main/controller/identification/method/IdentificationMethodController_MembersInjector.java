/*
 * Populates an IdentificationMethodController's injected fields. The storage and error presenter
 * are set through the base controller's injector, and the method screen's view model factory is
 * assigned directly. The three providers are kept from construction and read once each per
 * injectMembers call.
 */
package lt.telnolor.pildyk_main.controller.identification.method;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationMethodController_MembersInjector implements MembersInjector<IdentificationMethodController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<IdentificationMethodViewModelFactory> viewModelFactoryProvider;

    public IdentificationMethodController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<IdentificationMethodViewModelFactory> provider3) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<IdentificationMethodController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<IdentificationMethodViewModelFactory> provider3) {
        return new IdentificationMethodController_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes the controller's viewModelFactory field in place, so that field has to be accessible
     * within this package.
     */
    public static void injectViewModelFactory(IdentificationMethodController identificationMethodController, IdentificationMethodViewModelFactory identificationMethodViewModelFactory) {
        identificationMethodController.viewModelFactory = identificationMethodViewModelFactory;
    }

    @Override
    public void injectMembers(IdentificationMethodController identificationMethodController) {
        // Base-class dependencies are injected before the controller's own factory, matching the
        // order of the constructor arguments.
        BaseController_MembersInjector.injectAppStorage(identificationMethodController, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(identificationMethodController, this.networkErrorHandlerProvider.get());
        injectViewModelFactory(identificationMethodController, this.viewModelFactoryProvider.get());
    }
}
