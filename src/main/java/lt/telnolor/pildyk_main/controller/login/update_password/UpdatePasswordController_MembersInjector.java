package lt.telnolor.pildyk_main.controller.login.update_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

/**
 * Injects the account helper from the base class and then this controller's presenter, taking a
 * fresh instance from each provider.
 */
public final class UpdatePasswordController_MembersInjector implements MembersInjector<UpdatePasswordController> {
  private final Provider<LegacyAccount> accountHelperProvider;

  private final Provider<UpdatePasswordPresenter> presenterProvider;

  public UpdatePasswordController_MembersInjector(Provider<LegacyAccount> accountHelperProvider,
      Provider<UpdatePasswordPresenter> presenterProvider) {
    this.accountHelperProvider = accountHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePasswordController> create(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<UpdatePasswordPresenter> presenterProvider) {
    return new UpdatePasswordController_MembersInjector(accountHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordController instance) {
    // Base class members are injected first, the same as for every BaseController.
    BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter parameter is typed Object and cast here. A value of any other type fails with
   * ClassCastException.
   */
  public static void injectPresenter(UpdatePasswordController instance,
      Object presenter) {
    instance.presenter = (UpdatePasswordPresenter) presenter;
  }
}
