/*
 * Dagger provider for NewPasswordRepository. get resolves the BrandTierApi provider and builds a
 * new repository on each call, create wraps a provider, and newInstance builds one from a
 * BrandTierApi that is already resolved.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class NewPasswordRepository_Factory implements Provider<NewPasswordRepository> {
    private final Provider<BrandTierApi> brandTierApiProvider;

    public NewPasswordRepository_Factory(Provider<BrandTierApi> brandTierApiProvider) {
        this.brandTierApiProvider = brandTierApiProvider;
    }

    @Override
    public NewPasswordRepository get() {
        // A new repository on each call; which api instance it receives depends on how that
        // provider is scoped.
        return newInstance(brandTierApiProvider.get());
    }

    public static NewPasswordRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider) {
        return new NewPasswordRepository_Factory(brandTierApiProvider);
    }

    public static NewPasswordRepository newInstance(BrandTierApi brandTierApi) {
        return new NewPasswordRepository(brandTierApi);
    }
}
