/*
 * Fills the three injectable fields of UpdatePasswordPresenter from Dagger providers.
 * injectMembers takes one value from each provider per call and hands it to the matching static
 * setter. Each setter casts the target and assigns the field directly, so the setters can also be
 * used alone by injection code that already holds the values.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordRepository;
import app.migration.LegacyAccount;
import app.util.AppPreferences;

public final class UpdatePasswordPresenter_MembersInjector implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<LegacyAccount> helperProvider;

  private final Provider<NewPasswordRepository> repositoryProvider;

  private final Provider<AppPreferences> managerProvider;

  public UpdatePasswordPresenter_MembersInjector(Provider<LegacyAccount> helperProvider,
      Provider<NewPasswordRepository> repositoryProvider,
      Provider<AppPreferences> managerProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<UpdatePasswordPresenter> create(
      Provider<LegacyAccount> helperProvider, Provider<NewPasswordRepository> repositoryProvider,
      Provider<AppPreferences> managerProvider) {
    return new UpdatePasswordPresenter_MembersInjector(helperProvider, repositoryProvider, managerProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    // Fields are set in the order helper, repository, manager, and each provider is asked once for
    // each injected instance.
    injectHelper(instance, helperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than an
   * UpdatePasswordPresenter fails with ClassCastException.
   */
  public static void injectHelper(Object instance, LegacyAccount helper) {
    ((UpdatePasswordPresenter) instance).helper = helper;
  }

  public static void injectRepository(Object instance, NewPasswordRepository repository) {
    ((UpdatePasswordPresenter) instance).repository = repository;
  }

  public static void injectManager(Object instance, AppPreferences manager) {
    ((UpdatePasswordPresenter) instance).manager = manager;
  }
}
