/*
 * Provides new LoadActiveRecurringRefillsUseCase instances for dependency injection, built from an
 * AdditionalServiceRepository and a DateFormatter that are each fetched from their provider on
 * every get() call. The static create builds the factory itself, and the static newInstance builds
 * the use case from dependencies that are already resolved.
 */
package lt.telnolor.pildyk_main.controller.overview.recurring;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;

public final class LoadActiveRecurringRefillsUseCase_Factory implements Provider {
    private final Provider<AdditionalServiceRepository> additionalServicesRepositoryProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    public LoadActiveRecurringRefillsUseCase_Factory(Provider<AdditionalServiceRepository> additionalServicesRepositoryProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static LoadActiveRecurringRefillsUseCase_Factory create(Provider<AdditionalServiceRepository> additionalServicesRepositoryProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new LoadActiveRecurringRefillsUseCase_Factory(additionalServicesRepositoryProvider, dateFormatterProvider);
    }

    /**
     * Takes the repository first and the formatter second, matching the use case constructor.
     */
    public static LoadActiveRecurringRefillsUseCase newInstance(AdditionalServiceRepository additionalServicesRepository, DateFormatter dateFormatter) {
        return new LoadActiveRecurringRefillsUseCase(additionalServicesRepository, dateFormatter);
    }

    @Override
    public LoadActiveRecurringRefillsUseCase get() {
        // Both providers are queried anew on each call, so the providers decide whether the
        // repository and formatter are shared.
        return newInstance(this.additionalServicesRepositoryProvider.get(), this.dateFormatterProvider.get());
    }
}
