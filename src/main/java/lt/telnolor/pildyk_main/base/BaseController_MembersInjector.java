/*
 * Assigns a BaseController's two injected fields, calling get on each provider for every
 * injectMembers call. The static inject methods let other injectors set one field directly.
 */
package lt.telnolor.pildyk_main.base;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class BaseController_MembersInjector implements MembersInjector<BaseController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    public BaseController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
    }

    /**
     * Factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<BaseController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2) {
        return new BaseController_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(BaseController baseController) {
        // appStorage is set before networkErrorHandler; neither value is checked for null.
        injectAppStorage(baseController, this.appStorageProvider.get());
        injectNetworkErrorHandler(baseController, this.networkErrorHandlerProvider.get());
    }

    public static void injectAppStorage(BaseController baseController, AppStorage appStorage) {
        baseController.appStorage = appStorage;
    }

    public static void injectNetworkErrorHandler(BaseController baseController, ErrorPresenter errorPresenter) {
        baseController.networkErrorHandler = errorPresenter;
    }
}
