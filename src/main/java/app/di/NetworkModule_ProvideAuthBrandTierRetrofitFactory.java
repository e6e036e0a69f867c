/*
 * Supplies the tier Retrofit that NetworkModule.provideAuthBrandTierRetrofit builds on a copy of
 * the client with PlainInterceptor added. Unlike the other Retrofit factories, the schedulers
 * provider comes before the converter factory in the fields, the constructor, create and the
 * static method. get() follows that order when it asks its providers and builds a new Retrofit on
 * every call.
 */
package app.di;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideAuthBrandTierRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the SchedulersProvider2 whose io scheduler the call adapter uses.
   */
  private final Provider<SchedulersProvider2> configProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideAuthBrandTierRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<SchedulersProvider2> configProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked in argument order, left to right: client, schedulers, converter factory.
    return provideAuthBrandTierRetrofit(module, clientProvider.get(), configProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Takes its parameters in the same order as the constructor, schedulers before converter.
   */
  public static NetworkModule_ProvideAuthBrandTierRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<SchedulersProvider2> configProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new NetworkModule_ProvideAuthBrandTierRetrofitFactory(module, clientProvider, configProvider, converterFactoryProvider);
  }

  /**
   * The argument order matches provideAuthBrandTierRetrofit; swapping schedulers and converter
   * would not compile. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideAuthBrandTierRetrofit(NetworkModule instance, OkHttpClient client,
      SchedulersProvider2 schedulersProvider, GsonConverterFactory converterFactory) {
    // Throws NullPointerException if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthBrandTierRetrofit(client, schedulersProvider, converterFactory));
  }
}
