/*
 * Creates a new StatementsRepository around a BrandTierApi on each get(), taking the API from the
 * stored provider. newInstance builds one from an API the caller already has, and create only
 * wraps the provider.
 */
package lt.telnolor.pildyk_main.controller.statement;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class StatementsRepository_Factory implements Provider {

   private final Provider<BrandTierApi> brandtierApiProvider;


   public StatementsRepository_Factory(Provider<BrandTierApi> brandtierApiProvider) {
      this.brandtierApiProvider = brandtierApiProvider;

   }

   public static StatementsRepository_Factory create(Provider<BrandTierApi> brandtierApiProvider) {
      return new StatementsRepository_Factory(brandtierApiProvider);
   }

   public static StatementsRepository newInstance(BrandTierApi brandtierApi) {
      return new StatementsRepository(brandtierApi);
   }

   @Override
   public StatementsRepository get() {
      return newInstance(brandtierApiProvider.get());
   }
}
