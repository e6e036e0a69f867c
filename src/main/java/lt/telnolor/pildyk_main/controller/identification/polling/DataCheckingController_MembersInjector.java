/*
 * Fills a DataCheckingController's injected fields from four providers. The static create builds
 * an injector that holds the providers. injectMembers then calls each provider once and hands the
 * results to the shared setters for the base controller and result controller fields. The view
 * model factory, declared on this controller, goes through injectViewModelFactory. That static
 * setter can also be called on its own to set just the view model factory.
 */
package lt.telnolor.pildyk_main.controller.identification.polling;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.banners.result.BannerResultPresenter;
import lt.telnolor.pildyk_main.banners.result.ResultControllerMembersInjector;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

/**
 * Holds providers rather than values, so no dependency is resolved until injectMembers runs.
 */
public final class DataCheckingController_MembersInjector implements MembersInjector<DataCheckingController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<BannerResultPresenter> presenterProvider;

  private final Provider<DataCheckingViewModelFactory> viewModelFactoryProvider;

  public DataCheckingController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<BannerResultPresenter> presenterProvider,
      Provider<DataCheckingViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DataCheckingController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<BannerResultPresenter> presenterProvider,
      Provider<DataCheckingViewModelFactory> viewModelFactoryProvider) {
    return new DataCheckingController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory on DataCheckingController must stay visible to
   * this package; making it private would stop this line compiling.
   */
  public static void injectViewModelFactory(DataCheckingController instance,
      DataCheckingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(DataCheckingController instance) {
    // Base controller fields are set first, then the result controller presenter, then this
    // controller's own field. Each provider's get is called once per injection.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    ResultControllerMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
