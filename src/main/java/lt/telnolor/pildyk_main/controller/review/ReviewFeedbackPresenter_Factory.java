/*
 * Creates ReviewFeedbackPresenter instances for injection. The scheduler, preferences and token
 * source go through the constructor. The repository is set afterwards through
 * ReviewFeedbackPresenter_MembersInjector because it is a field. Each get() builds a new presenter
 * and calls every provider once.
 */
package lt.telnolor.pildyk_main.controller.review;

import app.auth.ConfigProvider;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ReviewFeedbackPresenter_Factory implements Provider<ReviewFeedbackPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AppPreferences> managerProvider;

  private final Provider<ConfigProvider> tokenManagerProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewFeedbackPresenter_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AppPreferences> managerProvider, Provider<ConfigProvider> tokenManagerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.managerProvider = managerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewFeedbackPresenter get() {
    // Construction comes first, so reviewRepository stays null until the field injection on the
    // next line.
    ReviewFeedbackPresenter instance = newInstance(schedulerProvider.get(), managerProvider.get(), tokenManagerProvider.get());
    ReviewFeedbackPresenter_MembersInjector.injectReviewRepository(instance, reviewRepositoryProvider.get());
    return instance;
  }

  public static ReviewFeedbackPresenter_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<AppPreferences> managerProvider,
      Provider<ConfigProvider> tokenManagerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewFeedbackPresenter_Factory(schedulerProvider, managerProvider, tokenManagerProvider, reviewRepositoryProvider);
  }

  /**
   * Builds a presenter without its repository field; a caller using only this must inject the
   * field before sendReview.
   */
  public static ReviewFeedbackPresenter newInstance(Scheduler scheduler,
      AppPreferences manager, ConfigProvider tokenManager) {
    return new ReviewFeedbackPresenter(scheduler, manager, tokenManager);
  }
}
