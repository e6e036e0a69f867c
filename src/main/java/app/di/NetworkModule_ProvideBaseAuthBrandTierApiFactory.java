/*
 * Supplies BaseAuthBrandTierApi by asking the Retrofit provider for an instance and passing it to
 * NetworkModule.provideBaseAuthBrandTierApi. Which base URL and interceptors the service uses
 * depends entirely on the Retrofit provider given at construction. No instance is cached, so each
 * get() creates a new service proxy.
 */
package app.di;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseAuthBrandTierApiFactory implements Provider<BaseAuthBrandTierApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBaseAuthBrandTierApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseAuthBrandTierApi get() {
    return provideBaseAuthBrandTierApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBaseAuthBrandTierApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBaseAuthBrandTierApiFactory(module, retrofitProvider);
  }

  /**
   * The created service passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BaseAuthBrandTierApi provideBaseAuthBrandTierApi(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBaseAuthBrandTierApi(retrofit));
  }
}
