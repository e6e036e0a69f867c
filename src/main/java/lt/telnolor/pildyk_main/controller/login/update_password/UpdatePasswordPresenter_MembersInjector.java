package lt.telnolor.pildyk_main.controller.login.update_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordRepository;
import lt.telnolor.pildyk_main.networking.account.AccountHelper;
import lt.telnolor.pildyk_main.utils.PreferenceManager;

/**
 * Assigns the three fields of UpdatePasswordPresenter from their providers; the presenter must
 * expose helper, repository and manager as writable package fields.
 */
public final class UpdatePasswordPresenter_MembersInjector implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<AccountHelper> helperProvider;

  private final Provider<NewPasswordRepository> repositoryProvider;

  private final Provider<PreferenceManager> managerProvider;

  public UpdatePasswordPresenter_MembersInjector(Provider<AccountHelper> helperProvider,
      Provider<NewPasswordRepository> repositoryProvider,
      Provider<PreferenceManager> managerProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<UpdatePasswordPresenter> create(
      Provider<AccountHelper> helperProvider, Provider<NewPasswordRepository> repositoryProvider,
      Provider<PreferenceManager> managerProvider) {
    return new UpdatePasswordPresenter_MembersInjector(helperProvider, repositoryProvider, managerProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    // Each provider is queried once per injectMembers call, so a scoped binding yields the same
    // object while an unscoped one yields a fresh one each time.
    injectHelper(instance, helperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything but an UpdatePasswordPresenter throws
   * ClassCastException.
   */
  public static void injectHelper(Object instance, AccountHelper helper) {
    ((UpdatePasswordPresenter) instance).helper = helper;
  }

  public static void injectRepository(Object instance, NewPasswordRepository repository) {
    ((UpdatePasswordPresenter) instance).repository = repository;
  }

  public static void injectManager(Object instance, PreferenceManager manager) {
    ((UpdatePasswordPresenter) instance).manager = manager;
  }
}
