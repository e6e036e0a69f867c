/*
 * Fills the injectable fields of an existing FaqCategoriesController. injectMembers first sets the
 * application storage and the error presenter declared by the base controller, through
 * BaseController_MembersInjector. It then sets the categories presenter, asking each provider for
 * a fresh value on every call.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class FaqCategoriesController_MembersInjector implements MembersInjector<FaqCategoriesController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<FaqCategoriesPresenter> presenterProvider;

  public FaqCategoriesController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<FaqCategoriesPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqCategoriesController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<FaqCategoriesPresenter> presenterProvider) {
    return new FaqCategoriesController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * The base-class fields are set before the presenter. Each provider is asked once per injection,
   * so injecting the same controller twice replaces all three fields.
   */
  @Override
  public void injectMembers(FaqCategoriesController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(
        instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible within this package. The method is
   * static and needs no injector instance.
   */
  public static void injectPresenter(FaqCategoriesController instance,
      FaqCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
