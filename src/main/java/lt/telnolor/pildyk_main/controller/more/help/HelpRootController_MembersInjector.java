/*
 * Fills the injectable fields of an existing HelpRootController. injectMembers first sets the
 * application storage and the error presenter that the base controller declares, through
 * BaseController_MembersInjector. It then sets the screen's own presenter, taking a fresh value
 * from each provider on every call.
 */
package lt.telnolor.pildyk_main.controller.more.help;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class HelpRootController_MembersInjector implements MembersInjector<HelpRootController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<HelpRootControllerPresenter> presenterProvider;

  public HelpRootController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<HelpRootControllerPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpRootController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<HelpRootControllerPresenter> presenterProvider) {
    return new HelpRootController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * The base-class fields are set before the presenter. Each provider is asked once per injection,
   * so injecting the same controller twice replaces all three fields.
   */
  @Override
  public void injectMembers(HelpRootController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(
        instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so presenter must stay visible within
   * this package; making it private breaks this line. The method is static and needs no injector
   * instance.
   */
  public static void injectPresenter(
      HelpRootController instance, HelpRootControllerPresenter presenter) {
    instance.presenter = presenter;
  }
}
