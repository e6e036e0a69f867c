/*
 * Dagger members injector that fills TopUpWebViewController's injected fields from four providers.
 * App storage and the error handler are set through BaseController_MembersInjector, while
 * presenter and reviewHelper are written directly. Each injectMembers call invokes get() on every
 * provider in a fixed order: app storage, error handler, presenter, then review helper.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import app.ui.feedback.ErrorPresenter;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;

public final class TopUpWebViewController_MembersInjector implements MembersInjector {
  private final Provider<AppStorage> appStorageProvider;

  /**
   * This provider supplies the ErrorPresenter that BaseController stores as its network error
   * handler.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TopUpCreditCardPresenter> presenterProvider;

  private final Provider<ReviewHelper> reviewHelperProvider;

  public TopUpWebViewController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TopUpCreditCardPresenter> presenterProvider,
      Provider<ReviewHelper> reviewHelperProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.reviewHelperProvider = reviewHelperProvider;
  }

  public static MembersInjector create(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TopUpCreditCardPresenter> presenterProvider,
      Provider<ReviewHelper> reviewHelperProvider) {
    return new TopUpWebViewController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, reviewHelperProvider);
  }

  /**
   * The raw MembersInjector entry point casts its argument, so any other type throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((TopUpWebViewController) instance);
  }

  public void injectMembers(TopUpWebViewController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReviewHelper(instance, reviewHelperProvider.get());
  }

  /**
   * Static so a generated component can set a single field; it writes the package-private field
   * directly, which requires this class to share the controller's package.
   */
  public static void injectPresenter(TopUpWebViewController instance,
      TopUpCreditCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReviewHelper(TopUpWebViewController instance,
      ReviewHelper reviewHelper) {
    instance.reviewHelper = reviewHelper;
  }
}
