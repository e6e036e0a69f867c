/*
 * Wraps IdentificationWebModule.provideUrl as a Provider of IdentificationWebAuthResult. Each
 * get() calls the module again.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult;

public final class IdentificationWebModule_ProvideUrlFactory implements Provider<IdentificationWebAuthResult> {
  private final IdentificationWebModule module;

  public IdentificationWebModule_ProvideUrlFactory(IdentificationWebModule module) {
    this.module = module;
  }

  @Override
  public IdentificationWebAuthResult get() {
    return provideUrl(module);
  }

  public static IdentificationWebModule_ProvideUrlFactory create(IdentificationWebModule module) {
    return new IdentificationWebModule_ProvideUrlFactory(module);
  }

  public static IdentificationWebAuthResult provideUrl(IdentificationWebModule instance) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException rather than
    // handing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideUrl());
  }
}
