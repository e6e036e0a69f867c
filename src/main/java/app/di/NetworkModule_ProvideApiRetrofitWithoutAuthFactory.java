/*
 * Supplies the Retrofit from NetworkModule.provideApiRetrofitWithoutAuth through the Provider
 * interface. get() asks each stored provider for one value and passes them, with the module, to
 * the static method, which calls the module. No result is kept, so every get() builds a new
 * Retrofit, and which client it wraps depends only on the client provider given at construction.
 */
package app.di;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideApiRetrofitWithoutAuthFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * Supplies the SchedulersProvider2, not a configuration object; its io scheduler is used by the
   * call adapter.
   */
  private final Provider<SchedulersProvider2> configProvider;

  public NetworkModule_ProvideApiRetrofitWithoutAuthFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<SchedulersProvider2> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: the client first, then the converter factory, then
    // the schedulers provider.
    return provideApiRetrofitWithoutAuth(module, clientProvider.get(), converterFactoryProvider.get(), configProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static NetworkModule_ProvideApiRetrofitWithoutAuthFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<SchedulersProvider2> configProvider) {
    return new NetworkModule_ProvideApiRetrofitWithoutAuthFactory(module, clientProvider, converterFactoryProvider, configProvider);
  }

  /**
   * The argument order matches provideApiRetrofitWithoutAuth: client, converter factory,
   * schedulers. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideApiRetrofitWithoutAuth(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory converterFactory, SchedulersProvider2 schedulersProvider) {
    // A null from the module method is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiRetrofitWithoutAuth(client, converterFactory, schedulersProvider));
  }
}
