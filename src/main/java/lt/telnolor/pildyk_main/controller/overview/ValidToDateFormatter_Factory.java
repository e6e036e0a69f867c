/*
 * Dagger factory for ValidToDateFormatter that keeps a Context provider. The static newInstance
 * builds a formatter from a Context passed in directly.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidToDateFormatter_Factory implements Factory<ValidToDateFormatter> {

    private final Provider<Context> contextProvider;

    public ValidToDateFormatter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ValidToDateFormatter_Factory create(Provider<Context> contextProvider) {
        return new ValidToDateFormatter_Factory(contextProvider);
    }

    public static ValidToDateFormatter newInstance(Context context) {
        return new ValidToDateFormatter(context);
    }

    @Override
    public ValidToDateFormatter get() {
        // Each call reads the provider again and builds a new formatter instead of reusing one.
        return new ValidToDateFormatter(contextProvider.get());
    }
}
