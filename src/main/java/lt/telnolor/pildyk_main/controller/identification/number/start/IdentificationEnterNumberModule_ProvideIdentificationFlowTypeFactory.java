/*
 * Exposes the flow type held by an IdentificationEnterNumberModule as a Dagger Provider. Each get
 * goes to the static provideIdentificationFlowType, which asks the module again.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

public final class IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory implements Provider<IdentificationFlowType> {
  private final IdentificationEnterNumberModule module;

  public IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory(
      IdentificationEnterNumberModule module) {
    // The module instance is fixed at construction, so every get reads from that same module.
    this.module = module;
  }

  @Override
  public IdentificationFlowType get() {
    return provideIdentificationFlowType(module);
  }

  public static IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory create(
      IdentificationEnterNumberModule module) {
    return new IdentificationEnterNumberModule_ProvideIdentificationFlowTypeFactory(module);
  }

  public static IdentificationFlowType provideIdentificationFlowType(
      IdentificationEnterNumberModule instance) {
    // checkNotNullFromProvides throws if the module returns null. A missing flow type therefore
    // fails here during injection instead of later inside the view model factory.
    return (IdentificationFlowType) Preconditions.checkNotNullFromProvides(instance.provideIdentificationFlowType());
  }
}
