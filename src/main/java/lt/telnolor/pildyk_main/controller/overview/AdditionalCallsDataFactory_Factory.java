/*
 * Supplies AdditionalCallsDataFactory instances to a Dagger graph from four Providers, one per
 * constructor argument. create only wraps the providers. get() pulls one value from each provider
 * and passes them to newInstance, which calls the constructor. Nothing is cached here, so every
 * get() builds a new AdditionalCallsDataFactory.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalCallsDataFactory_Factory implements Factory<AdditionalCallsDataFactory> {
  private final Provider<BucketInfoFactory> bucketInfoFactoryProvider;

  private final Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider;

  private final Provider<SecondsToMinutesConverter> converterProvider;

  private final Provider<AdditionalOverviewObjectSorter> sorterProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public AdditionalCallsDataFactory_Factory(
      Provider<BucketInfoFactory> bucketInfoFactoryProvider,
      Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider,
      Provider<SecondsToMinutesConverter> converterProvider,
      Provider<AdditionalOverviewObjectSorter> sorterProvider) {
    this.bucketInfoFactoryProvider = bucketInfoFactoryProvider;
    this.additionalOverviewObjectFactoryProvider = additionalOverviewObjectFactoryProvider;
    this.converterProvider = converterProvider;
    this.sorterProvider = sorterProvider;
  }

  public static AdditionalCallsDataFactory_Factory create(
      Provider<BucketInfoFactory> bucketInfoFactoryProvider,
      Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider,
      Provider<SecondsToMinutesConverter> converterProvider,
      Provider<AdditionalOverviewObjectSorter> sorterProvider) {
    return new AdditionalCallsDataFactory_Factory(
        bucketInfoFactoryProvider,
        additionalOverviewObjectFactoryProvider,
        converterProvider,
        sorterProvider);
  }

  /**
   * Three parameters are typed Object and cast to the constructor's types. Passing an object of
   * another class fails with ClassCastException at this call rather than at compile time.
   */
  public static AdditionalCallsDataFactory newInstance(
      Object bucketInfoFactory,
      Object additionalOverviewObjectFactory,
      SecondsToMinutesConverter converter,
      Object sorter) {
    return new AdditionalCallsDataFactory(
        (BucketInfoFactory) bucketInfoFactory,
        (AdditionalOverviewObjectFactory) additionalOverviewObjectFactory,
        converter,
        (AdditionalOverviewObjectSorter) sorter);
  }

  @Override
  public AdditionalCallsDataFactory get() {
    // The provider values must be passed in the constructor's parameter order: bucket info
    // factory, object factory, converter, sorter.
    return newInstance(
        bucketInfoFactoryProvider.get(),
        additionalOverviewObjectFactoryProvider.get(),
        converterProvider.get(),
        sorterProvider.get());
  }
}
