/*
 * Supplies a client that NetworkModule.provideBaseClient rebuilds from the one the stored provider
 * returns, with identical settings and no added interceptors. Every get() yields a separate client
 * instance.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBaseClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideBaseClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // One client is fetched per call and copied; the copy shares the original's connection pool.
    return provideBaseClient(module, clientProvider.get());
  }

  public static NetworkModule_ProvideBaseClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideBaseClientFactory(module, clientProvider);
  }

  /**
   * The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideBaseClient(NetworkModule instance, OkHttpClient client) {
    // A null result from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBaseClient(client));
  }
}
