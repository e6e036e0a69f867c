/*
 * Builds MarketingMessagesRepository instances for Dagger. It keeps the API provider and resolves
 * it on every get, so each call builds a new repository. newInstance builds one from an
 * already-resolved API.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.PildykApi;

public final class MarketingMessagesRepository_Factory implements Factory<MarketingMessagesRepository> {
  private final Provider<PildykApi> apiProvider;

  public MarketingMessagesRepository_Factory(Provider<PildykApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MarketingMessagesRepository_Factory create(Provider<PildykApi> apiProvider) {
    return new MarketingMessagesRepository_Factory(apiProvider);
  }

  public static MarketingMessagesRepository newInstance(PildykApi api) {
    return new MarketingMessagesRepository(api);
  }

  @Override
  public MarketingMessagesRepository get() {
    // A new repository per call; any reuse must come from the provider or scope that calls get.
    return newInstance(apiProvider.get());
  }
}
