/*
 * Sets the injected reviewRepository field on an existing ReviewInitPresenter, drawing a fresh
 * value from the provider on each injectMembers call.
 */
package lt.telnolor.pildyk_main.controller.review;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewInitPresenter_MembersInjector implements MembersInjector<ReviewInitPresenter> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewInitPresenter_MembersInjector(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  public static MembersInjector<ReviewInitPresenter> create(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewInitPresenter_MembersInjector(reviewRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewInitPresenter instance) {
    injectReviewRepository(instance, reviewRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly; ReviewInitPresenter_Factory also calls this after
   * construction.
   */
  public static void injectReviewRepository(ReviewInitPresenter instance,
      ReviewRepository reviewRepository) {
    instance.reviewRepository = reviewRepository;
  }
}
