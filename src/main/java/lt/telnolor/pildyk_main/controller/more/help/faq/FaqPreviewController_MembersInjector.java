/*
 * Fills the injectable fields of an existing FaqPreviewController. injectMembers first sets the
 * application storage and the error presenter declared by the base controller, through
 * BaseController_MembersInjector. It then sets the preview presenter, taking a fresh value from
 * each provider on every call.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class FaqPreviewController_MembersInjector implements MembersInjector<FaqPreviewController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<FaqPreviewPresenter> presenterProvider;

  public FaqPreviewController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<FaqPreviewPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqPreviewController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<FaqPreviewPresenter> presenterProvider) {
    return new FaqPreviewController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * The base-class fields are set before the presenter. Each provider is asked once per injection,
   * so injecting the same controller twice replaces all three fields.
   */
  @Override
  public void injectMembers(FaqPreviewController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(
        instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must remain visible within this package. The method
   * is static and needs no injector instance.
   */
  public static void injectPresenter(FaqPreviewController instance,
      FaqPreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
