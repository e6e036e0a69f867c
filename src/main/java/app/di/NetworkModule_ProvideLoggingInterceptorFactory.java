/*
 * Supplies the HttpLoggingInterceptor that NetworkModule.provideLoggingInterceptor builds at BODY
 * level, sending its output through Logger.log. Every get() creates a new interceptor.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No inputs are needed; the module is the only state.
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * The interceptor passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    // Throws NullPointerException on a null interceptor.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
