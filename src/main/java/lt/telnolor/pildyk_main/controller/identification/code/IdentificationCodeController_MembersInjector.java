/*
 * Fills an IdentificationCodeController's injected fields from three providers. The storage and
 * error presenter go in through the base controller's injector, and the view model factory is
 * written straight to the controller's viewModelFactory field. The constructor and create only
 * store providers, and nothing is fetched until injectMembers runs.
 */
package lt.telnolor.pildyk_main.controller.identification.code;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationCodeController_MembersInjector implements MembersInjector<IdentificationCodeController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<IdentificationCodeViewModelFactory> viewModelFactoryProvider;

    public IdentificationCodeController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<IdentificationCodeViewModelFactory> provider3) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<IdentificationCodeController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<IdentificationCodeViewModelFactory> provider3) {
        return new IdentificationCodeController_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Assigns the field directly, so viewModelFactory must be reachable from this package. Being
     * static, it can be called with an instance already in hand, without a provider.
     */
    public static void injectViewModelFactory(IdentificationCodeController identificationCodeController, IdentificationCodeViewModelFactory identificationCodeViewModelFactory) {
        identificationCodeController.viewModelFactory = identificationCodeViewModelFactory;
    }

    @Override
    public void injectMembers(IdentificationCodeController identificationCodeController) {
        // Base-class fields are set before the controller's own field. Each provider's get is
        // called once for every injection, so whether instances are shared depends on how those
        // providers are scoped.
        BaseController_MembersInjector.injectAppStorage(identificationCodeController, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(identificationCodeController, this.networkErrorHandlerProvider.get());
        injectViewModelFactory(identificationCodeController, this.viewModelFactoryProvider.get());
    }
}
