/*
 * Builds CustomPlanPresenter instances for Dagger from four providers of its constructor
 * arguments. get() pulls one value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor. create and newInstance let other code build the
 * factory, or a presenter, without going through a provider.
 */
package lt.telnolor.pildyk_main.controller.plan.custom;

import schedulers.SchedulersProvider2;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;

public final class CustomPlanPresenter_Factory implements Provider<CustomPlanPresenter> {
    private final Provider<Context> translationsContextProvider;

    private final Provider<UserInformationRepository> userInformationRepositoryProvider;

    private final Provider<PlanRepository> planRepositoryProvider;

    private final Provider<SchedulersProvider2> schedulersProvider;

    /**
     * Stores the providers only; nothing is requested from them until get() runs.
     */
    public CustomPlanPresenter_Factory(Provider<Context> translationsContextProvider,
            Provider<UserInformationRepository> userInformationRepositoryProvider,
            Provider<PlanRepository> planRepositoryProvider,
            Provider<SchedulersProvider2> schedulersProvider) {
        this.translationsContextProvider = translationsContextProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.planRepositoryProvider = planRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static CustomPlanPresenter_Factory create(
            Provider<Context> translationsContextProvider,
            Provider<UserInformationRepository> userInformationRepositoryProvider,
            Provider<PlanRepository> planRepositoryProvider,
            Provider<SchedulersProvider2> schedulersProvider) {
        return new CustomPlanPresenter_Factory(translationsContextProvider, userInformationRepositoryProvider, planRepositoryProvider, schedulersProvider);
    }

    /**
     * Takes ready values instead of providers, for callers that already hold the dependencies.
     */
    public static CustomPlanPresenter newInstance(Context translationsContext,
            UserInformationRepository userInformationRepository, PlanRepository planRepository,
            SchedulersProvider2 schedulersProvider) {
        return new CustomPlanPresenter(translationsContext, userInformationRepository, planRepository, schedulersProvider);
    }

    @Override
    public CustomPlanPresenter get() {
        return newInstance(translationsContextProvider.get(), userInformationRepositoryProvider.get(), planRepositoryProvider.get(), schedulersProvider.get());
    }
}
