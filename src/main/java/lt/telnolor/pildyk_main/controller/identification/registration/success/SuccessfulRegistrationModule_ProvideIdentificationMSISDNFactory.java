/*
 * Exposes the module's MSISDN identification data as a Provider. get delegates to the static
 * method, which calls the module's provide method. Dagger's precondition check throws
 * NullPointerException if that method returns null.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

public final class SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory implements Provider<MsisdnIdentificationData> {
  /**
   * Held for the provider's lifetime; every get asks this same module again rather than caching
   * its first answer.
   */
  private final SuccessfulRegistrationModule module;

  public SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory(
      SuccessfulRegistrationModule module) {
    this.module = module;
  }

  public static SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory create(
      SuccessfulRegistrationModule module) {
    return new SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory(module);
  }

  public static MsisdnIdentificationData provideIdentificationMSISDN(
      SuccessfulRegistrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentificationMSISDN());
  }

  @Override
  public MsisdnIdentificationData get() {
    return provideIdentificationMSISDN(module);
  }
}
