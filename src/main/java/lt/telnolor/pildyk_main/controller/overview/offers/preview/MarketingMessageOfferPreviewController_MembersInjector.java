/*
 * Fills the injectable fields of the preview controller from three providers. The app storage and
 * error handler belong to BaseController and are set through its own injector; the presenter is
 * set directly. Each injectMembers call takes one get() from every provider.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class MarketingMessageOfferPreviewController_MembersInjector implements MembersInjector<MarketingMessageOfferPreviewController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MarketingMessageOfferPreviewPresenter> presenterProvider;

  public MarketingMessageOfferPreviewController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MarketingMessageOfferPreviewPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketingMessageOfferPreviewController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MarketingMessageOfferPreviewPresenter> presenterProvider) {
    return new MarketingMessageOfferPreviewController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MarketingMessageOfferPreviewController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(
        instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MarketingMessageOfferPreviewController instance, MarketingMessageOfferPreviewPresenter presenter) {
    // A direct field write, which works only because presenter is package-private and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
