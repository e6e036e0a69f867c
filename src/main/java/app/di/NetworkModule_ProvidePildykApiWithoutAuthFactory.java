/*
 * Supplies PildykApiWithoutAuth by passing a Retrofit from the stored provider to
 * NetworkModule.providePildykApiWithoutAuth. The service uses whatever client that Retrofit wraps,
 * so which interceptors apply depends on the Retrofit provider given at construction. Each get()
 * creates a new proxy.
 */
package app.di;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePildykApiWithoutAuthFactory implements Provider<PildykApiWithoutAuth> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePildykApiWithoutAuthFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PildykApiWithoutAuth get() {
    // Fetches one Retrofit per call and creates the service from it.
    return providePildykApiWithoutAuth(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePildykApiWithoutAuthFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePildykApiWithoutAuthFactory(module, retrofitProvider);
  }

  /**
   * The created service passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PildykApiWithoutAuth providePildykApiWithoutAuth(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePildykApiWithoutAuth(retrofit));
  }
}
