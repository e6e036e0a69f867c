/*
 * Supplies OverviewHeaderPresenter instances to dependency injection. It holds providers for the
 * app preferences, the account repository and the date formatter. get resolves all three only when
 * called and hands them to newInstance, which invokes the constructor. As a result, each get
 * returns a new presenter.
 */
package lt.telnolor.pildyk_main.controller.overview.header;

import app.credentials.AccountRepository;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

import app.util.AppPreferences;

public final class OverviewHeaderPresenter_Factory implements Provider<OverviewHeaderPresenter> {
  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public OverviewHeaderPresenter_Factory(Provider<AppPreferences> preferenceManagerProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public OverviewHeaderPresenter get() {
    // Dependencies are resolved lazily and in constructor parameter order, so a provider is not
    // touched until a presenter is requested.
    return newInstance(preferenceManagerProvider.get(), userRepositoryProvider.get(), dateFormatterProvider.get());
  }

  public static OverviewHeaderPresenter_Factory create(
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new OverviewHeaderPresenter_Factory(preferenceManagerProvider, userRepositoryProvider, dateFormatterProvider);
  }

  /**
   * Direct construction for callers holding the three dependencies. Arguments are passed unchanged
   * in constructor order.
   */
  public static OverviewHeaderPresenter newInstance(AppPreferences preferenceManager,
      AccountRepository userRepository, DateFormatter dateFormatter) {
    return new OverviewHeaderPresenter(preferenceManager, userRepository, dateFormatter);
  }
}
