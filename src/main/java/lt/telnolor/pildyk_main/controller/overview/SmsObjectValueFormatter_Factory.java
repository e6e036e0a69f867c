/*
 * Dagger factory for SmsObjectValueFormatter that holds the Context provider it is given. The
 * static newInstance builds a formatter from a Context passed in directly.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsObjectValueFormatter_Factory implements Factory<SmsObjectValueFormatter> {

    private final Provider<Context> contextProvider;

    public SmsObjectValueFormatter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SmsObjectValueFormatter_Factory create(Provider<Context> contextProvider) {
        return new SmsObjectValueFormatter_Factory(contextProvider);
    }

    public static SmsObjectValueFormatter newInstance(Context context) {
        return new SmsObjectValueFormatter(context);
    }

    @Override
    public SmsObjectValueFormatter get() {
        // The provider is asked for a Context on every call, and each call returns a new
        // formatter.
        return new SmsObjectValueFormatter(contextProvider.get());
    }
}
