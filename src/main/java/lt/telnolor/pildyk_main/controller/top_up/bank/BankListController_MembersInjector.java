/*
 * Writes a BankListController's injected fields from three Providers. The base controller's app
 * storage and error presenter are set through BaseController_MembersInjector, then the screen's
 * BankListPresenter through injectPresenter. create and the constructor only store the Providers;
 * no value is fetched until injectMembers runs.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import storage.AppStorage;

public final class BankListController_MembersInjector implements MembersInjector<BankListController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<BankListPresenter> presenterProvider;

  public BankListController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<BankListPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankListController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<BankListPresenter> presenterProvider) {
    return new BankListController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankListController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // The presenter must be in place before onCreateView calls presenter.setView, so this
    // injection has to run before the view is created.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BankListController instance,
      BankListPresenter presenter) {
    // Package-level access to presenter is what lets this static helper assign the field directly.
    instance.presenter = presenter;
  }
}
