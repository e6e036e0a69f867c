/*
 * Sets up an ExpiredCardController by taking values from three providers and writing them into its
 * fields. The app storage and network error handler go through BaseController_MembersInjector, and
 * the presenter is set here. A new get() is requested from each provider on every injectMembers
 * call.
 */
package lt.telnolor.pildyk_main.controller.plan;

import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class ExpiredCardController_MembersInjector implements MembersInjector {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ExpiredCardPresenter> presenterProvider;

  public ExpiredCardController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ExpiredCardPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ExpiredCardPresenter> presenterProvider) {
    return new ExpiredCardController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The Object overload only casts and forwards; any instance of another type fails with
    // ClassCastException.
    injectMembers((ExpiredCardController) instance);
  }

  public void injectMembers(ExpiredCardController instance) {
    // The two inherited fields are written before the subclass's presenter.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExpiredCardController instance,
      ExpiredCardPresenter presenter) {
    // A direct field write, which needs presenter to be visible from this package.
    instance.presenter = presenter;
  }
}
