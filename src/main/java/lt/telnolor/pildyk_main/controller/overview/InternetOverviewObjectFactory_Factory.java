/*
 * Dagger factory for InternetOverviewObjectFactory. It holds providers for the overview object
 * factory, the context, the decimal formatter and the unit resolver. Each get pulls one value from
 * every provider and constructs a new InternetOverviewObjectFactory with them in constructor
 * order. create only wraps the four providers, and newInstance builds directly from ready
 * instances.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetOverviewObjectFactory_Factory implements Factory<InternetOverviewObjectFactory> {
  private final Provider<OverviewObjectFactory> factoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DecimalPartValueFormatter> formatterProvider;

  private final Provider<InternetDataMeasureUnitResolver> resolverProvider;

  /**
   * Providers are stored unresolved, so building this factory does not yet need any of the four
   * dependencies to exist.
   */
  public InternetOverviewObjectFactory_Factory(
      Provider<OverviewObjectFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<DecimalPartValueFormatter> formatterProvider,
      Provider<InternetDataMeasureUnitResolver> resolverProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
    this.resolverProvider = resolverProvider;
  }

  /**
   * Whether the four dependencies are shared between the products depends on how each provider is
   * scoped; this class does no caching.
   */
  @Override
  public InternetOverviewObjectFactory get() {
    return new InternetOverviewObjectFactory(
        factoryProvider.get(),
        contextProvider.get(),
        formatterProvider.get(),
        resolverProvider.get());
  }

  public static InternetOverviewObjectFactory_Factory create(
      Provider<OverviewObjectFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<DecimalPartValueFormatter> formatterProvider,
      Provider<InternetDataMeasureUnitResolver> resolverProvider) {
    return new InternetOverviewObjectFactory_Factory(
        factoryProvider, contextProvider, formatterProvider, resolverProvider);
  }

  public static InternetOverviewObjectFactory newInstance(
      OverviewObjectFactory factory,
      Context context,
      DecimalPartValueFormatter formatter,
      InternetDataMeasureUnitResolver resolver) {
    return new InternetOverviewObjectFactory(factory, context, formatter, resolver);
  }
}
