/*
 * Fills the injectable fields of a BucketsInnerDialog through Dagger's MembersInjector. It sets
 * the app storage and error presenter, both assigned through BaseController_MembersInjector, and
 * then the dialog's own date formatter. injectMembers pulls one value from each provider at call
 * time and assigns it, so the dialog must already exist before injection.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

import storage.AppStorage;

public final class BucketsInnerDialog_MembersInjector implements MembersInjector<BucketsInnerDialog> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public BucketsInnerDialog_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<BucketsInnerDialog> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new BucketsInnerDialog_MembersInjector(appStorageProvider, networkErrorHandlerProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(BucketsInnerDialog instance) {
    // Base-controller fields are set first, then the dialog's own field. None of these
    // dependencies are present on the dialog until injectMembers returns.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Assigns the field directly, so dateFormatter must not be private for this assignment to
   * compile.
   */
  public static void injectDateFormatter(BucketsInnerDialog instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
