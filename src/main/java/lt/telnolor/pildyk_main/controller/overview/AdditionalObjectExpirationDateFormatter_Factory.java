/*
 * Supplies AdditionalObjectExpirationDateFormatter instances to a Dagger graph from a Context
 * provider and a ShortDateFormatter provider. get() asks both providers for a value and builds a
 * new formatter each time; create only wraps the providers.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalObjectExpirationDateFormatter_Factory
    implements Factory<AdditionalObjectExpirationDateFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShortDateFormatter> formatterProvider;

  public AdditionalObjectExpirationDateFormatter_Factory(
      Provider<Context> contextProvider, Provider<ShortDateFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  public static AdditionalObjectExpirationDateFormatter_Factory create(
      Provider<Context> contextProvider, Provider<ShortDateFormatter> formatterProvider) {
    return new AdditionalObjectExpirationDateFormatter_Factory(contextProvider, formatterProvider);
  }

  /**
   * Both parameters are typed exactly, so no cast is needed and type errors show at compile time.
   */
  public static AdditionalObjectExpirationDateFormatter newInstance(
      Context context, ShortDateFormatter formatter) {
    return new AdditionalObjectExpirationDateFormatter(context, formatter);
  }

  @Override
  public AdditionalObjectExpirationDateFormatter get() {
    // Context comes first and the date formatter second, matching the constructor.
    return newInstance(contextProvider.get(), formatterProvider.get());
  }
}
