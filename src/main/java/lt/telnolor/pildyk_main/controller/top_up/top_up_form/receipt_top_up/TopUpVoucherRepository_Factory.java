/*
 * Provides TopUpVoucherRepository instances, building a new one on every get() from the
 * BrandTierApi its provider returns.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class TopUpVoucherRepository_Factory implements Provider<TopUpVoucherRepository> {
    private final Provider<BrandTierApi> brandTierApiProvider;

    /**
     * Holds the provider without resolving it until get().
     */
    public TopUpVoucherRepository_Factory(Provider<BrandTierApi> brandTierApiProvider) {
        this.brandTierApiProvider = brandTierApiProvider;
    }

    public TopUpVoucherRepository get() {
        return newInstance(brandTierApiProvider.get());
    }

    public static TopUpVoucherRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider) {
        return new TopUpVoucherRepository_Factory(brandTierApiProvider);
    }

    /**
     * Plain construction used by get(), callable without a provider.
     */
    public static TopUpVoucherRepository newInstance(BrandTierApi brandTierApi) {
        return new TopUpVoucherRepository(brandTierApi);
    }
}
