/*
 * Builds OffersLoadUseCase objects for dependency injection, resolving its single
 * AdditionalServiceRepository dependency through a Provider each time one is requested.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.upsell;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;

public final class OffersLoadUseCase_Factory implements Provider {
    private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

    public OffersLoadUseCase_Factory(Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider) {
        this.additionalServiceRepositoryProvider = additionalServiceRepositoryProvider;
    }

    public static OffersLoadUseCase_Factory create(Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider) {
        return new OffersLoadUseCase_Factory(additionalServiceRepositoryProvider);
    }

    /**
     * Builds the use case directly from a repository that is already resolved, and get() delegates
     * here, so both paths share one construction site.
     */
    public static OffersLoadUseCase newInstance(AdditionalServiceRepository additionalServiceRepository) {
        return new OffersLoadUseCase(additionalServiceRepository);
    }

    @Override
    public OffersLoadUseCase get() {
        // Pulls a repository from the provider on each call and returns a new use case; whether
        // the repository itself is shared depends on how that provider is scoped.
        return newInstance(this.additionalServiceRepositoryProvider.get());
    }
}
