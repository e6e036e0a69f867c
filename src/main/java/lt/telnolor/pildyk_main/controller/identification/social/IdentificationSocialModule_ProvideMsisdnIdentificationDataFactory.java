/*
 * Adapts IdentificationSocialModule's method for MsisdnIdentificationData into a Provider that
 * holds the module. Each get() asks that module again rather than caching the result. The static
 * method does the same without building the wrapper.
 */
package lt.telnolor.pildyk_main.controller.identification.social;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

public final class IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory implements Provider<MsisdnIdentificationData> {
  private final IdentificationSocialModule module;

  public IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory(
      IdentificationSocialModule module) {
    this.module = module;
  }

  @Override
  public MsisdnIdentificationData get() {
    return provideMsisdnIdentificationData(module);
  }

  public static IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory create(
      IdentificationSocialModule module) {
    return new IdentificationSocialModule_ProvideMsisdnIdentificationDataFactory(module);
  }

  public static MsisdnIdentificationData provideMsisdnIdentificationData(
      IdentificationSocialModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null MsisdnIdentificationData.
    return Preconditions.checkNotNullFromProvides(instance.provideMsisdnIdentificationData());
  }
}
