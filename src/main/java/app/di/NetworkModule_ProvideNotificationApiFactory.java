/*
 * Supplies NotificationApi by fetching a Retrofit from the stored provider and calling
 * NetworkModule.provideNotificationApi with it. The service inherits that Retrofit's base URL,
 * client and call adapter. Each get() creates a new proxy.
 */
package app.di;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.NotificationApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationApiFactory implements Provider<NotificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // One Retrofit is fetched per call; if the provider is not shared, a new Retrofit is built
    // every time.
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  /**
   * The created service goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NotificationApi provideNotificationApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(retrofit));
  }
}
