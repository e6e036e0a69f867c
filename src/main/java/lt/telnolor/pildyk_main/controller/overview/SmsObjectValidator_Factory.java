/*
 * Dagger factory for SmsObjectValidator, which has no dependencies. One shared instance of this
 * factory is held, and each call to get or newInstance builds a fresh validator.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class SmsObjectValidator_Factory implements Factory<SmsObjectValidator> {

  private static final SmsObjectValidator_Factory INSTANCE = new SmsObjectValidator_Factory();

  public static SmsObjectValidator_Factory create() {
    return INSTANCE;
  }

  public static SmsObjectValidator newInstance() {
    return new SmsObjectValidator();
  }

  @Override
  public SmsObjectValidator get() {
    return new SmsObjectValidator();
  }
}
