/*
 * Supplies BrandTierApi by fetching a Retrofit from the stored provider and passing it to
 * NetworkModule.provideBrandTierApi. The base URL and call adapter of that Retrofit apply to every
 * call made through the service. Nothing is cached, so each get() returns a new proxy.
 */
package app.di;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBrandTierApiFactory implements Provider<BrandTierApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBrandTierApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandTierApi get() {
    return provideBrandTierApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBrandTierApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBrandTierApiFactory(module, retrofitProvider);
  }

  /**
   * The created service goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BrandTierApi provideBrandTierApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method hands back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBrandTierApi(retrofit));
  }
}
