/*
 * Dagger members injector for the banner controller: it holds providers for app storage, the error
 * presenter and the marketing presenter, and injectMembers takes one instance from each and
 * assigns it to the controller. Base-class fields are filled through
 * BaseController_MembersInjector before the presenter is set. The static injectPresenter writes
 * the package-private presenter field directly.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import storage.AppStorage;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class MarketingMessageBannerController_MembersInjector implements MembersInjector<MarketingMessageBannerController> {

  private final Provider<AppStorage> appStorageProvider;
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;
  private final Provider<MarketingMessagesPresenter> presenterProvider;

  public MarketingMessageBannerController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MarketingMessagesPresenter> presenterProvider) {

    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketingMessageBannerController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MarketingMessagesPresenter> presenterProvider) {

    // Only wraps the three providers; no instance is requested until injectMembers runs.
    return new MarketingMessageBannerController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MarketingMessageBannerController instance) {

    // Each get() asks its provider again; whether that yields a shared or a new object depends on
    // the provider.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MarketingMessageBannerController instance, MarketingMessagesPresenter presenter) {
    // A direct field write, which works only while the controller's presenter field stays
    // non-private and in this package.
    instance.presenter = presenter;
  }
}
