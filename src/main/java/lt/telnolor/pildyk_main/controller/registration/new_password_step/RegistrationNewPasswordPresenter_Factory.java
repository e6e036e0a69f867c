/*
 * Provides RegistrationNewPasswordPresenter instances. On each get call it resolves the
 * repository, scheduler and error mapper from their providers and passes them to the @Inject
 * constructor through newInstance.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class RegistrationNewPasswordPresenter_Factory implements Provider<RegistrationNewPasswordPresenter> {
  private final Provider<RegistrationConfirmRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public RegistrationNewPasswordPresenter_Factory(
      Provider<RegistrationConfirmRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Builds a new presenter on every call; no instance is kept here.
   */
  @Override
  public RegistrationNewPasswordPresenter get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get is called.
   */
  public static RegistrationNewPasswordPresenter_Factory create(
      Provider<RegistrationConfirmRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new RegistrationNewPasswordPresenter_Factory(repositoryProvider, schedulerProvider, networkErrorHandlerProvider);
  }

  /**
   * Constructs the presenter from resolved values given in constructor order.
   */
  public static RegistrationNewPasswordPresenter newInstance(
      RegistrationConfirmRepository repository, Scheduler scheduler,
      ErrorPresenter networkErrorHandler) {
    return new RegistrationNewPasswordPresenter(repository, scheduler, networkErrorHandler);
  }
}
