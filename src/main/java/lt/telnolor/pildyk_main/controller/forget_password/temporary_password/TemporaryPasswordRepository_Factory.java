/*
 * Supplies TemporaryPasswordRepository from a provider of the auth API. get resolves that provider
 * and builds a new repository on every call, with no caching here.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;

public final class TemporaryPasswordRepository_Factory implements Provider<TemporaryPasswordRepository> {
  private final Provider<BaseAuthBrandTierApi> baseAuthBrandTierApiProvider;

  public TemporaryPasswordRepository_Factory(
      Provider<BaseAuthBrandTierApi> baseAuthBrandTierApiProvider) {
    this.baseAuthBrandTierApiProvider = baseAuthBrandTierApiProvider;
  }

  @Override
  public TemporaryPasswordRepository get() {
    return newInstance(baseAuthBrandTierApiProvider.get());
  }

  public static TemporaryPasswordRepository_Factory create(
      Provider<BaseAuthBrandTierApi> baseAuthBrandTierApiProvider) {
    return new TemporaryPasswordRepository_Factory(baseAuthBrandTierApiProvider);
  }

  /**
   * Direct construction from an API already resolved, shared by get.
   */
  public static TemporaryPasswordRepository newInstance(BaseAuthBrandTierApi baseAuthBrandTierApi) {
    return new TemporaryPasswordRepository(baseAuthBrandTierApi);
  }
}
