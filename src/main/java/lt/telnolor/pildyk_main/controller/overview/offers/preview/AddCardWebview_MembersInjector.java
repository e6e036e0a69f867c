/*
 * Fills the injected fields of an AddCardWebview from three providers. Each injectMembers call
 * asks every provider for a value once and assigns it. The two base-class fields are set through
 * BaseController_MembersInjector's static helpers, and the presenter through this class's own
 * helper. create and the constructor only store the providers. Nothing is resolved until injection
 * runs, so each controller gets whatever the providers return at that moment.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.ui.feedback.ErrorPresenter;
import storage.AppStorage;

/**
 * Fills the controller's injected fields: the base storage and error handler first, then the presenter.
 */
public final class AddCardWebview_MembersInjector implements MembersInjector<AddCardWebview> {
  private final Provider<AppStorage> appStorageProvider;
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<AddCardWebViewPresenter> addCardWebViewPresenterProvider;

  public AddCardWebview_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<AddCardWebViewPresenter> addCardWebViewPresenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.addCardWebViewPresenterProvider = addCardWebViewPresenterProvider;
  }

  public static MembersInjector<AddCardWebview> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<AddCardWebViewPresenter> addCardWebViewPresenterProvider) {
    return new AddCardWebview_MembersInjector(appStorageProvider, networkErrorHandlerProvider, addCardWebViewPresenterProvider);
  }

  @Override
  public void injectMembers(AddCardWebview instance) {
    // The presenter provider is resolved fresh here, so with AddCardWebViewPresenter_Factory
    // behind it each injection gets a new presenter.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectAddCardWebViewPresenter(instance, addCardWebViewPresenterProvider.get());
  }

  /**
   * Direct field assignment works because addCardWebViewPresenter has package access and this
   * class sits in the same package.
   */
  public static void injectAddCardWebViewPresenter(AddCardWebview instance,
      AddCardWebViewPresenter addCardWebViewPresenter) {
    instance.addCardWebViewPresenter = addCardWebViewPresenter;
  }
}
