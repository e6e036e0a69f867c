/*
 * Turns IdentificationMethodModule's MsisdnIdentificationData method into a Provider. get and the
 * static provide method both call the module and check the result with Preconditions.checkNotNull.
 * A null value is rejected when it is requested instead of being passed on to the view model
 * factory.
 */
package lt.telnolor.pildyk_main.controller.identification.method;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

public final class IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory implements Provider<MsisdnIdentificationData> {
    private final IdentificationMethodModule module;

    public IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory(IdentificationMethodModule identificationMethodModule) {
        this.module = identificationMethodModule;
    }

    public static IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory create(IdentificationMethodModule identificationMethodModule) {
        return new IdentificationMethodModule_ProvideMsisdnIdentificationDataFactory(identificationMethodModule);
    }

    /**
     * Static so a caller holding the module can get the checked value without creating a factory
     * instance.
     */
    public static MsisdnIdentificationData provideMsisdnIdentificationData(IdentificationMethodModule identificationMethodModule) {
        return (MsisdnIdentificationData) Preconditions.checkNotNull(identificationMethodModule.provideMsisdnIdentificationData());
    }

    @Override
    public MsisdnIdentificationData get() {
        // Delegates on every call; any reuse of the data object depends on the module.
        return provideMsisdnIdentificationData(this.module);
    }
}
