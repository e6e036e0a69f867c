/*
 * Dagger members injector that fills PlanMenuController's two base-controller fields and its
 * presenter, pulling a value from each provider on every injectMembers call.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class PlanMenuController_MembersInjector implements MembersInjector<PlanMenuController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<PlanMenuPresenter> presenterProvider;

    /**
     * Keeps the providers without calling them; values are requested only in injectMembers.
     */
    public PlanMenuController_MembersInjector(Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<PlanMenuPresenter> presenterProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlanMenuController> create(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<PlanMenuPresenter> presenterProvider) {
        return new PlanMenuController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
    }

    /**
     * Takes Object and casts, so an argument that is not a PlanMenuPresenter throws
     * ClassCastException; the field is written directly and needs package access.
     */
    public static void injectPresenter(PlanMenuController instance,
            Object presenter) {
        instance.presenter = (PlanMenuPresenter) presenter;
    }

    @Override
    public void injectMembers(PlanMenuController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
