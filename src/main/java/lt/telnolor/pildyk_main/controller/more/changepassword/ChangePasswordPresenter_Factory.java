/*
 * Builds ChangePasswordPresenter objects from four providers: an account repository, schedulers, a
 * form validator and an error presenter. get resolves every provider again on each call and passes
 * the results to newInstance in constructor order, so each call yields a separate presenter.
 * Whether the dependencies inside it are shared depends only on what each provider returns.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

import schedulers.SchedulersProvider2;

import app.credentials.AccountRepository;

public final class ChangePasswordPresenter_Factory implements Provider<ChangePasswordPresenter> {
  /**
   * Yields an AccountRepository, which becomes the presenter's first constructor argument.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<ChangePassFormValidator> changePassFormValidatorProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public ChangePasswordPresenter_Factory(Provider<AccountRepository> userRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<ChangePassFormValidator> changePassFormValidatorProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.changePassFormValidatorProvider = changePassFormValidatorProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(userRepositoryProvider.get(), schedulersProvider.get(), changePassFormValidatorProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Unlike the validator factory's create, this returns a new factory on every call rather than a
   * shared instance.
   */
  public static ChangePasswordPresenter_Factory create(
      Provider<AccountRepository> userRepositoryProvider, Provider<SchedulersProvider2> schedulersProvider,
      Provider<ChangePassFormValidator> changePassFormValidatorProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new ChangePasswordPresenter_Factory(userRepositoryProvider, schedulersProvider, changePassFormValidatorProvider, networkErrorHandlerProvider);
  }

  /**
   * Lets callers pass already-resolved values and skip the providers; the argument order matches
   * the presenter constructor call below.
   */
  public static ChangePasswordPresenter newInstance(AccountRepository userRepository,
      SchedulersProvider2 schedulers, ChangePassFormValidator changePassFormValidator,
      ErrorPresenter networkErrorHandler) {
    return new ChangePasswordPresenter(userRepository, schedulers, changePassFormValidator, networkErrorHandler);
  }
}
