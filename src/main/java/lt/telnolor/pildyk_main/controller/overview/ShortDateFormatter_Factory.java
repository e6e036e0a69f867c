/*
 * Dagger factory for ShortDateFormatter, which has no dependencies: create returns one shared
 * factory, and every get() builds a new formatter with its own date format objects.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class ShortDateFormatter_Factory implements Factory<ShortDateFormatter> {
  private static final ShortDateFormatter_Factory INSTANCE = new ShortDateFormatter_Factory();

  @Override
  public ShortDateFormatter get() {
    return newInstance();
  }

  public static ShortDateFormatter_Factory create() {
    return INSTANCE;
  }

  public static ShortDateFormatter newInstance() {
    return new ShortDateFormatter();
  }
}
