/*
 * Wraps the MsisdnIdentificationData provided by a PersonDetailsModule as a Dagger Provider. Each
 * get re-asks the module and checks the result for null.
 */
package lt.telnolor.pildyk_main.controller.identification.person;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

public final class PersonDetailsModule_ProvideMsisdnIdentificationDataFactory implements Provider<MsisdnIdentificationData> {
  private final PersonDetailsModule module;

  public PersonDetailsModule_ProvideMsisdnIdentificationDataFactory(PersonDetailsModule module) {
    // The same module instance serves every call.
    this.module = module;
  }

  @Override
  public MsisdnIdentificationData get() {
    return provideMsisdnIdentificationData(module);
  }

  public static PersonDetailsModule_ProvideMsisdnIdentificationDataFactory create(
      PersonDetailsModule module) {
    return new PersonDetailsModule_ProvideMsisdnIdentificationDataFactory(module);
  }

  public static MsisdnIdentificationData provideMsisdnIdentificationData(
      PersonDetailsModule instance) {
    // If the module returns null, the check throws at injection time instead of letting a null
    // reach PersonDetailsViewModelFactory.
    return (MsisdnIdentificationData) Preconditions.checkNotNullFromProvides(instance.provideMsisdnIdentificationData());
  }
}
