/*
 * Supplies AdditionalOverviewObjectFactory instances to a Dagger graph from providers for the
 * Context, the expiration date formatter and the decimal part formatter. get() resolves all three
 * and builds a new factory through newInstance on every call.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalOverviewObjectFactory_Factory
    implements Factory<AdditionalOverviewObjectFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AdditionalObjectExpirationDateFormatter> formatterProvider;

  private final Provider<DecimalPartValueFormatter> decimalPartValueFormatterProvider;

  public AdditionalOverviewObjectFactory_Factory(
      Provider<Context> contextProvider,
      Provider<AdditionalObjectExpirationDateFormatter> formatterProvider,
      Provider<DecimalPartValueFormatter> decimalPartValueFormatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
    this.decimalPartValueFormatterProvider = decimalPartValueFormatterProvider;
  }

  public static AdditionalOverviewObjectFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<AdditionalObjectExpirationDateFormatter> formatterProvider,
      Provider<DecimalPartValueFormatter> decimalPartValueFormatterProvider) {
    return new AdditionalOverviewObjectFactory_Factory(
        contextProvider, formatterProvider, decimalPartValueFormatterProvider);
  }

  /**
   * formatter is typed Object and cast to AdditionalObjectExpirationDateFormatter. Passing
   * anything else throws ClassCastException at this call.
   */
  public static AdditionalOverviewObjectFactory newInstance(
      Context context,
      Object formatter,
      DecimalPartValueFormatter decimalPartValueFormatter) {
    return new AdditionalOverviewObjectFactory(
        context, (AdditionalObjectExpirationDateFormatter) formatter, decimalPartValueFormatter);
  }

  @Override
  public AdditionalOverviewObjectFactory get() {
    // Order matters: Context, expiration date formatter, then decimal part formatter, as in the
    // constructor.
    return newInstance(
        contextProvider.get(), formatterProvider.get(), decimalPartValueFormatterProvider.get());
  }
}
