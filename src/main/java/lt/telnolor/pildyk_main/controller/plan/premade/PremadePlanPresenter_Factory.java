/*
 * Creates PremadePlanPresenter objects from four stored providers: a translations context, user
 * information, plan data and schedulers. Each get() call resolves every provider once and forwards
 * the values to newInstance, which calls the presenter constructor. No instance is kept, so each
 * call returns a new presenter. The dependency list is the same as for the other-plan presenter.
 */
package lt.telnolor.pildyk_main.controller.plan.premade;

import schedulers.SchedulersProvider2;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;

public final class PremadePlanPresenter_Factory implements Provider<PremadePlanPresenter> {
  private final Provider<Context> translationsContextProvider;

  private final Provider<UserInformationRepository> userInformationRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  public PremadePlanPresenter_Factory(Provider<Context> translationsContextProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    this.translationsContextProvider = translationsContextProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Equivalent to the public constructor; it only wraps it in a static method.
   */
  public static PremadePlanPresenter_Factory create(
      Provider<Context> translationsContextProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    return new PremadePlanPresenter_Factory(translationsContextProvider, userInformationRepositoryProvider, planRepositoryProvider, schedulersProvider);
  }

  /**
   * Parameters are passed to the constructor in their declared order. The constructor's signature
   * and this list must change together.
   */
  public static PremadePlanPresenter newInstance(Context translationsContext,
      UserInformationRepository userInformationRepository, PlanRepository planRepository,
      SchedulersProvider2 schedulers) {
    return new PremadePlanPresenter(translationsContext, userInformationRepository, planRepository, schedulers);
  }

  /**
   * Resolution happens on every call. An exception from any provider propagates and no presenter
   * is created.
   */
  @Override
  public PremadePlanPresenter get() {
    return newInstance(translationsContextProvider.get(), userInformationRepositoryProvider.get(), planRepositoryProvider.get(), schedulersProvider.get());
  }
}
