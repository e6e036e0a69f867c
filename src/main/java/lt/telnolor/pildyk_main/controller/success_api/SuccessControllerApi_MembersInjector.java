package lt.telnolor.pildyk_main.controller.success_api;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

/**
 * Fills the controller's injected fields: the base class account helper and then the presenter.
 */
public final class SuccessControllerApi_MembersInjector implements MembersInjector<SuccessControllerApi> {
  private final Provider<LegacyAccount> accountHelperProvider;

  private final Provider<SuccessControllerApiPresenter> presenterProvider;

  public SuccessControllerApi_MembersInjector(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<SuccessControllerApiPresenter> presenterProvider) {
    this.accountHelperProvider = accountHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuccessControllerApi> create(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<SuccessControllerApiPresenter> presenterProvider) {
    return new SuccessControllerApi_MembersInjector(
        accountHelperProvider, presenterProvider);
  }

  /**
   * The base class member is injected first, then this class's own presenter field.
   */
  @Override
  public void injectMembers(SuccessControllerApi instance) {
    BaseController_MembersInjector.injectAccountHelper(
        instance, accountHelperProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the account helper untouched.
   */
  public static void injectPresenter(
      SuccessControllerApi instance, SuccessControllerApiPresenter presenter) {
    instance.presenter = presenter;
  }
}
