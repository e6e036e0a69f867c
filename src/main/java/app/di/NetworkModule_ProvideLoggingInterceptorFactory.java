package app.di;

import javax.inject.Provider;

/**
 * Has no dependencies; each get builds a new logging interceptor at BODY level.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Provider<ld.a_2> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ld.a_2 get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * The interceptor passes through N9.b_2.d before it is returned.
   */
  public static ld.a_2 provideLoggingInterceptor(NetworkModule instance) {
    return N9.b_2.d(instance.provideLoggingInterceptor());
  }
}
