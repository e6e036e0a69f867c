/*
 * Supplies the GsonConverterFactory that every Retrofit builder in NetworkModule uses. get()
 * fetches a Gson from the stored provider and wraps it through
 * NetworkModule.provideGsonConverterFactory, so the Gson's field naming and date settings decide
 * how request and response bodies map to objects.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Provider<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // A new Gson and a new factory are made on each call unless the Gson provider returns a shared
    // instance.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * The converter factory passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance, Gson gson) {
    // Throws NullPointerException on a null factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
