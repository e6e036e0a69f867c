/*
 * Fills a RegisterSocialController's injectable fields from four Dagger providers. injectMembers
 * first sets the two base-class fields through BaseController_MembersInjector, then the presenter,
 * then the controller's own networkErrorHandler field. The static inject methods let other code
 * set a single field without going through providers. Each call to injectMembers asks every
 * provider for a value again.
 */
package lt.telnolor.pildyk_main.controller.registration.social;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class RegisterSocialController_MembersInjector implements MembersInjector<RegisterSocialController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<RegisterSocialPresenter> presenterProvider;

  /**
   * Feeds the controller's own networkErrorHandler field, kept apart from
   * networkErrorHandlerProvider, which feeds the base-class field of that name; the two are asked
   * separately, so nothing here ties them to one instance.
   */
  private final Provider<ErrorPresenter> controllerNetworkErrorHandlerProvider;

  public RegisterSocialController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegisterSocialPresenter> presenterProvider,
      Provider<ErrorPresenter> controllerNetworkErrorHandlerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.controllerNetworkErrorHandlerProvider = controllerNetworkErrorHandlerProvider;
  }

  public static MembersInjector<RegisterSocialController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegisterSocialPresenter> presenterProvider,
      Provider<ErrorPresenter> controllerNetworkErrorHandlerProvider) {
    return new RegisterSocialController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, controllerNetworkErrorHandlerProvider);
  }

  public static void injectNetworkErrorHandler(RegisterSocialController instance,
      ErrorPresenter networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectPresenter(RegisterSocialController instance,
      RegisterSocialPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RegisterSocialController instance) {
    // Base-class fields go first and the subclass's values after them; the fourth step writes the
    // controller's own field, not the one filled two lines up.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkErrorHandler(instance, controllerNetworkErrorHandlerProvider.get());
  }
}
