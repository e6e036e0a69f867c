/*
 * Supplies the Retrofit from NetworkModule.provideApiRetrofit through the Provider interface.
 * get() pulls a client, a converter factory and a SchedulersProvider2 from the stored providers
 * and hands them, together with the module, to the static method. The factory caches nothing, so
 * each get() builds a new Retrofit.
 */
package app.di;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideApiRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * Despite its name, this field supplies the SchedulersProvider2 whose io scheduler drives the
   * call adapter.
   */
  private final Provider<SchedulersProvider2> configProvider;

  public NetworkModule_ProvideApiRetrofitFactory(NetworkModule module,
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
    // Java evaluates arguments left to right, so the client provider is asked first, then the
    // converter provider, then the schedulers provider.
    return provideApiRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), configProvider.get());
  }

  /**
   * Does the same as the constructor, giving wiring code a static entry point.
   */
  public static NetworkModule_ProvideApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<SchedulersProvider2> configProvider) {
    return new NetworkModule_ProvideApiRetrofitFactory(module, clientProvider, converterFactoryProvider, configProvider);
  }

  /**
   * The argument order matches provideApiRetrofit: client, converter factory, schedulers. The
   * result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideApiRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory converterFactory, SchedulersProvider2 schedulersProvider) {
    // If the module method returns null, this throws NullPointerException instead of handing out a
    // null Retrofit.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(client, converterFactory, schedulersProvider));
  }
}
