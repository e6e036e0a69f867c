/*
 * Supplies a PhoneFormatter by calling AppComponent2.provideClock on each get(), so every call
 * yields a new instance. The static proxy throws NullPointerException if the module returns null.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.util.PhoneFormatter;

public final class ClockFactory implements Provider<PhoneFormatter> {
  private final AppComponent2 module;

  public ClockFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public PhoneFormatter get() {
    return proxyProvideClock(module);
  }

  public static ClockFactory create(AppComponent2 module) {
    return new ClockFactory(module);
  }

  public static PhoneFormatter proxyProvideClock(AppComponent2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
