/*
 * Dagger factory for OverviewRepository that holds one Provider per constructor argument. get asks
 * every provider for a value on each call and passes the values to newInstance, so each get builds
 * a new repository. newInstance builds one from values already in hand, and create wraps the given
 * providers in a new factory.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.cache.DataHolder;
import lt.telnolor.pildyk_main.networking.PildykApi;
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;

public final class OverviewRepository_Factory implements Factory<OverviewRepository> {
  private final Provider<PildykApi> apiProvider;

  private final Provider<PildykApiWithoutAuth> apiWithoutAuthProvider;

  private final Provider<ReviewApi> reviewApiProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public OverviewRepository_Factory(Provider<PildykApi> apiProvider,
      Provider<PildykApiWithoutAuth> apiWithoutAuthProvider,
      Provider<ReviewApi> reviewApiProvider, Provider<DataHolder> dataHolderProvider) {
    this.apiProvider = apiProvider;
    this.apiWithoutAuthProvider = apiWithoutAuthProvider;
    this.reviewApiProvider = reviewApiProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  @Override
  public OverviewRepository get() {
    // Providers are read in constructor order: api, apiWithoutAuth, reviewApi, dataHolder. If that
    // DataHolder's getCacheTimeHandler returns null, the resulting repository always goes to the
    // API.
    return newInstance(apiProvider.get(), apiWithoutAuthProvider.get(), reviewApiProvider.get(), dataHolderProvider.get());
  }

  public static OverviewRepository_Factory create(Provider<PildykApi> apiProvider,
      Provider<PildykApiWithoutAuth> apiWithoutAuthProvider,
      Provider<ReviewApi> reviewApiProvider, Provider<DataHolder> dataHolderProvider) {
    return new OverviewRepository_Factory(apiProvider, apiWithoutAuthProvider, reviewApiProvider, dataHolderProvider);
  }

  public static OverviewRepository newInstance(PildykApi api,
      PildykApiWithoutAuth apiWithoutAuth, ReviewApi reviewApi, DataHolder dataHolder) {
    return new OverviewRepository(api, apiWithoutAuth, reviewApi, dataHolder);
  }
}
