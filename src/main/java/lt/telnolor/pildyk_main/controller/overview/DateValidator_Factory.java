/*
 * Dagger factory for DateValidator; it needs no providers, so create hands back one shared
 * factory, while get and newInstance each build a new validator.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class DateValidator_Factory implements Factory<DateValidator> {
  private static final DateValidator_Factory INSTANCE = new DateValidator_Factory();

  @Override
  public DateValidator get() {
    return new DateValidator();
  }

  public static DateValidator_Factory create() {
    return INSTANCE;
  }

  public static DateValidator newInstance() {
    return new DateValidator();
  }
}
