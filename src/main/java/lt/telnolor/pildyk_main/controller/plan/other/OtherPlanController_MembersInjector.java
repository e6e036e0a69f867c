/*
 * Fills an OtherPlanController's injected fields with Dagger. Three providers are held from
 * construction, and each injectMembers call pulls one value from each. The app storage and error
 * presenter go into the base-controller fields through BaseController_MembersInjector, and then
 * the presenter is set on the controller itself. Whether repeated calls share objects depends only
 * on the scoping of the providers passed in.
 */
package lt.telnolor.pildyk_main.controller.plan.other;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class OtherPlanController_MembersInjector implements MembersInjector<OtherPlanController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<OtherPlanPresenter> presenterProvider;

  public OtherPlanController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OtherPlanPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherPlanController> create(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OtherPlanPresenter> presenterProvider) {
    return new OtherPlanController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the controller's own presenter, so the inherited state is
   * already present when the subclass field is assigned.
   */
  @Override
  public void injectMembers(OtherPlanController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can also be set directly on an existing controller without building an
   * injector. The field must stay accessible from this package.
   */
  public static void injectPresenter(OtherPlanController instance, OtherPlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
