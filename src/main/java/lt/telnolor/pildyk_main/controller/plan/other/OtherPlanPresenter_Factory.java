/*
 * Builds OtherPlanPresenter instances on demand from four providers: a translations context, user
 * information, plan data and schedulers. The providers are stored at construction. Each get() call
 * pulls one value from each provider and passes them to newInstance, which calls the presenter
 * constructor. Nothing is cached here, so every get() yields a new presenter.
 */
package lt.telnolor.pildyk_main.controller.plan.other;

import schedulers.SchedulersProvider2;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;

public final class OtherPlanPresenter_Factory implements Provider<OtherPlanPresenter> {
  private final Provider<Context> translationsContextProvider;

  private final Provider<UserInformationRepository> userInformationRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  public OtherPlanPresenter_Factory(Provider<Context> translationsContextProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    this.translationsContextProvider = translationsContextProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static factory method; it behaves the same as calling the constructor with these four
   * providers.
   */
  public static OtherPlanPresenter_Factory create(Provider<Context> translationsContextProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    return new OtherPlanPresenter_Factory(translationsContextProvider, userInformationRepositoryProvider, planRepositoryProvider, schedulersProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly: context, user information, plan
   * repository, schedulers. Swapping two repositories of different types would fail to compile,
   * but the order still has to track any change to the constructor.
   */
  public static OtherPlanPresenter newInstance(Context translationsContext,
      UserInformationRepository userInformationRepository, PlanRepository planRepository,
      SchedulersProvider2 schedulers) {
    return new OtherPlanPresenter(translationsContext, userInformationRepository, planRepository, schedulers);
  }

  /**
   * Calls get() on each provider once per invocation. A provider that throws aborts the whole
   * construction.
   */
  @Override
  public OtherPlanPresenter get() {
    return newInstance(translationsContextProvider.get(), userInformationRepositoryProvider.get(), planRepositoryProvider.get(), schedulersProvider.get());
  }
}
