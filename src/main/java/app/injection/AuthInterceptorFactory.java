/*
 * Supplies a NetworkHandler. get() fetches an ExceptionMapper from its provider each time and
 * passes it to AppComponent2.provideAuthInterceptor via the static proxy. The proxy throws
 * NullPointerException if the module returns null.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.di.ExceptionMapper;
import app.di.NetworkHandler;

public final class AuthInterceptorFactory implements Provider<NetworkHandler> {
  private final AppComponent2 module;

  private final Provider<ExceptionMapper> httpConfigProvider;

  public AuthInterceptorFactory(AppComponent2 module,
      Provider<ExceptionMapper> httpConfigProvider) {
    this.module = module;
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override
  public NetworkHandler get() {
    // There is no caching: every get() asks the provider again, and the module builds a new
    // NetworkHandler.
    return proxyProvideAuthInterceptor(module, httpConfigProvider.get());
  }

  public static AuthInterceptorFactory create(AppComponent2 module,
      Provider<ExceptionMapper> httpConfigProvider) {
    return new AuthInterceptorFactory(module, httpConfigProvider);
  }

  public static NetworkHandler proxyProvideAuthInterceptor(AppComponent2 instance,
      ExceptionMapper httpConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(httpConfig));
  }
}
