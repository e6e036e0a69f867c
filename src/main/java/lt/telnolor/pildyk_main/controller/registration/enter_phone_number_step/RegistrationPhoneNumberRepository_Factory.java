/*
 * Dagger provider that creates a RegistrationPhoneNumberRepository from a BrandTierApi provider.
 * get constructs a new repository on each call, and newInstance does the same construction from a
 * ready API object.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class RegistrationPhoneNumberRepository_Factory implements Provider {
    private final Provider<BrandTierApi> brandTierApiProvider;

    public RegistrationPhoneNumberRepository_Factory(Provider<BrandTierApi> provider) {
        this.brandTierApiProvider = provider;
    }

    public static RegistrationPhoneNumberRepository_Factory create(Provider<BrandTierApi> provider) {
        return new RegistrationPhoneNumberRepository_Factory(provider);
    }

    public static RegistrationPhoneNumberRepository newInstance(BrandTierApi brandTierApi) {
        return new RegistrationPhoneNumberRepository(brandTierApi);
    }

    @Override
    public RegistrationPhoneNumberRepository get() {
        // The API is read from its provider at the moment of each get.
        return newInstance(this.brandTierApiProvider.get());
    }
}
