/*
 * Dagger members injector that fills a CustomPlanController's injected fields from three
 * providers. injectMembers writes the two base-controller fields through
 * BaseController_MembersInjector and then the presenter, asking each provider for a value on every
 * call.
 */
package lt.telnolor.pildyk_main.controller.plan.custom;

import storage.AppStorage;

import app.ui.feedback.ErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class CustomPlanController_MembersInjector implements MembersInjector<CustomPlanController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<CustomPlanPresenter> presenterProvider;

    public CustomPlanController_MembersInjector(Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<CustomPlanPresenter> presenterProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CustomPlanController> create(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<CustomPlanPresenter> presenterProvider) {
        return new CustomPlanController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
    }

    /**
     * Assigns the field directly, so CustomPlanController.presenter must be visible from this
     * package; it needs no injector instance.
     */
    public static void injectPresenter(CustomPlanController instance,
            CustomPlanPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(CustomPlanController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
