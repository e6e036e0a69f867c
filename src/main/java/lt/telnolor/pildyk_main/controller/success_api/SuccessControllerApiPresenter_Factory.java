/*
 * Creates SuccessControllerApiPresenter objects from three Providers, one per constructor
 * argument. get() pulls a value from each provider in constructor order and builds a new presenter
 * on every call. create wraps the providers into a factory. newInstance builds a presenter
 * straight from supplied values, bypassing the providers.
 */
package lt.telnolor.pildyk_main.controller.success_api;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;

public final class SuccessControllerApiPresenter_Factory implements Factory<SuccessControllerApiPresenter> {
  /**
   * Providers rather than values are stored, so each get() asks for its dependencies again; their
   * sharing depends on each provider.
   */
  private final Provider<ReviewHelper> reviewHelperProvider;

  private final Provider<AdditionalServiceRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SuccessControllerApiPresenter_Factory(
      Provider<ReviewHelper> reviewHelperProvider,
      Provider<AdditionalServiceRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.reviewHelperProvider = reviewHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SuccessControllerApiPresenter get() {
    // No instance is cached; two get() calls give two presenters.
    return new SuccessControllerApiPresenter(
        reviewHelperProvider.get(), repositoryProvider.get(), schedulerProvider.get())
        ;
  }

  public static SuccessControllerApiPresenter_Factory create(
      Provider<ReviewHelper> reviewHelperProvider,
      Provider<AdditionalServiceRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SuccessControllerApiPresenter_Factory(
        reviewHelperProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /**
   * Caller supplies all three dependencies directly.
   */
  public static SuccessControllerApiPresenter newInstance(
      ReviewHelper reviewHelper, AdditionalServiceRepository repository, Scheduler scheduler) {
    return new SuccessControllerApiPresenter(reviewHelper, repository, scheduler);
  }
}
