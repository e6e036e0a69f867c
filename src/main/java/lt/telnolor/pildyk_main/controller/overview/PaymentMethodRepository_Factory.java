/*
 * Dagger factory for PaymentMethodRepository that holds a provider of the API client. On each
 * get() it takes an instance from that provider and hands it to newInstance, which only calls the
 * repository constructor. create wraps a provider in a new factory and does nothing else.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.PildykApi;

public final class PaymentMethodRepository_Factory implements Factory<PaymentMethodRepository> {
  private final Provider<PildykApi> apiProvider;

  public PaymentMethodRepository_Factory(Provider<PildykApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentMethodRepository_Factory create(Provider<PildykApi> apiProvider) {
    return new PaymentMethodRepository_Factory(apiProvider);
  }

  public static PaymentMethodRepository newInstance(PildykApi api) {
    return new PaymentMethodRepository(api);
  }
}
