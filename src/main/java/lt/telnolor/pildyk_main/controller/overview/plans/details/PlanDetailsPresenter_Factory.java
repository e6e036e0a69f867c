/*
 * Creates PlanDetailsPresenter objects for the injection graph from four providers: a Context, a
 * RecurringPricePlanRepository, an ErrorPresenter and a DateFormatter. get() resolves each
 * provider and hands the results to newInstance, which callers that already hold the dependencies
 * can also use on its own. Each get() call produces a new presenter.
 */
package lt.telnolor.pildyk_main.controller.overview.plans.details;

import android.content.Context;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.cancellation.RecurringPricePlanRepository;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

public final class PlanDetailsPresenter_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<RecurringPricePlanRepository> pricePlanRepositoryProvider;

    /**
     * Field order differs from parameter order; the constructor, create, newInstance and get() all
     * use the order context, repository, error handler, formatter.
     */
    public PlanDetailsPresenter_Factory(Provider<Context> contextProvider, Provider<RecurringPricePlanRepository> pricePlanRepositoryProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.contextProvider = contextProvider;
        this.pricePlanRepositoryProvider = pricePlanRepositoryProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static PlanDetailsPresenter_Factory create(Provider<Context> contextProvider, Provider<RecurringPricePlanRepository> pricePlanRepositoryProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new PlanDetailsPresenter_Factory(contextProvider, pricePlanRepositoryProvider, networkErrorHandlerProvider, dateFormatterProvider);
    }

    public static PlanDetailsPresenter newInstance(Context context, RecurringPricePlanRepository pricePlanRepository, ErrorPresenter networkErrorHandler, DateFormatter dateFormatter) {
        return new PlanDetailsPresenter(context, pricePlanRepository, networkErrorHandler, dateFormatter);
    }

    @Override
    public PlanDetailsPresenter get() {
        // Resolves each dependency from its own provider, in constructor order, on every call.
        return newInstance(this.contextProvider.get(), this.pricePlanRepositoryProvider.get(), this.networkErrorHandlerProvider.get(), this.dateFormatterProvider.get());
    }
}
