/*
 * Supplies the client from NetworkModule.provideAuthClient, which is the given client with a
 * TokenInterceptor appended. get() asks the interceptor provider first and the client provider
 * second, then delegates to the static method. Each call builds a new client.
 */
package app.di;

import app.net.TokenInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<TokenInterceptor> sessionInterceptorProvider;

  /**
   * Supplies the client that gets copied and extended. The copy shares its connection pool, and
   * the supplied client itself is never modified.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideAuthClientFactory(NetworkModule module,
      Provider<TokenInterceptor> sessionInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.sessionInterceptorProvider = sessionInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Left-to-right evaluation means the TokenInterceptor, and whatever it depends on, is resolved
    // before the client.
    return provideAuthClient(module, sessionInterceptorProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideAuthClientFactory create(NetworkModule module,
      Provider<TokenInterceptor> sessionInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideAuthClientFactory(module, sessionInterceptorProvider, clientProvider);
  }

  /**
   * The result of the module method passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideAuthClient(NetworkModule instance,
      TokenInterceptor sessionInterceptor, OkHttpClient client) {
    // A null client from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthClient(sessionInterceptor, client));
  }
}
