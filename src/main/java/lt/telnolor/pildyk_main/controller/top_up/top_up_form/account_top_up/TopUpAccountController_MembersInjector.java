/*
 * Fills a TopUpAccountController's injectable fields from four Dagger providers. The constructor
 * or create stores the providers. injectMembers then calls get on each provider and assigns the
 * result. The two fields the controller inherits are handed to BaseController_MembersInjector, and
 * this controller's own two fields are set by the static inject methods here. Each static inject
 * method writes one field, so it can also be called on its own.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;

public final class TopUpAccountController_MembersInjector implements MembersInjector<TopUpAccountController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TopUpAccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReviewHelper> reviewHelperProvider;

  public TopUpAccountController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TopUpAccountViewModelFactory> viewModelFactoryProvider,
      Provider<ReviewHelper> reviewHelperProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reviewHelperProvider = reviewHelperProvider;
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TopUpAccountController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TopUpAccountViewModelFactory> viewModelFactoryProvider,
      Provider<ReviewHelper> reviewHelperProvider) {
    return new TopUpAccountController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider, reviewHelperProvider);
  }

  @Override
  public void injectMembers(TopUpAccountController instance) {
    // The base-class fields are set first through the base injector, and only then are the fields
    // declared for this controller set.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // Both get calls happen during injection, so whatever each provider returns at that moment is
    // what the controller keeps.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReviewHelper(instance, reviewHelperProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package and the
   * controller must remain in it.
   */
  public static void injectViewModelFactory(TopUpAccountController instance,
      TopUpAccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like injectViewModelFactory, this writes one field with no checks, and a null argument is
   * stored as is.
   */
  public static void injectReviewHelper(TopUpAccountController instance,
      ReviewHelper reviewHelper) {
    instance.reviewHelper = reviewHelper;
  }
}
