/*
 * Supplies a new BankTopUpRepository from the BrandTierApi provider each time get() is called,
 * with create and newInstance as static shortcuts.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class BankTopUpRepository_Factory implements Provider<BankTopUpRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  public BankTopUpRepository_Factory(Provider<BrandTierApi> brandTierApiProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
  }

  public static BankTopUpRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider) {
    return new BankTopUpRepository_Factory(brandTierApiProvider);
  }

  public static BankTopUpRepository newInstance(BrandTierApi brandTierApi) {
    return new BankTopUpRepository(brandTierApi);
  }

  @Override
  public BankTopUpRepository get() {
    // The API is fetched from its provider on each call rather than cached.
    return newInstance(brandTierApiProvider.get());
  }
}
