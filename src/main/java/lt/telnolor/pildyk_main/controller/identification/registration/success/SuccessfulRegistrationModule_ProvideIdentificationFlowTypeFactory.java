/*
 * Exposes the module's identification flow type as a Provider. get hands the stored module to the
 * static method, which calls its provide method. Dagger's null check means a null flow type throws
 * NullPointerException instead of being injected.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

public final class SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory implements Provider<IdentificationFlowType> {
  private final SuccessfulRegistrationModule module;

  public SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory(
      SuccessfulRegistrationModule module) {
    this.module = module;
  }

  public static SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory create(
      SuccessfulRegistrationModule module) {
    return new SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory(module);
  }

  /**
   * Usable without a Provider wrapper when a module instance is already at hand.
   */
  public static IdentificationFlowType provideIdentificationFlowType(
      SuccessfulRegistrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentificationFlowType());
  }

  @Override
  public IdentificationFlowType get() {
    return provideIdentificationFlowType(module);
  }
}
