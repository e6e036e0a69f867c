/*
 * Sets the injected fields of a SocialSettingsController: first the two base controller fields
 * through BaseController_MembersInjector, then its presenter. It follows the same steps as the
 * theme injector, with a SocialSettingsPresenter in place of the view model factory. Each
 * injectMembers call asks every provider for exactly one value.
 */
package lt.telnolor.pildyk_main.controller.more.social;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class SocialSettingsController_MembersInjector implements MembersInjector<SocialSettingsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<SocialSettingsPresenter> presenterProvider;

  public SocialSettingsController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SocialSettingsPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialSettingsController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SocialSettingsPresenter> presenterProvider) {
    return new SocialSettingsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SocialSettingsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // Each call draws a presenter from presenterProvider, so injecting the same controller twice
    // replaces its presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SocialSettingsController instance,
      SocialSettingsPresenter presenter) {
    // Direct field write from the same package, so presenter cannot be private in
    // SocialSettingsController.
    instance.presenter = presenter;
  }
}
