/*
 * Supplies ReservationRepository instances: on each call, get() takes a BrandTierApi from its
 * provider and builds the repository through newInstance. create wraps a provider, and newInstance
 * builds a repository directly from an API value.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class ReservationRepository_Factory implements Provider<ReservationRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  public ReservationRepository_Factory(Provider<BrandTierApi> brandTierApiProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
  }

  @Override
  public ReservationRepository get() {
    // A new repository is constructed on every get() call.
    return newInstance(brandTierApiProvider.get());
  }

  public static ReservationRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider) {
    return new ReservationRepository_Factory(brandTierApiProvider);
  }

  public static ReservationRepository newInstance(BrandTierApi brandTierApi) {
    return new ReservationRepository(brandTierApi);
  }
}
