/*
 * Supplies StatisticsController with the two dependencies its base class declares plus its own
 * presenter. create is the factory and injectMembers does the assignments.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.ui.feedback.ErrorPresenter;
import storage.AppStorage;

/**
 * Injects the base controller's storage and error handler first, then the presenter, each taken fresh from its
 * provider at injection time.
 */
public final class StatisticsController_MembersInjector
    implements MembersInjector<StatisticsController> {
  private final Provider<AppStorage> appStorageProvider;
  /**
   * Its value is passed to BaseController_MembersInjector.injectNetworkErrorHandler.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<StatisticsPresenter> presenterProvider;

  public StatisticsController_MembersInjector(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<StatisticsPresenter> presenterProvider) {

    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;

    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<StatisticsController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<StatisticsPresenter> presenterProvider) {

    return new StatisticsController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatisticsController instance) {

    // Each get() asks its provider at this moment, so whether an instance is shared depends on
    // that provider's scope.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set the presenter without a full injector. It writes the package-private
   * field directly, so this class must stay in the controller's package.
   */
  public static void injectPresenter(
      StatisticsController instance, StatisticsPresenter presenter) {
    instance.presenter = presenter;
  }
}
