/*
 * Sets the injected reviewRepository field on an existing ReviewFeedbackPresenter, taking a fresh
 * value from the provider on each injectMembers call.
 */
package lt.telnolor.pildyk_main.controller.review;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFeedbackPresenter_MembersInjector implements MembersInjector<ReviewFeedbackPresenter> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewFeedbackPresenter_MembersInjector(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  public static MembersInjector<ReviewFeedbackPresenter> create(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewFeedbackPresenter_MembersInjector(reviewRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewFeedbackPresenter instance) {
    injectReviewRepository(instance, reviewRepositoryProvider.get());
  }

  /**
   * A direct field write, also used by ReviewFeedbackPresenter_Factory after construction.
   */
  public static void injectReviewRepository(ReviewFeedbackPresenter instance,
      ReviewRepository reviewRepository) {
    instance.reviewRepository = reviewRepository;
  }
}
