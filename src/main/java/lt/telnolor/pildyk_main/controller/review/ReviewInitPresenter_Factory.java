/*
 * Builds a new ReviewInitPresenter on each get(). The preferences go through the constructor, then
 * the repository field is set through ReviewInitPresenter_MembersInjector. Both providers are
 * called once per get().
 */
package lt.telnolor.pildyk_main.controller.review;

import app.util.AppPreferences;

import javax.inject.Provider;

public final class ReviewInitPresenter_Factory implements Provider<ReviewInitPresenter> {
  private final Provider<AppPreferences> managerProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewInitPresenter_Factory(Provider<AppPreferences> managerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewInitPresenter get() {
    ReviewInitPresenter instance = newInstance(managerProvider.get());
    ReviewInitPresenter_MembersInjector.injectReviewRepository(instance, reviewRepositoryProvider.get());
    return instance;
  }

  public static ReviewInitPresenter_Factory create(Provider<AppPreferences> managerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewInitPresenter_Factory(managerProvider, reviewRepositoryProvider);
  }

  /**
   * Returns a presenter whose repository field is still null.
   */
  public static ReviewInitPresenter newInstance(AppPreferences manager) {
    return new ReviewInitPresenter(manager);
  }
}
