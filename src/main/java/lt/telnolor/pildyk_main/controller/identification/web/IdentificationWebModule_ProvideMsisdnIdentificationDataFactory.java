/*
 * Exposes IdentificationWebModule's MsisdnIdentificationData method as a Provider bound to one
 * module instance. Nothing is cached, so repeated get() calls reach the module each time.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

public final class IdentificationWebModule_ProvideMsisdnIdentificationDataFactory implements Provider<MsisdnIdentificationData> {
  private final IdentificationWebModule module;

  public IdentificationWebModule_ProvideMsisdnIdentificationDataFactory(
      IdentificationWebModule module) {
    this.module = module;
  }

  @Override
  public MsisdnIdentificationData get() {
    return provideMsisdnIdentificationData(module);
  }

  public static IdentificationWebModule_ProvideMsisdnIdentificationDataFactory create(
      IdentificationWebModule module) {
    return new IdentificationWebModule_ProvideMsisdnIdentificationDataFactory(module);
  }

  public static MsisdnIdentificationData provideMsisdnIdentificationData(
      IdentificationWebModule instance) {
    // A null from the module becomes a NullPointerException here, so consumers can rely on a
    // non-null MsisdnIdentificationData.
    return Preconditions.checkNotNullFromProvides(instance.provideMsisdnIdentificationData());
  }
}
