/*
 * Injects a NumberRegistrationInfoController in two stages. The app storage and error presenter
 * are handed to the base controller's injector, and then the view model factory is assigned to the
 * controller's own viewModelFactory field. Providers are stored at construction and only queried
 * inside injectMembers.
 */
package lt.telnolor.pildyk_main.controller.identification.info;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class NumberRegistrationInfoController_MembersInjector implements MembersInjector<NumberRegistrationInfoController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<NumberRegistrationInfoViewModelFactory> viewModelFactoryProvider;

    public NumberRegistrationInfoController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<NumberRegistrationInfoViewModelFactory> provider3) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<NumberRegistrationInfoController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<NumberRegistrationInfoViewModelFactory> provider3) {
        return new NumberRegistrationInfoController_MembersInjector(provider, provider2, provider3);
    }

    /**
     * A plain field write with no null check, so whatever the provider returns is stored as is.
     */
    public static void injectViewModelFactory(NumberRegistrationInfoController numberRegistrationInfoController, NumberRegistrationInfoViewModelFactory numberRegistrationInfoViewModelFactory) {
        numberRegistrationInfoController.viewModelFactory = numberRegistrationInfoViewModelFactory;
    }

    @Override
    public void injectMembers(NumberRegistrationInfoController numberRegistrationInfoController) {
        // The shared base fields go in first and the screen-specific factory last. Every
        // injectMembers call queries each of the three providers once.
        BaseController_MembersInjector.injectAppStorage(numberRegistrationInfoController, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(numberRegistrationInfoController, this.networkErrorHandlerProvider.get());
        injectViewModelFactory(numberRegistrationInfoController, this.viewModelFactoryProvider.get());
    }
}
