/*
 * Builds ChangeNewPasswordViewModelFactory instances from an account repository provider stored at
 * construction. get fetches a repository and passes it to newInstance, which calls the factory
 * constructor. No other dependency is required, and every get returns a new object.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password;

import app.credentials.AccountRepository;

import javax.inject.Provider;

public final class ChangeNewPasswordViewModelFactory_Factory implements Provider<ChangeNewPasswordViewModelFactory> {
  private final Provider<AccountRepository> userRepositoryProvider;

  public ChangeNewPasswordViewModelFactory_Factory(
      Provider<AccountRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeNewPasswordViewModelFactory get() {
    // Nothing is cached, so each call may receive a different repository if the provider returns
    // new ones.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangeNewPasswordViewModelFactory_Factory create(
      Provider<AccountRepository> userRepositoryProvider) {
    return new ChangeNewPasswordViewModelFactory_Factory(userRepositoryProvider);
  }

  public static ChangeNewPasswordViewModelFactory newInstance(AccountRepository userRepository) {
    return new ChangeNewPasswordViewModelFactory(userRepository);
  }
}
