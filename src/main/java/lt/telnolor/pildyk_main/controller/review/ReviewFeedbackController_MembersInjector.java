/*
 * Fills a ReviewFeedbackController's injected fields from three providers: the two base-controller
 * fields through BaseController_MembersInjector and the presenter field directly. Each provider's
 * get() is called on every injectMembers call, so provider scoping decides whether instances are
 * shared between controllers.
 */
package lt.telnolor.pildyk_main.controller.review;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class ReviewFeedbackController_MembersInjector implements MembersInjector<ReviewFeedbackController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ReviewFeedbackPresenter> presenterProvider;

  public ReviewFeedbackController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ReviewFeedbackPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewFeedbackController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ReviewFeedbackPresenter> presenterProvider) {
    return new ReviewFeedbackController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * Sets the inherited storage and error handler first, then the presenter.
   */
  @Override
  public void injectMembers(ReviewFeedbackController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which needs this class to share the
   * controller's package.
   */
  public static void injectPresenter(ReviewFeedbackController instance,
      ReviewFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
