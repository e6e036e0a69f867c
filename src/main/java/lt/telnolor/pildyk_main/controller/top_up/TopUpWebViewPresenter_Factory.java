package lt.telnolor.pildyk_main.controller.top_up;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import app.util.AppPreferences;

/**
 * Dagger factory; each get() makes a new presenter from the current provider values.
 */
public final class TopUpWebViewPresenter_Factory implements Factory<TopUpWebViewPresenter> {
    private final Provider<AppPreferences> managerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<CardRepository> repositoryProvider;

    public TopUpWebViewPresenter_Factory(
            Provider<AppPreferences> managerProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<CardRepository> repositoryProvider) {
        this.managerProvider = managerProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TopUpWebViewPresenter get() {
        // Providers are read in constructor order: manager, scheduler, repository.
        return newInstance(managerProvider.get(), schedulerProvider.get(), repositoryProvider.get());
    }

    public static TopUpWebViewPresenter_Factory create(
            Provider<AppPreferences> managerProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<CardRepository> repositoryProvider) {
        return new TopUpWebViewPresenter_Factory(
                managerProvider, schedulerProvider, repositoryProvider);
    }

    /**
     * Builds the presenter without providers, for callers that already hold the values.
     */
    public static TopUpWebViewPresenter newInstance(
            AppPreferences manager, Scheduler scheduler, CardRepository repository) {
        return new TopUpWebViewPresenter(manager, scheduler, repository);
    }
}
