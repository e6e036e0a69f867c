/*
 * Supplies EnterNumberRepository objects. get resolves a BrandTierApi from the stored provider at
 * call time and passes it to newInstance, which constructs a new repository on every call.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnterNumberRepository_Factory implements Provider<EnterNumberRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  public EnterNumberRepository_Factory(Provider<BrandTierApi> brandTierApiProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
  }

  @Override
  public EnterNumberRepository get() {
    return newInstance(brandTierApiProvider.get());
  }

  public static EnterNumberRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider) {
    return new EnterNumberRepository_Factory(brandTierApiProvider);
  }

  // Builds a repository from an already-resolved API without going through the provider.
  public static EnterNumberRepository newInstance(BrandTierApi brandTierApi) {
    return new EnterNumberRepository(brandTierApi);
  }
}
