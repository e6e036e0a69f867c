/*
 * Builds ConsentsPresenter instances from three stored providers: a consents repository,
 * schedulers and an error presenter. get pulls one value from each and passes them to newInstance,
 * which calls the presenter constructor. create is a static shorthand for the constructor. Nothing
 * is cached, so each get returns a new presenter.
 */
package lt.telnolor.pildyk_main.controller.more.consents;

import schedulers.SchedulersProvider2;

import credentials.ConsentsRepository;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class ConsentsPresenter_Factory implements Provider<ConsentsPresenter> {
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public ConsentsPresenter_Factory(
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ConsentsPresenter get() {
    return newInstance(
        consentsRepositoryProvider.get(),
        schedulersProvider.get(),
        networkErrorHandlerProvider.get());
  }

  public static ConsentsPresenter_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new ConsentsPresenter_Factory(
        consentsRepositoryProvider, schedulersProvider, networkErrorHandlerProvider);
  }

  /**
   * The argument order must match the ConsentsPresenter constructor: repository, schedulers, then
   * error presenter.
   */
  public static ConsentsPresenter newInstance(
      ConsentsRepository consentsRepository,
      SchedulersProvider2 schedulers,
      ErrorPresenter networkErrorHandler) {
    return new ConsentsPresenter(consentsRepository, schedulers, networkErrorHandler);
  }
}
