/*
 * Fills the injected fields of a ReservationController. injectMembers first sets the two fields
 * declared on the base controller, the app storage and the network error handler, through the base
 * class's injector, then assigns the presenter. Each value is taken from its provider at injection
 * time, so all three providers must be able to supply before injectMembers runs.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import storage.AppStorage;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class ReservationController_MembersInjector implements MembersInjector<ReservationController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ReservationPresenter> presenterProvider;

  public ReservationController_MembersInjector(
    Provider<AppStorage> appStorageProvider,
    Provider<ErrorPresenter> networkErrorHandlerProvider,
    Provider<ReservationPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ReservationPresenter> presenterProvider) {
    return new ReservationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReservationController instance) {
    // The base fields go first, set through the base controller's helpers, and the presenter
    // declared on this class comes after them.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationController instance,
      ReservationPresenter presenter) {
    // A direct field write, which needs presenter to be visible within this package.
    instance.presenter = presenter;
  }
}
