/*
 * Builds TopUpWebViewPresenter instances for Dagger. It holds one provider per constructor
 * argument, and get pulls a value from each provider and calls newInstance.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import dagger.internal.Factory;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import app.util.AppPreferences;

public final class TopUpWebViewPresenter_Factory implements Factory<TopUpWebViewPresenter> {
    private final Provider<AppPreferences> managerProvider;
    private final Provider<SchedulersProvider2> schedulerProvider;
    private final Provider<CardRepository> repositoryProvider;
    private final Provider<PaymentUtils> paymentUtilsProvider;

    public TopUpWebViewPresenter_Factory(
            Provider<AppPreferences> managerProvider,
            Provider<SchedulersProvider2> schedulerProvider,
            Provider<CardRepository> repositoryProvider,
            Provider<PaymentUtils> paymentUtilsProvider) {
        this.managerProvider = managerProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.paymentUtilsProvider = paymentUtilsProvider;
    }

    /**
     * Makes a new presenter on every call; any reuse has to come from the providers or from an
     * outer scope.
     */
    @Override
    public TopUpWebViewPresenter get() {
        // Providers are read in constructor order: manager, scheduler, repository, payment utils.
        return newInstance(managerProvider.get(), schedulerProvider.get(), repositoryProvider.get(),
                paymentUtilsProvider.get());
    }

    /**
     * Does the same as the constructor; the providers are stored and not read until get is called.
     */
    public static TopUpWebViewPresenter_Factory create(
            Provider<AppPreferences> managerProvider,
            Provider<SchedulersProvider2> schedulerProvider,
            Provider<CardRepository> repositoryProvider,
            Provider<PaymentUtils> paymentUtilsProvider) {
        return new TopUpWebViewPresenter_Factory(
                managerProvider, schedulerProvider, repositoryProvider, paymentUtilsProvider);
    }

    /**
     * Builds a presenter from ready values without touching any provider, for callers that already
     * hold the dependencies.
     */
    public static TopUpWebViewPresenter newInstance(
            AppPreferences manager, SchedulersProvider2 scheduler, CardRepository repository,
            PaymentUtils paymentUtils) {
        return new TopUpWebViewPresenter(manager, scheduler, repository, paymentUtils);
    }
}
