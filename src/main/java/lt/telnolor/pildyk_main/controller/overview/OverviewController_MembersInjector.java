/*
 * Fills the dependency fields of an already constructed OverviewController through Dagger's
 * MembersInjector contract. The five providers are kept from construction on, and each
 * injectMembers call takes one value from each of them and writes it into the controller. The two
 * fields handled by BaseController_MembersInjector are set first, then the three the controller
 * declares itself. The static inject methods let a caller set a single field directly with a value
 * it supplies.
 */
package lt.telnolor.pildyk_main.controller.overview;

import storage.AppStorage;

import app.util.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class OverviewController_MembersInjector implements MembersInjector<OverviewController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<OverviewPresenter> presenterProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public OverviewController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OverviewPresenter> presenterProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<OverviewController> create(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OverviewPresenter> presenterProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new OverviewController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, preferenceManagerProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(OverviewController instance) {
    // Base class fields are set before the controller's own, so the storage and error presenter
    // are already in place when presenter is assigned; each provider is asked exactly once per
    // injectMembers call.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Assigns straight to the field, so presenter has to stay visible within this package; making it
   * private would break this line at compile time.
   */
  public static void injectPresenter(OverviewController instance,
      OverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(OverviewController instance,
      AppPreferences preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDateFormatter(OverviewController instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
