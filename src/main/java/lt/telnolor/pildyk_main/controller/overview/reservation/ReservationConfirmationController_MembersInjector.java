/*
 * Sets the injected fields of a ReservationConfirmationController: first the app storage and
 * network error handler from the base controller, then its presenter. Each injectMembers call
 * pulls one value from each of the three providers, so whether the presenter is shared depends on
 * how its provider is scoped.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import storage.AppStorage;

public final class ReservationConfirmationController_MembersInjector implements MembersInjector {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<ReservationConfirmationPresenter> presenterProvider;

    public ReservationConfirmationController_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<ReservationConfirmationPresenter> presenterProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<ReservationConfirmationPresenter> presenterProvider) {
        return new ReservationConfirmationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
    }

    /**
     * Assigns the package-visible field directly, and can be used alone when only the presenter
     * needs setting.
     */
    public static void injectPresenter(ReservationConfirmationController instance, ReservationConfirmationPresenter reservationConfirmationPresenter) {
        instance.presenter = reservationConfirmationPresenter;
    }

    /**
     * Casts the untyped argument, so anything other than a ReservationConfirmationController
     * throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ReservationConfirmationController) instance);
    }

    public void injectMembers(ReservationConfirmationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
        // The presenter is set last, after the base-class fields.
        injectPresenter(instance, this.presenterProvider.get());
    }
}
