/*
 * Supplies BalancesLoadUseCase instances to dependency injection. It holds one provider per
 * constructor dependency: context, user information repository, tariffs repository and date
 * formatter. create wraps the four providers in a factory. get resolves each provider at call time
 * and passes the results to newInstance, which calls the constructor. Nothing is resolved or
 * cached when the factory is built, so each get call yields a new use case.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;

import app.identification.repository.TariffsRepository;

public final class BalancesLoadUseCase_Factory implements Provider<BalancesLoadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInformationRepository> userInformationRepositoryProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public BalancesLoadUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BalancesLoadUseCase get() {
    // Providers are queried in constructor parameter order. A new use case is built on every call,
    // even when the providers hand back shared objects.
    return newInstance(contextProvider.get(), userInformationRepositoryProvider.get(), tariffsRepositoryProvider.get(), dateFormatterProvider.get());
  }

  public static BalancesLoadUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new BalancesLoadUseCase_Factory(contextProvider, userInformationRepositoryProvider, tariffsRepositoryProvider, dateFormatterProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case without providers.
   * Arguments pass straight through in constructor order, so their order here must follow the
   * constructor's.
   */
  public static BalancesLoadUseCase newInstance(Context context,
      UserInformationRepository userInformationRepository, TariffsRepository tariffsRepository,
      DateFormatter dateFormatter) {
    return new BalancesLoadUseCase(context, userInformationRepository, tariffsRepository, dateFormatter);
  }
}
