/*
 * Supplies AdditionalInternetDataFactory instances to a Dagger graph from five Providers. Each
 * provider matches one constructor argument: resolverProvider feeds the measure unit resolver, and
 * formatterProvider feeds the decimal part formatter. create only stores the providers. get()
 * pulls one value from each and builds a new instance through newInstance, so nothing is cached
 * between calls.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalInternetDataFactory_Factory implements Factory<AdditionalInternetDataFactory> {
  private final Provider<BucketInfoFactory> bucketInfoFactoryProvider;

  private final Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider;

  private final Provider<InternetDataMeasureUnitResolver> resolverProvider;

  private final Provider<AdditionalOverviewObjectSorter> sorterProvider;

  private final Provider<DecimalPartValueFormatter> formatterProvider;

  /**
   * Keeps the providers unresolved; a dependency is obtained only when get() asks for it.
   */
  public AdditionalInternetDataFactory_Factory(
      Provider<BucketInfoFactory> bucketInfoFactoryProvider,
      Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider,
      Provider<InternetDataMeasureUnitResolver> resolverProvider,
      Provider<AdditionalOverviewObjectSorter> sorterProvider,
      Provider<DecimalPartValueFormatter> formatterProvider) {
    this.bucketInfoFactoryProvider = bucketInfoFactoryProvider;
    this.additionalOverviewObjectFactoryProvider = additionalOverviewObjectFactoryProvider;
    this.resolverProvider = resolverProvider;
    this.sorterProvider = sorterProvider;
    this.formatterProvider = formatterProvider;
  }

  public static AdditionalInternetDataFactory_Factory create(
      Provider<BucketInfoFactory> bucketInfoFactoryProvider,
      Provider<AdditionalOverviewObjectFactory> additionalOverviewObjectFactoryProvider,
      Provider<InternetDataMeasureUnitResolver> resolverProvider,
      Provider<AdditionalOverviewObjectSorter> sorterProvider,
      Provider<DecimalPartValueFormatter> formatterProvider) {
    return new AdditionalInternetDataFactory_Factory(
        bucketInfoFactoryProvider,
        additionalOverviewObjectFactoryProvider,
        resolverProvider,
        sorterProvider,
        formatterProvider);
  }

  /**
   * bucketInfoFactory, additionalOverviewObjectFactory and sorter are typed Object and cast to the
   * constructor's types. An argument of the wrong class throws ClassCastException here instead of
   * failing at compile time.
   */
  public static AdditionalInternetDataFactory newInstance(
      Object bucketInfoFactory,
      Object additionalOverviewObjectFactory,
      InternetDataMeasureUnitResolver measureUnitResolver,
      Object sorter,
      DecimalPartValueFormatter decimalFormatter) {
    return new AdditionalInternetDataFactory(
        (BucketInfoFactory) bucketInfoFactory,
        (AdditionalOverviewObjectFactory) additionalOverviewObjectFactory,
        measureUnitResolver,
        (AdditionalOverviewObjectSorter) sorter,
        decimalFormatter);
  }

  @Override
  public AdditionalInternetDataFactory get() {
    // Values must follow the constructor's order: bucket info factory, object factory, resolver,
    // sorter, formatter. Swapping the two formatter-like types would not compile, but swapping
    // Object-typed ones would only fail at the cast.
    return newInstance(
        bucketInfoFactoryProvider.get(),
        additionalOverviewObjectFactoryProvider.get(),
        resolverProvider.get(),
        sorterProvider.get(),
        formatterProvider.get());
  }
}
