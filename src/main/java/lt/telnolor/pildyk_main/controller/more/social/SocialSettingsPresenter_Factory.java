/*
 * Builds SocialSettingsPresenter instances from eight providers: attach and detach use cases for
 * Facebook and Google, a social status use case, schedulers, a disabled-features repository and an
 * error presenter. The constructor only stores the providers, and nothing is resolved until get()
 * runs. get() then calls each provider once and passes the results to newInstance in a fixed
 * order. create is a static shorthand for the constructor, and newInstance builds a presenter from
 * values that are already resolved.
 */
package lt.telnolor.pildyk_main.controller.more.social;

import schedulers.SchedulersProvider;

import auth.login.FacebookAttachUseCase;
import auth.login.FacebookDetachUseCase;
import auth.login.GoogleAttachUseCase;
import auth.login.GoogleDetachUseCase;
import auth.login.SocialStatusUseCase;

import javax.inject.Provider;

import app.credentials.DisabledFeaturesRepository;

import app.ui.feedback.ErrorPresenter;

public final class SocialSettingsPresenter_Factory implements Provider<SocialSettingsPresenter> {
  /**
   * Providers are stored instead of their values, so a presenter's dependencies are resolved on
   * each get() rather than once per factory.
   */
  private final Provider<FacebookAttachUseCase> facebookAttachUseCaseProvider;

  private final Provider<FacebookDetachUseCase> facebookDetachUseCaseProvider;

  private final Provider<GoogleAttachUseCase> googleAttachUseCaseProvider;

  private final Provider<GoogleDetachUseCase> googleDetachUseCaseProvider;

  private final Provider<SocialStatusUseCase> socialStatusUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider<SchedulersProvider>, and its get() yields the
   * SchedulersProvider that is handed to the presenter.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;

  /**
   * Supplies the same ErrorPresenter type that the controller injector in this package places on
   * the base controller.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public SocialSettingsPresenter_Factory(
      Provider<FacebookAttachUseCase> facebookAttachUseCaseProvider,
      Provider<FacebookDetachUseCase> facebookDetachUseCaseProvider,
      Provider<GoogleAttachUseCase> googleAttachUseCaseProvider,
      Provider<GoogleDetachUseCase> googleDetachUseCaseProvider,
      Provider<SocialStatusUseCase> socialStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.facebookAttachUseCaseProvider = facebookAttachUseCaseProvider;
    this.facebookDetachUseCaseProvider = facebookDetachUseCaseProvider;
    this.googleAttachUseCaseProvider = googleAttachUseCaseProvider;
    this.googleDetachUseCaseProvider = googleDetachUseCaseProvider;
    this.socialStatusUseCaseProvider = socialStatusUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public SocialSettingsPresenter get() {
    // Providers are resolved left to right in the parameter order of the presenter's constructor.
    // All eight types differ, so a mismatched order fails to compile instead of silently swapping
    // values.
    return newInstance(facebookAttachUseCaseProvider.get(), facebookDetachUseCaseProvider.get(), googleAttachUseCaseProvider.get(), googleDetachUseCaseProvider.get(), socialStatusUseCaseProvider.get(), schedulersProvider.get(), featuresRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static SocialSettingsPresenter_Factory create(
      Provider<FacebookAttachUseCase> facebookAttachUseCaseProvider,
      Provider<FacebookDetachUseCase> facebookDetachUseCaseProvider,
      Provider<GoogleAttachUseCase> googleAttachUseCaseProvider,
      Provider<GoogleDetachUseCase> googleDetachUseCaseProvider,
      Provider<SocialStatusUseCase> socialStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new SocialSettingsPresenter_Factory(facebookAttachUseCaseProvider, facebookDetachUseCaseProvider, googleAttachUseCaseProvider, googleDetachUseCaseProvider, socialStatusUseCaseProvider, schedulersProvider, featuresRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build a presenter without providers.
   * Its argument order matches the SocialSettingsPresenter constructor.
   */
  public static SocialSettingsPresenter newInstance(FacebookAttachUseCase facebookAttachUseCase,
      FacebookDetachUseCase facebookDetachUseCase, GoogleAttachUseCase googleAttachUseCase,
      GoogleDetachUseCase googleDetachUseCase, SocialStatusUseCase socialStatusUseCase,
      SchedulersProvider schedulers, DisabledFeaturesRepository featuresRepository,
      ErrorPresenter networkErrorHandler) {
    return new SocialSettingsPresenter(facebookAttachUseCase, facebookDetachUseCase, googleAttachUseCase, googleDetachUseCase, socialStatusUseCase, schedulers, featuresRepository, networkErrorHandler);
  }
}
