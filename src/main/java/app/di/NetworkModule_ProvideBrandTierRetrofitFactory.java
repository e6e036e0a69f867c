/*
 * Supplies a Retrofit from NetworkModule.provideBrandTierRetrofit. get() takes one value each from
 * the client, converter factory and Scheduler providers and delegates to the static method. It
 * keeps no result, so each call builds a new Retrofit. Its default base URL is the tier one, which
 * the backend.url system property overrides.
 */
package app.di;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the tier Retrofit, whose call adapter depends on the injected main scheduler rather
 * than on the io scheduler.
 */
public final class NetworkModule_ProvideBrandTierRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * Despite its name, this supplies a Scheduler, which is given unchanged to
   * CallAdapterFactories.create.
   */
  private final Provider<Scheduler> brandTierConfigProvider;

  public NetworkModule_ProvideBrandTierRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Scheduler> brandTierConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.brandTierConfigProvider = brandTierConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked left to right: client, converter factory, then Scheduler.
    return provideBrandTierRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), brandTierConfigProvider.get());
  }

  /**
   * Same parameter order as the constructor.
   */
  public static NetworkModule_ProvideBrandTierRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Scheduler> brandTierConfigProvider) {
    return new NetworkModule_ProvideBrandTierRetrofitFactory(module, clientProvider, converterFactoryProvider, brandTierConfigProvider);
  }

  /**
   * The argument order matches provideBrandTierRetrofit: client, converter factory, config. The
   * result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit provideBrandTierRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory converterFactory, Scheduler brandTierConfig) {
    // A null Retrofit from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBrandTierRetrofit(client, converterFactory, brandTierConfig));
  }
}
