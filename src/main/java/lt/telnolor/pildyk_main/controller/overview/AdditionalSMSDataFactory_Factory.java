/*
 * Builds AdditionalSMSDataFactory instances for Dagger from four providers: a bucket info factory,
 * an additional overview object factory, a sorter and a decimal formatter. The constructor and
 * create only store the providers, and nothing is resolved until get is called. get then pulls one
 * instance from each provider and passes them in constructor order. newInstance skips providers
 * and takes ready dependencies, three of them typed as Object and cast on the way in.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalSMSDataFactory_Factory implements Factory<AdditionalSMSDataFactory> {
  private final Provider<BucketInfoFactory> bucketInfoFactoryProvider;

  private final Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider;

  private final Provider<AdditionalOverviewObjectSorter> sorterProvider;

  private final Provider<DecimalPartValueFormatter> decimalFormatterProvider;

  public AdditionalSMSDataFactory_Factory(
      Provider<BucketInfoFactory> bucketInfoFactoryProvider,
      Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider,
      Provider<AdditionalOverviewObjectSorter> sorterProvider,
      Provider<DecimalPartValueFormatter> decimalFormatterProvider) {
    this.bucketInfoFactoryProvider = bucketInfoFactoryProvider;
    this.additionalOverviewObjectFactoryProvider = additionalOverviewObjectFactoryProvider;
    this.sorterProvider = sorterProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Every call asks each provider again, so whether the four dependencies are shared or fresh
   * depends on how the providers are scoped.
   */
  @Override
  public AdditionalSMSDataFactory get() {
    return new AdditionalSMSDataFactory(
        bucketInfoFactoryProvider.get(),
        additionalOverviewObjectFactoryProvider.get(),
        sorterProvider.get(),
        decimalFormatterProvider.get());
  }

  public static AdditionalSMSDataFactory_Factory create(
      Provider<BucketInfoFactory> bucketInfoFactoryProvider,
      Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider,
      Provider<AdditionalOverviewObjectSorter> sorterProvider,
      Provider<DecimalPartValueFormatter> decimalFormatterProvider) {
    return new AdditionalSMSDataFactory_Factory(
        bucketInfoFactoryProvider,
        additionalOverviewObjectFactoryProvider,
        sorterProvider,
        decimalFormatterProvider);
  }

  /**
   * The Object parameters are cast to their real types, so passing anything else fails with
   * ClassCastException at this call.
   */
  public static AdditionalSMSDataFactory newInstance(
      Object bucketInfoFactory,
      Object additionalOverviewObjectFactory,
      Object sorter,
      DecimalPartValueFormatter decimalPartValueFormatter) {
    return new AdditionalSMSDataFactory(
        (BucketInfoFactory) bucketInfoFactory,
        (AdditionalOverviewObjectFactory) additionalOverviewObjectFactory,
        (AdditionalOverviewObjectSorter) sorter,
        decimalPartValueFormatter);
  }
}
