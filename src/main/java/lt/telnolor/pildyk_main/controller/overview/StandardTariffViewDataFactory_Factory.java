/*
 * Dagger factory for StandardTariffViewDataFactory that keeps the Context provider it is given.
 * The static newInstance builds one from a Context passed in directly.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardTariffViewDataFactory_Factory implements Factory<StandardTariffViewDataFactory> {

    private final Provider<Context> contextProvider;

    public StandardTariffViewDataFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StandardTariffViewDataFactory_Factory create(Provider<Context> contextProvider) {
        return new StandardTariffViewDataFactory_Factory(contextProvider);
    }

    public static StandardTariffViewDataFactory newInstance(Context context) {
        return new StandardTariffViewDataFactory(context);
    }

    @Override
    public StandardTariffViewDataFactory get() {
        // Every call gets a fresh Context from the provider and returns a new instance; nothing is
        // cached.
        return new StandardTariffViewDataFactory(contextProvider.get());
    }
}
