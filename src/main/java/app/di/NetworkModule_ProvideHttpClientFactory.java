/*
 * Supplies the main OkHttpClient from NetworkModule.provideHttpClient. get() fetches the logging
 * interceptor, the AppPreferences and the Context from the stored providers, in that order, and
 * passes them to the module. Each call yields a new client, with its own connection pool, carrying
 * 15-second timeouts and three interceptors.
 */
package app.di;

import app.util.AppPreferences;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Despite its name, this supplies AppPreferences, which the module passes to ErrorInterceptor.
   */
  private final Provider<AppPreferences> connectivityCheckerProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AppPreferences> connectivityCheckerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the logging interceptor is built before the
    // preferences and the context are fetched.
    return provideHttpClient(module, loggingInterceptorProvider.get(), connectivityCheckerProvider.get(), contextProvider.get());
  }

  /**
   * Parameters follow the constructor order: logging interceptor, preferences, context.
   */
  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AppPreferences> connectivityCheckerProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingInterceptorProvider, connectivityCheckerProvider, contextProvider);
  }

  /**
   * The argument order matches provideHttpClient: logging interceptor, preferences, context. The
   * result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AppPreferences connectivityChecker,
      Context context) {
    // Throws NullPointerException if the module returns a null client.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHttpClient(loggingInterceptor, connectivityChecker, context));
  }
}
