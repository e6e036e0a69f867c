/*
 * Builds an IdentificationEnterNumberViewModelFactory from a Context and an identification flow
 * type. create only wraps the two providers. get resolves both providers at call time and passes
 * the values to newInstance, which can also be called directly with ready values.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

public final class IdentificationEnterNumberViewModelFactory_Factory implements Provider<IdentificationEnterNumberViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<IdentificationFlowType> identificationFlowTypeProvider;

  public IdentificationEnterNumberViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<IdentificationFlowType> identificationFlowTypeProvider) {
    this.contextProvider = contextProvider;
    this.identificationFlowTypeProvider = identificationFlowTypeProvider;
  }

  @Override
  public IdentificationEnterNumberViewModelFactory get() {
    // Each call builds a fresh factory, and nothing is cached here. The Context is resolved before
    // the flow type, so the module's non-null check on the flow type runs second.
    return newInstance(contextProvider.get(), identificationFlowTypeProvider.get());
  }

  public static IdentificationEnterNumberViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<IdentificationFlowType> identificationFlowTypeProvider) {
    return new IdentificationEnterNumberViewModelFactory_Factory(contextProvider, identificationFlowTypeProvider);
  }

  public static IdentificationEnterNumberViewModelFactory newInstance(Context context,
      IdentificationFlowType identificationFlowType) {
    return new IdentificationEnterNumberViewModelFactory(context, identificationFlowType);
  }
}
