package lt.telnolor.pildyk_main.controller.identification.number.verification;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the number under verification as a bare String, taken from the module.
 */
public final class IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory implements Provider<String> {
  private final IdentificationNumberVerificationModule module;

  public IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory(
      IdentificationNumberVerificationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideIdentificationMSISDN(module);
  }

  public static IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory create(
      IdentificationNumberVerificationModule module) {
    return new IdentificationNumberVerificationModule_ProvideIdentificationMSISDNFactory(module);
  }

  /**
   * Goes through Preconditions.checkNotNullFromProvides like the other module values; because the type is plain String, the binding
   * that feeds it must be the one meant for this number.
   */
  public static String provideIdentificationMSISDN(IdentificationNumberVerificationModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.provideIdentificationMSISDN());
  }
}
