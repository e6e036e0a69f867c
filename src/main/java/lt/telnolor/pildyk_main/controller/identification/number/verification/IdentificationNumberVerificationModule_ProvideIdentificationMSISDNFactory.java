package lt.telnolor.pildyk_main.controller.identification.number.verification;

import N9.b_2;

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
   * Goes through b_2.d like the other module values; because the type is plain String, the binding
   * that feeds it must be the one meant for this number.
   */
  public static String provideIdentificationMSISDN(IdentificationNumberVerificationModule instance) {
    return (String) b_2.d(instance.provideIdentificationMSISDN());
  }
}
