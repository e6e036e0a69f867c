/*
 * Dagger provider that builds a new RecurringRefillsCancellationViewModelFactory from a use case
 * that loads active recurring refills and an additional service repository. get resolves both
 * providers and passes the values to newInstance, which calls the constructor. create only wraps
 * the providers.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;

public final class RecurringRefillsCancellationViewModelFactory_Factory implements Provider<RecurringRefillsCancellationViewModelFactory> {
    private final Provider<LoadActiveRecurringRefillsUseCase> loadActiveRecurringRefillsUseCaseProvider;

    private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

    /**
     * Providers are kept unresolved, so each dependency is fetched only when get runs.
     */
    public RecurringRefillsCancellationViewModelFactory_Factory(Provider<LoadActiveRecurringRefillsUseCase> provider, Provider<AdditionalServiceRepository> provider2) {
        this.loadActiveRecurringRefillsUseCaseProvider = provider;
        this.additionalServiceRepositoryProvider = provider2;
    }

    public static RecurringRefillsCancellationViewModelFactory_Factory create(Provider<LoadActiveRecurringRefillsUseCase> provider, Provider<AdditionalServiceRepository> provider2) {
        return new RecurringRefillsCancellationViewModelFactory_Factory(provider, provider2);
    }

    /**
     * Argument order must match the constructor: the use case first, the repository second.
     */
    public static RecurringRefillsCancellationViewModelFactory newInstance(LoadActiveRecurringRefillsUseCase loadActiveRecurringRefillsUseCase, AdditionalServiceRepository additionalServiceRepository) {
        return new RecurringRefillsCancellationViewModelFactory(loadActiveRecurringRefillsUseCase, additionalServiceRepository);
    }

    @Override
    public RecurringRefillsCancellationViewModelFactory get() {
        // Every call returns a separate factory object, since no instance is kept here.
        return newInstance(this.loadActiveRecurringRefillsUseCaseProvider.get(), this.additionalServiceRepositoryProvider.get());
    }
}
