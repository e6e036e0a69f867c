/*
 * Dagger factory for DecimalPartValueFormatter with no dependencies: create always returns the
 * same static factory, and every get or newInstance call constructs a new formatter.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class DecimalPartValueFormatter_Factory implements Factory<DecimalPartValueFormatter> {
  private static final DecimalPartValueFormatter_Factory INSTANCE =
      new DecimalPartValueFormatter_Factory();

  @Override
  public DecimalPartValueFormatter get() {
    return new DecimalPartValueFormatter();
  }

  public static DecimalPartValueFormatter_Factory create() {
    return INSTANCE;
  }

  public static DecimalPartValueFormatter newInstance() {
    return new DecimalPartValueFormatter();
  }
}
