/*
 * Builds ChangeOldPasswordViewModelFactory instances from two stored providers, an account
 * repository and an error presenter. Unlike the new-password factory, this one also needs the
 * error presenter, which its view model factory receives. get pulls one value from each provider
 * and passes them to newInstance, which calls the constructor. create is a static shorthand for
 * the constructor.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password;

import app.credentials.AccountRepository;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class ChangeOldPasswordViewModelFactory_Factory implements Provider<ChangeOldPasswordViewModelFactory> {
  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public ChangeOldPasswordViewModelFactory_Factory(
      Provider<AccountRepository> userRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChangeOldPasswordViewModelFactory get() {
    // Each call fetches fresh values and returns a new factory. Nothing is cached, so any sharing
    // comes from the providers themselves.
    return newInstance(userRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ChangeOldPasswordViewModelFactory_Factory create(
      Provider<AccountRepository> userRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new ChangeOldPasswordViewModelFactory_Factory(
        userRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * The argument order must match the ChangeOldPasswordViewModelFactory constructor: repository
   * first, error presenter second.
   */
  public static ChangeOldPasswordViewModelFactory newInstance(
      AccountRepository userRepository, ErrorPresenter networkErrorHandler) {
    return new ChangeOldPasswordViewModelFactory(userRepository, networkErrorHandler);
  }
}
