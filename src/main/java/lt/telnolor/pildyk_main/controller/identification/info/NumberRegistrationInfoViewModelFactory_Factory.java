/*
 * Produces NumberRegistrationInfoViewModelFactory from a FetchCustomerDataUseCase provider and an
 * ExceptionMapper provider. get resolves both on each call and passes them to newInstance, use
 * case first.
 */
package lt.telnolor.pildyk_main.controller.identification.info;

import javax.inject.Provider;

import app.di.ExceptionMapper;

public final class NumberRegistrationInfoViewModelFactory_Factory implements Provider<NumberRegistrationInfoViewModelFactory> {
    /**
     * Declared before the use case field, although the constructor takes the use case provider
     * first.
     */
    private final Provider<ExceptionMapper> exceptionMapperProvider;
    private final Provider<FetchCustomerDataUseCase> fetchCustomerDataUseCaseProvider;

    public NumberRegistrationInfoViewModelFactory_Factory(Provider<FetchCustomerDataUseCase> provider, Provider<ExceptionMapper> provider2) {
        this.fetchCustomerDataUseCaseProvider = provider;
        this.exceptionMapperProvider = provider2;
    }

    public static NumberRegistrationInfoViewModelFactory_Factory create(Provider<FetchCustomerDataUseCase> provider, Provider<ExceptionMapper> provider2) {
        return new NumberRegistrationInfoViewModelFactory_Factory(provider, provider2);
    }

    public static NumberRegistrationInfoViewModelFactory newInstance(FetchCustomerDataUseCase fetchCustomerDataUseCase, ExceptionMapper exceptionMapper) {
        return new NumberRegistrationInfoViewModelFactory(fetchCustomerDataUseCase, exceptionMapper);
    }

    @Override
    public NumberRegistrationInfoViewModelFactory get() {
        // Each get yields a new view model factory.
        return newInstance(this.fetchCustomerDataUseCaseProvider.get(), this.exceptionMapperProvider.get());
    }
}
