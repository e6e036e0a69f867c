/*
 * Exposes IdentificationWebModule's provideIdentificationWebVerifyData method as a Provider of
 * PersonDetailsData. It asks the held module on every get() call.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData;

public final class IdentificationWebModule_ProvideIdentificationWebVerifyDataFactory implements Provider<PersonDetailsData> {
  private final IdentificationWebModule module;

  public IdentificationWebModule_ProvideIdentificationWebVerifyDataFactory(
      IdentificationWebModule module) {
    this.module = module;
  }

  @Override
  public PersonDetailsData get() {
    return provideIdentificationWebVerifyData(module);
  }

  public static IdentificationWebModule_ProvideIdentificationWebVerifyDataFactory create(
      IdentificationWebModule module) {
    return new IdentificationWebModule_ProvideIdentificationWebVerifyDataFactory(module);
  }

  /**
   * Unlike the other module providers here, this one has no null check. A null returned by the
   * module passes straight through to whoever consumes PersonDetailsData.
   */
  public static PersonDetailsData provideIdentificationWebVerifyData(IdentificationWebModule instance) {
    return instance.provideIdentificationWebVerifyData();
  }
}
