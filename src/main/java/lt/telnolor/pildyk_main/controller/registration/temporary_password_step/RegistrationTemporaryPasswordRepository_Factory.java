/*
 * Supplies RegistrationTemporaryPasswordRepository instances built around a BaseAuthBrandTierApi
 * taken from a provider. get() fetches the API and calls newInstance, so each call yields a new
 * repository; create only stores the provider.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;

public final class RegistrationTemporaryPasswordRepository_Factory implements Provider<RegistrationTemporaryPasswordRepository> {
  private final Provider<BaseAuthBrandTierApi> baseAuthBrandTierApiProvider;

  public RegistrationTemporaryPasswordRepository_Factory(
      Provider<BaseAuthBrandTierApi> baseAuthBrandTierApiProvider) {
    this.baseAuthBrandTierApiProvider = baseAuthBrandTierApiProvider;
  }

  @Override
  public RegistrationTemporaryPasswordRepository get() {
    return newInstance(baseAuthBrandTierApiProvider.get());
  }

  public static RegistrationTemporaryPasswordRepository_Factory create(
      Provider<BaseAuthBrandTierApi> baseAuthBrandTierApiProvider) {
    return new RegistrationTemporaryPasswordRepository_Factory(baseAuthBrandTierApiProvider);
  }

  /**
   * Usable without a provider, for example to pass an API instance directly.
   */
  public static RegistrationTemporaryPasswordRepository newInstance(
      BaseAuthBrandTierApi baseAuthBrandTierApi) {
    return new RegistrationTemporaryPasswordRepository(baseAuthBrandTierApi);
  }
}
