/*
 * Dependency-free Dagger factory for LongDateFormatter: create returns one static factory, and get
 * and newInstance each build a new formatter.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class LongDateFormatter_Factory implements Factory<LongDateFormatter> {
  private static final LongDateFormatter_Factory INSTANCE = new LongDateFormatter_Factory();

  @Override
  public LongDateFormatter get() {
    return new LongDateFormatter();
  }

  public static LongDateFormatter_Factory create() {
    return INSTANCE;
  }

  public static LongDateFormatter newInstance() {
    return new LongDateFormatter();
  }
}
