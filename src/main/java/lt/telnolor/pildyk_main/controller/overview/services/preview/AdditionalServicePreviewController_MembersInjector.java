/*
 * Fills a preview controller's injected fields from four providers. The two base-controller fields
 * go through the base injector, and the date formatter and presenter fields are set directly. Each
 * injectMembers call asks every provider for a value, so provider scoping decides whether
 * instances are shared. The direct field writes need package access, which is why the controller
 * leaves those fields non-private.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import storage.AppStorage;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

public final class AdditionalServicePreviewController_MembersInjector implements MembersInjector {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AdditionalServicePreviewPresenter> presenterProvider;

  public AdditionalServicePreviewController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AdditionalServicePreviewPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that simply forwards the four providers to the constructor.
   */
  public static MembersInjector create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AdditionalServicePreviewPresenter> presenterProvider) {
    return new AdditionalServicePreviewController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, dateFormatterProvider, presenterProvider);
  }

  /**
   * The untyped entry point casts to the controller, so any other object throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AdditionalServicePreviewController) instance);
  }

  public void injectMembers(AdditionalServicePreviewController instance) {
    // Base-controller fields are set first, then the formatter, then the presenter.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, with no null check.
   */
  public static void injectDateFormatter(AdditionalServicePreviewController instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectPresenter(AdditionalServicePreviewController instance, AdditionalServicePreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
