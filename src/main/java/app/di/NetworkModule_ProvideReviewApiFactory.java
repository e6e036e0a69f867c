/*
 * Supplies ReviewApi by handing a Retrofit from the stored provider to
 * NetworkModule.provideReviewApi. The base URL and call adapter of that Retrofit apply to every
 * ReviewApi call. Each get() returns a new proxy.
 */
package app.di;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.ReviewApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReviewApiFactory implements Provider<ReviewApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReviewApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewApi get() {
    // One Retrofit is requested per call.
    return provideReviewApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReviewApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReviewApiFactory(module, retrofitProvider);
  }

  /**
   * The created service passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ReviewApi provideReviewApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideReviewApi(retrofit));
  }
}
