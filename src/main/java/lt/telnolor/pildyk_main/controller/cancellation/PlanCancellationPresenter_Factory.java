/*
 * Dagger provider that builds a new PlanCancellationPresenter from six dependency providers.
 * create wraps the providers, newInstance calls the presenter constructor directly, and get takes
 * one value from every provider and passes them to newInstance. Nothing is cached here, so each
 * get call yields a separate presenter.
 */
package lt.telnolor.pildyk_main.controller.cancellation;

import schedulers.SchedulersProvider;

import app.credentials.VasRepository;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

import app.ui.feedback.ErrorPresenter;

public final class PlanCancellationPresenter_Factory implements Provider<PlanCancellationPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<RecurringPricePlanRepository> pricePlanRepositoryProvider;

    private final Provider<VasRepository> vasRepositoryProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<DateFormatter> dateFormatterProvider;

    /**
     * The providers are held unresolved, and their order must match the presenter constructor's
     * parameters as passed along through get and newInstance.
     */
    public PlanCancellationPresenter_Factory(Provider<Context> provider, Provider<RecurringPricePlanRepository> provider2, Provider<VasRepository> provider3, Provider<SchedulersProvider> provider4, Provider<ErrorPresenter> provider5, Provider<DateFormatter> provider6) {
        this.contextProvider = provider;
        this.pricePlanRepositoryProvider = provider2;
        this.vasRepositoryProvider = provider3;
        this.schedulersProvider = provider4;
        this.networkErrorHandlerProvider = provider5;
        this.dateFormatterProvider = provider6;
    }

    public static PlanCancellationPresenter_Factory create(Provider<Context> provider, Provider<RecurringPricePlanRepository> provider2, Provider<VasRepository> provider3, Provider<SchedulersProvider> provider4, Provider<ErrorPresenter> provider5, Provider<DateFormatter> provider6) {
        return new PlanCancellationPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets callers that already hold all six dependencies skip the providers. The ErrorPresenter
     * goes into the constructor's fifth argument.
     */
    public static PlanCancellationPresenter newInstance(Context context, RecurringPricePlanRepository recurringPricePlanRepository, VasRepository vasRepository, SchedulersProvider schedulers, ErrorPresenter errorPresenter, DateFormatter dateFormatter) {
        return new PlanCancellationPresenter(context, recurringPricePlanRepository, vasRepository, schedulers, errorPresenter, dateFormatter);
    }

    @Override
    public PlanCancellationPresenter get() {
        // Resolves all six providers in declaration order on every call and returns a new
        // presenter.
        return newInstance(this.contextProvider.get(), this.pricePlanRepositoryProvider.get(), this.vasRepositoryProvider.get(), this.schedulersProvider.get(), this.networkErrorHandlerProvider.get(), this.dateFormatterProvider.get());
    }
}
