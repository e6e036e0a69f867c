/*
 * Fills the injectable fields of a VASOrderPreviewController through Dagger's MembersInjector
 * contract. Four providers are stored at construction, and injectMembers fetches one value from
 * each and writes them in a fixed order. The app storage and error presenter go through
 * BaseController's injector, then the view-model factory and the date formatter go into the
 * controller's own fields. Unlike the payment confirmation injector, the view-model factory here
 * is the OrderPreviewViewModelFactory from the parent preview package.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewViewModelFactory;

import app.ui.feedback.ErrorPresenter;

public final class VASOrderPreviewController_MembersInjector implements MembersInjector<VASOrderPreviewController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider;

  /**
   * Adds a DateFormatter to the base set of providers; it is the only field this controller
   * injects besides the view-model factory.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  public VASOrderPreviewController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<VASOrderPreviewController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new VASOrderPreviewController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(VASOrderPreviewController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectViewModelFactory(VASOrderPreviewController instance,
      OrderPreviewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like injectViewModelFactory, this is a static direct field write that can be used without a
   * provider.
   */
  public static void injectDateFormatter(VASOrderPreviewController instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
