/*
 * Provider that builds a new PlanMenuPresenter on every get(), taking the repository, schedulers
 * and error presenter from their providers in constructor order. create and newInstance let code
 * build the factory or a presenter directly.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.plan.PlanRepository;

import app.ui.feedback.ErrorPresenter;

public final class PlanMenuPresenter_Factory implements Provider<PlanMenuPresenter> {
    private final Provider<PlanRepository> planRepositoryProvider;

    private final Provider<SchedulersProvider2> schedulersProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    /**
     * Stores the providers only; none is called before get().
     */
    public PlanMenuPresenter_Factory(Provider<PlanRepository> planRepositoryProvider,
            Provider<SchedulersProvider2> schedulersProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider) {
        this.planRepositoryProvider = planRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    public static PlanMenuPresenter_Factory create(
            Provider<PlanRepository> planRepositoryProvider,
            Provider<SchedulersProvider2> schedulersProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider) {
        return new PlanMenuPresenter_Factory(planRepositoryProvider, schedulersProvider, networkErrorHandlerProvider);
    }

    /**
     * For callers that already hold the three dependencies.
     */
    public static PlanMenuPresenter newInstance(PlanRepository planRepository,
            SchedulersProvider2 schedulersProvider, ErrorPresenter networkErrorHandler) {
        return new PlanMenuPresenter(planRepository, schedulersProvider, networkErrorHandler);
    }

    @Override
    public PlanMenuPresenter get() {
        return newInstance(planRepositoryProvider.get(), schedulersProvider.get(), networkErrorHandlerProvider.get());
    }
}
