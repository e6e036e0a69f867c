/*
 * Exposes the module's MSISDN identification data as a Provider. get delegates to the static
 * method, which calls the module's provide method. Dagger's precondition check then throws
 * NullPointerException if that method returns null.
 */
package lt.telnolor.pildyk_main.controller.identification.registration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

public final class RegistrationModule_ProvideMsisdnIdentificationDataFactory implements Provider<MsisdnIdentificationData> {
  /**
   * The same module instance is consulted on every get, and no result is cached here.
   */
  private final RegistrationModule module;

  public RegistrationModule_ProvideMsisdnIdentificationDataFactory(RegistrationModule module) {
    this.module = module;
  }

  public static RegistrationModule_ProvideMsisdnIdentificationDataFactory create(
      RegistrationModule module) {
    return new RegistrationModule_ProvideMsisdnIdentificationDataFactory(module);
  }

  public static MsisdnIdentificationData provideMsisdnIdentificationData(
      RegistrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMsisdnIdentificationData());
  }

  @Override
  public MsisdnIdentificationData get() {
    return provideMsisdnIdentificationData(module);
  }
}
