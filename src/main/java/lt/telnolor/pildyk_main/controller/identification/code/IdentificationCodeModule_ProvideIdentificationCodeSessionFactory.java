/*
 * Exposes IdentificationCodeModule's session method as a Provider. get delegates to the static
 * provide method, which calls the module and passes the result through Preconditions.checkNotNull.
 * A null session therefore fails with an exception at injection time instead of reaching the view
 * model factory.
 */
package lt.telnolor.pildyk_main.controller.identification.code;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentificationCodeModule_ProvideIdentificationCodeSessionFactory implements Provider<IdentificationCodeSession> {
    private final IdentificationCodeModule module;

    public IdentificationCodeModule_ProvideIdentificationCodeSessionFactory(IdentificationCodeModule identificationCodeModule) {
        this.module = identificationCodeModule;
    }

    public static IdentificationCodeModule_ProvideIdentificationCodeSessionFactory create(IdentificationCodeModule identificationCodeModule) {
        return new IdentificationCodeModule_ProvideIdentificationCodeSessionFactory(identificationCodeModule);
    }

    public static IdentificationCodeSession provideIdentificationCodeSession(IdentificationCodeModule identificationCodeModule) {
        return (IdentificationCodeSession) Preconditions.checkNotNull(identificationCodeModule.provideIdentificationCodeSession());
    }

    /**
     * Every call asks the module again, so any reuse of one session depends on what the module
     * returns.
     */
    @Override
    public IdentificationCodeSession get() {
        return provideIdentificationCodeSession(this.module);
    }
}
