/*
 * Adapts IdentificationCodeModule's flow type method to a Provider for the identification code
 * graph. Both get and the static provide method end in the same call, and a null flow type from
 * the module is rejected by Preconditions.checkNotNull rather than injected.
 */
package lt.telnolor.pildyk_main.controller.identification.code;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

public final class IdentificationCodeModule_ProvideIdentificationFlowTypeFactory implements Provider<IdentificationFlowType> {
    /**
     * Held by reference, so each get reflects whatever the module returns at that moment.
     */
    private final IdentificationCodeModule module;

    public IdentificationCodeModule_ProvideIdentificationFlowTypeFactory(IdentificationCodeModule identificationCodeModule) {
        this.module = identificationCodeModule;
    }

    public static IdentificationCodeModule_ProvideIdentificationFlowTypeFactory create(IdentificationCodeModule identificationCodeModule) {
        return new IdentificationCodeModule_ProvideIdentificationFlowTypeFactory(identificationCodeModule);
    }

    public static IdentificationFlowType provideIdentificationFlowType(IdentificationCodeModule identificationCodeModule) {
        return (IdentificationFlowType) Preconditions.checkNotNull(identificationCodeModule.provideIdentificationFlowType());
    }

    @Override
    public IdentificationFlowType get() {
        return provideIdentificationFlowType(this.module);
    }
}
