/*
 * Builds AuthRepository instances for Dagger from providers for the API, AppStorage and
 * AppPreferences. get() resolves all three providers and passes them to newInstance.
 */
package lt.telnolor.pildyk_main.controller.login;

import storage.AppStorage;

import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;

public final class AuthRepository_Factory implements Provider {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<BaseAuthBrandTierApi> baseAuthBrandTierApiProvider;
    private final Provider<AppPreferences> preferenceManagerProvider;

    public AuthRepository_Factory(Provider<BaseAuthBrandTierApi> provider, Provider<AppStorage> provider2, Provider<AppPreferences> provider3) {
        this.baseAuthBrandTierApiProvider = provider;
        this.appStorageProvider = provider2;
        this.preferenceManagerProvider = provider3;
    }

    public AuthRepository get() {
        return newInstance(this.baseAuthBrandTierApiProvider.get(), this.appStorageProvider.get(), this.preferenceManagerProvider.get());
    }

    public static AuthRepository_Factory create(Provider<BaseAuthBrandTierApi> provider, Provider<AppStorage> provider2, Provider<AppPreferences> provider3) {
        return new AuthRepository_Factory(provider, provider2, provider3);
    }

    /**
     * The argument order matches AuthRepository's constructor: API, storage, then preferences.
     */
    public static AuthRepository newInstance(BaseAuthBrandTierApi baseAuthBrandTierApi, AppStorage appStorage, AppPreferences preferenceManager) {
        return new AuthRepository(baseAuthBrandTierApi, appStorage, preferenceManager);
    }
}
