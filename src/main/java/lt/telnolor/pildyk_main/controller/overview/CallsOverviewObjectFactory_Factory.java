/*
 * Dagger factory for CallsOverviewObjectFactory, keeping providers for the overview object
 * factory, the seconds converter and the context. Each get resolves all three and passes them in
 * constructor order, so every call makes a new CallsOverviewObjectFactory. create just wraps the
 * providers, and newInstance takes ready instances.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallsOverviewObjectFactory_Factory implements Factory<CallsOverviewObjectFactory> {
  private final Provider<OverviewObjectFactory> factoryProvider;

  private final Provider<SecondsToMinutesConverter> converterProvider;

  private final Provider<Context> contextProvider;

  public CallsOverviewObjectFactory_Factory(
      Provider<OverviewObjectFactory> factoryProvider,
      Provider<SecondsToMinutesConverter> converterProvider,
      Provider<Context> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.converterProvider = converterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallsOverviewObjectFactory get() {
    return new CallsOverviewObjectFactory(
        factoryProvider.get(), converterProvider.get(), contextProvider.get());
  }

  public static CallsOverviewObjectFactory_Factory create(
      Provider<OverviewObjectFactory> factoryProvider,
      Provider<SecondsToMinutesConverter> converterProvider,
      Provider<Context> contextProvider) {
    return new CallsOverviewObjectFactory_Factory(
        factoryProvider, converterProvider, contextProvider);
  }

  public static CallsOverviewObjectFactory newInstance(
      OverviewObjectFactory factory,
      SecondsToMinutesConverter converter,
      Context context) {
    return new CallsOverviewObjectFactory(factory, converter, context);
  }
}
