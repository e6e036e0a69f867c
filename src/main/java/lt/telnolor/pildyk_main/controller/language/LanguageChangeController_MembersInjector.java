/*
 * Fills a LanguageChangeController's injectable fields for Dagger. The storage and error-presenter
 * fields inherited from the base controller are set through BaseController_MembersInjector, then
 * the controller's presenter is set.
 */
package lt.telnolor.pildyk_main.controller.language;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class LanguageChangeController_MembersInjector implements MembersInjector<LanguageChangeController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<LanguageChangePresenter> presenterProvider;

    public LanguageChangeController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<LanguageChangePresenter> provider3) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.presenterProvider = provider3;
    }

    public static MembersInjector<LanguageChangeController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<LanguageChangePresenter> provider3) {
        return new LanguageChangeController_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Base fields are set first, then the presenter. Each provider is asked for its value at
     * injection time, so the presenter's lifetime follows that provider's scope.
     */
    public void injectMembers(LanguageChangeController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * This static setter writes the field directly, so presenter must stay visible within this
     * package.
     */
    public static void injectPresenter(LanguageChangeController instance, LanguageChangePresenter presenter) {
        instance.presenter = presenter;
    }
}
