/*
 * Supplies the TokenInterceptor that NetworkModule.provideSessionInterceptor builds around a
 * ConfigProvider. get() fetches the ConfigProvider from the stored provider and passes it on. Each
 * call makes a new interceptor, which provideAuthClient can then attach to a client.
 */
package app.di;

import app.auth.ConfigProvider;
import app.net.TokenInterceptor;

import javax.inject.Provider;

public final class NetworkModule_ProvideSessionInterceptorFactory implements Provider<TokenInterceptor> {
  private final NetworkModule module;

  /**
   * Supplies the ConfigProvider that the interceptor wraps, not a session object.
   */
  private final Provider<ConfigProvider> sessionProvider;

  public NetworkModule_ProvideSessionInterceptorFactory(NetworkModule module,
      Provider<ConfigProvider> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The ConfigProvider is fetched once per call and handed to the module.
    return provideSessionInterceptor(module, sessionProvider.get());
  }

  public static NetworkModule_ProvideSessionInterceptorFactory create(NetworkModule module,
      Provider<ConfigProvider> sessionProvider) {
    return new NetworkModule_ProvideSessionInterceptorFactory(module, sessionProvider);
  }

  /**
   * The result of the module method is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TokenInterceptor provideSessionInterceptor(NetworkModule instance,
      ConfigProvider tokenManager) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSessionInterceptor(tokenManager));
  }
}
