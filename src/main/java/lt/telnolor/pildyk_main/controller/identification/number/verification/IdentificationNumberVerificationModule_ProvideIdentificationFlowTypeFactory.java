/*
 * Supplies the flow type for number verification from an IdentificationNumberVerificationModule
 * through the Provider interface. get and the static provideIdentificationFlowType both end in the
 * module's own method, guarded against null.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

public final class IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory implements Provider<IdentificationFlowType> {
  private final IdentificationNumberVerificationModule module;

  public IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory(
      IdentificationNumberVerificationModule module) {
    // The module is captured once, so every value comes from the module that the component was
    // built with.
    this.module = module;
  }

  @Override
  public IdentificationFlowType get() {
    return provideIdentificationFlowType(module);
  }

  public static IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory create(
      IdentificationNumberVerificationModule module) {
    return new IdentificationNumberVerificationModule_ProvideIdentificationFlowTypeFactory(module);
  }

  public static IdentificationFlowType provideIdentificationFlowType(
      IdentificationNumberVerificationModule instance) {
    // If the module's method returns null, checkNotNullFromProvides throws during injection. A
    // null flow type can therefore never reach the verification view model factory.
    return (IdentificationFlowType) Preconditions.checkNotNullFromProvides(instance.provideIdentificationFlowType());
  }
}
