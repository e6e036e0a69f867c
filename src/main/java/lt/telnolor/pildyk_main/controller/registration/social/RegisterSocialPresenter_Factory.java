/*
 * Builds RegisterSocialPresenter instances from providers of the Facebook and Google attach use
 * cases and an ErrorPresenter. get() pulls one value from each provider and hands them to
 * newInstance, which calls the constructor in that same argument order. create only wraps the
 * providers and fetches nothing. Each get() yields a new presenter, so any reuse depends on a
 * scope outside this class.
 */
package lt.telnolor.pildyk_main.controller.registration.social;

import auth.login.FacebookAttachUseCase;
import auth.login.GoogleAttachUseCase;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

public final class RegisterSocialPresenter_Factory implements Provider<RegisterSocialPresenter> {
  private final Provider<FacebookAttachUseCase> facebookAttachUseCaseProvider;

  private final Provider<GoogleAttachUseCase> googleAttachUseCaseProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public RegisterSocialPresenter_Factory(
      Provider<FacebookAttachUseCase> facebookAttachUseCaseProvider,
      Provider<GoogleAttachUseCase> googleAttachUseCaseProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.facebookAttachUseCaseProvider = facebookAttachUseCaseProvider;
    this.googleAttachUseCaseProvider = googleAttachUseCaseProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public RegisterSocialPresenter get() {
    // Providers are asked on every call, so each presenter may receive its own set of
    // dependencies.
    return newInstance(facebookAttachUseCaseProvider.get(), googleAttachUseCaseProvider.get(), networkErrorHandlerProvider.get());
  }

  public static RegisterSocialPresenter_Factory create(
      Provider<FacebookAttachUseCase> facebookAttachUseCaseProvider,
      Provider<GoogleAttachUseCase> googleAttachUseCaseProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new RegisterSocialPresenter_Factory(facebookAttachUseCaseProvider, googleAttachUseCaseProvider, networkErrorHandlerProvider);
  }

  /**
   * Lets callers build a presenter from ready values without any provider.
   */
  public static RegisterSocialPresenter newInstance(FacebookAttachUseCase facebookAttachUseCase,
      GoogleAttachUseCase googleAttachUseCase, ErrorPresenter networkErrorHandler) {
    return new RegisterSocialPresenter(facebookAttachUseCase, googleAttachUseCase, networkErrorHandler);
  }
}
