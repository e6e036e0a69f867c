/*
 * Supplies new ActivePlansLoadUseCase objects to the injection graph, resolving a Context, a
 * PlanRepository and a DateFormatter from their providers whenever get() is called. The static
 * create and newInstance helpers let components build the factory, or the use case itself, without
 * going through an instance.
 */
package lt.telnolor.pildyk_main.controller.overview.plans;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;

public final class ActivePlansLoadUseCase_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<PlanRepository> planRepositoryProvider;

    /**
     * Parameters arrive in context, repository, formatter order, which differs from the field
     * declaration order; create, newInstance and get() all keep this constructor order.
     */
    public ActivePlansLoadUseCase_Factory(Provider<Context> contextProvider, Provider<PlanRepository> planRepositoryProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.contextProvider = contextProvider;
        this.planRepositoryProvider = planRepositoryProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static ActivePlansLoadUseCase_Factory create(Provider<Context> contextProvider, Provider<PlanRepository> planRepositoryProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new ActivePlansLoadUseCase_Factory(contextProvider, planRepositoryProvider, dateFormatterProvider);
    }

    public static ActivePlansLoadUseCase newInstance(Context context, PlanRepository planRepository, DateFormatter dateFormatter) {
        return new ActivePlansLoadUseCase(context, planRepository, dateFormatter);
    }

    @Override
    public ActivePlansLoadUseCase get() {
        // Resolves each of the three dependencies afresh on every call.
        return newInstance(this.contextProvider.get(), this.planRepositoryProvider.get(), this.dateFormatterProvider.get());
    }
}
