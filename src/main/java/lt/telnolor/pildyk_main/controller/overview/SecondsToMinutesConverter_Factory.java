/*
 * Dagger factory for a converter with no dependencies: create always returns the one shared
 * factory instance, while each get() still builds a new converter.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class SecondsToMinutesConverter_Factory implements Factory<SecondsToMinutesConverter> {
  private static final SecondsToMinutesConverter_Factory INSTANCE =
      new SecondsToMinutesConverter_Factory();

  @Override
  public SecondsToMinutesConverter get() {
    return newInstance();
  }

  public static SecondsToMinutesConverter_Factory create() {
    return INSTANCE;
  }

  public static SecondsToMinutesConverter newInstance() {
    return new SecondsToMinutesConverter();
  }
}
