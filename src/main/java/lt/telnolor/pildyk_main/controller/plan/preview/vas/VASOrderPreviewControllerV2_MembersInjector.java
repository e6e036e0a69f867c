/*
 * Fills the injectable fields of a VASOrderPreviewControllerV2 with Dagger. Four Providers are
 * stored at construction, and injectMembers takes one value from each and writes it into the
 * controller. The two fields inherited from BaseController, app storage and the error presenter,
 * are set through BaseController_MembersInjector first. The controller's own view-model factory
 * and date formatter are then set by the two static helpers.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewViewModelFactory;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import storage.AppStorage;

public final class VASOrderPreviewControllerV2_MembersInjector implements MembersInjector<VASOrderPreviewControllerV2> {
  /**
   * The Providers are only stored here; no value is fetched until injectMembers runs.
   */
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public VASOrderPreviewControllerV2_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<VASOrderPreviewControllerV2> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new VASOrderPreviewControllerV2_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(VASOrderPreviewControllerV2 instance) {
    // Each get() runs once per injectMembers call, so whether the controller gets a shared or a
    // fresh instance depends on how each Provider is bound.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectViewModelFactory(VASOrderPreviewControllerV2 instance,
      OrderPreviewViewModelFactory viewModelFactory) {
    // This direct write needs viewModelFactory to be reachable from this package, so the field
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDateFormatter(VASOrderPreviewControllerV2 instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
