/*
 * Builds PricePlanPurchaseFeatureUseCase from one DisabledFeaturesRepository provider. Each get
 * resolves the provider and wraps the result in a new use case. newInstance does the same from a
 * repository the caller already holds.
 */
package lt.telnolor.pildyk_main.controller.plan;

import app.credentials.DisabledFeaturesRepository;

import javax.inject.Provider;

public final class PricePlanPurchaseFeatureUseCase_Factory implements Provider {
  private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;

  public PricePlanPurchaseFeatureUseCase_Factory(
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider) {
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public PricePlanPurchaseFeatureUseCase get() {
    // A new use case per call; the factory keeps none of the instances it creates.
    return newInstance(featuresRepositoryProvider.get());
  }

  public static PricePlanPurchaseFeatureUseCase_Factory create(
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider) {
    return new PricePlanPurchaseFeatureUseCase_Factory(featuresRepositoryProvider);
  }

  public static PricePlanPurchaseFeatureUseCase newInstance(
      DisabledFeaturesRepository featuresRepository) {
    return new PricePlanPurchaseFeatureUseCase(featuresRepository);
  }
}
